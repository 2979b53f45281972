/*
 * Shows a car tachometer circuit schematic; tapping the image opens PicViewer for the full circuit
 * picture.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class CarTachoMeter extends Activity  {

	ImageView schematic;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.car_tacho_meter_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.car_tacho_meter_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent picIntent = new Intent(CarTachoMeter.this, PicViewer.class);
				// The "name" extra carries an int drawable resource id rather than text, so the
				// receiver must read it as an int extra.
				picIntent.putExtra("name", R.drawable.car_tacho_meter_circuit_img);
				startActivity(picIntent);
			}
		});
	   	}
	 
	 public void onBackPressed() {
			this.finish();
		}
}
