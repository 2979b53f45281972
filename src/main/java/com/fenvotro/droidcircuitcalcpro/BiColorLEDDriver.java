/*
 * Displays the bi-color LED driver schematic. Tapping it starts PicViewer with the drawable's
 * resource id in the "name" extra, which tells the viewer which image to show. Back finishes the
 * activity and returns to the screen that started it.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class BiColorLEDDriver extends Activity{

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //for hiding title of the app.
		setContentView(R.layout.bi_color_led_driver_circuit_layout);
		
		schematic=(ImageView) findViewById(R.id.bi_color_led_driver_circuit);
		
		schematic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(BiColorLEDDriver.this, PicViewer.class);
				// Only the int resource id travels in the intent, not the bitmap itself.
				picIntent.putExtra("name", R.drawable.bi_color_led_driver_circuit_img);
				startActivity(picIntent);
				
			}
		});
	}
	@Override
	public void  onBackPressed(){
		finish();
	}
	
	
}
