/*
 * Inflates the cable color code layout without a title bar and makes its image clickable, so a tap
 * hands PicViewer the drawable id to show.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the DIN 47100 cable color code. Tapping the image opens it full size in PicViewer.
 */
public class DIN47100CablePinouts extends Activity {

	ImageView cableImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.din47100_cable_pinouts_layout);

		// The id must exist in this layout; otherwise the lookup gives null and setting the
		// listener fails.
		cableImage = (ImageView) findViewById(R.id.din47100_cable);

		cableImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(DIN47100CablePinouts.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.din47100_cable_image);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Ends this screen outright on Back.
		finish();
	}
}
