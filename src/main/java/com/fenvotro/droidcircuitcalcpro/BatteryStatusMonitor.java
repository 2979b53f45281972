/*
 * Displays the battery status monitor schematic. Tapping it starts PicViewer with the schematic's
 * drawable resource id in the "name" extra, so the viewer knows which image to open. Back finishes
 * this activity and returns to the screen that started it.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class BatteryStatusMonitor extends Activity{
	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //for hiding title of the app.
		setContentView(R.layout.battery_status_monitor_circuit_layout);
		
		schematic=(ImageView) findViewById(R.id.battery_status_monitor_circuit);
		
		schematic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(BatteryStatusMonitor.this, PicViewer.class);
				// Only the int resource id travels in the intent, not the bitmap itself.
				picIntent.putExtra("name", R.drawable.battery_status_monitor_circuit_img);
				startActivity(picIntent);
			}
		});
		
	}
	
@Override
public void onBackPressed(){
	finish();
}
}
