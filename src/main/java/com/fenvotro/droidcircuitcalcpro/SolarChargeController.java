/*
 * Shows the solar charge controller schematic page. Tapping the picture starts PicViewer with that
 * circuit's drawable id, and Back finishes the page.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class SolarChargeController extends Activity{
	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.solar_charge_controller_layout);
		
		schematic = (ImageView) findViewById(R.id.solar_charge_controller_circuit);
		schematic.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(SolarChargeController.this, PicViewer.class);
				// The value stored under "name" is an int drawable resource id, not text.
				picIntent.putExtra("name", R.drawable.solar_charge_controller_circuit_img);
				startActivity(picIntent);
			}
		});
	}
	
	@Override
	public void onBackPressed(){
		// Back ends this activity by calling finish.
		SolarChargeController.this.finish();
	}

}
