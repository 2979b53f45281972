/*
 * One static screen: the layout is inflated once, the schematic view gets a click handler, and no
 * other state is kept. Back closes it with finish.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the TDA2822 audio amplifier schematic. Tapping it opens PicViewer with the drawable id as "name".
 */
public class TDATwentyEightAmp extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android throws when a window feature is
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tda_twenty_eight_amp_layout);

		schematic = (ImageView) findViewById(R.id.tda_twenty_eight_amp_circuit);

		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(TDATwentyEightAmp.this, PicViewer.class);
				// The "name" extra carries an int drawable id.
				picIntent.putExtra("name", R.drawable.tda_twenty_eight_amp_img);
				startActivity(picIntent);
			}
		});
	}

	public void onBackPressed() {
		finish();
	}
}
