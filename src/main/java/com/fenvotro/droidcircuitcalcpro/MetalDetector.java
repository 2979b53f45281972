/*
 * Shows a circuit schematic screen. A click on the schematic image starts PicViewer with the full
 * circuit drawable's resource id stored under the extra key name. Pressing back ends the activity.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class MetalDetector extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.metal_detector_circuit_layout);

		schematic = (ImageView)findViewById(R.id.metal_detector_circuit);
		schematic.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				Intent picIntent = new Intent(MetalDetector.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.metal_detector_circuit_img);
				startActivity(picIntent);
			}
		}
				);

	}

	/**
	 * Calls finish instead of the default back handling, so this screen closes and the previous
	 * one reappears.
	 */
	public void onBackPressed()
	{
		finish();
	}

}
