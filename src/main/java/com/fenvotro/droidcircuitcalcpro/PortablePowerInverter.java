/*
 * Shows the portable power inverter circuit screen, where tapping the schematic opens PicViewer on
 * the full-size image. The back key finishes this screen directly.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class PortablePowerInverter extends Activity {
	
	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.portable_power_inverter_layout);
		
		schematic = (ImageView) findViewById(R.id.portable_power_inverter_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(PortablePowerInverter.this, PicViewer.class);
				// An int resource id is sent under "name", the key PicViewer reads with
				// getIntExtra; the viewer shows whatever drawable id arrives.
				picIntent.putExtra("name", R.drawable.portable_power_inverter_circuit_img);
				startActivity(picIntent);
			}
			
		});
	}
	
	public void onBackPressed() {
		finish();
	}

}
