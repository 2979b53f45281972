/*
 * Shows a FET audio pre amplifier schematic from its layout. A tap on the circuit image starts
 * PicViewer and passes the larger picture's integer drawable id under the "name" extra, rather
 * than a text name.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the FET audio pre amplifier schematic. Tapping it opens PicViewer with the drawable id as "name".
 */
public class FETAudioPreAmp extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fet_audio_pre_amp_layout);

		schematic = (ImageView) findViewById(R.id.fet_audio_pre_amp_circuit);

		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(FETAudioPreAmp.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.fet_pre_amp_img);
				startActivity(picIntent);
			}
		});
	}

	/**
	 * Finishes this activity on Back, returning to the screen that opened it.
	 */
	public void onBackPressed() {
		finish();
	}
}
