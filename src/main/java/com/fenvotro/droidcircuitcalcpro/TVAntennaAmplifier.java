/*
 * One fixed display screen: the layout is set once, the schematic view gets a click handler, and
 * there is no other state. Back finishes the activity.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the TV antenna amplifier schematic. Tapping it opens PicViewer with the drawable id as "name".
 */
public class TVAntennaAmplifier extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must precede setContentView, because Android throws on a window feature request
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tv_antenna_amplifier_layout);

		schematic = (ImageView) findViewById(R.id.tv_antenne_amplifier_circuit);

		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(TVAntennaAmplifier.this, PicViewer.class);
				// The "name" extra here is an int drawable id.
				picIntent.putExtra("name", R.drawable.tv_antenne_amplifier_circuit_img);
				startActivity(picIntent);
			}
		});
	}

	public void onBackPressed() {
		finish();
	}
}
