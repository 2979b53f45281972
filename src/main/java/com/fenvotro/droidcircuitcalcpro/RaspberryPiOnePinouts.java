/*
 * Sets up the Rev 1 header screen: title bar removed, layout inflated, then a click listener on
 * the header image that launches PicViewer with the image's drawable id.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the Raspberry Pi Rev 1 header pinouts. Tapping the image opens it full size in PicViewer.
 */
public class RaspberryPiOnePinouts extends Activity {

	ImageView headerImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.raspberry_pi_one_pinouts_layout);

		// Looked up after setContentView, since before it the view tree does not yet exist.
		headerImage = (ImageView) findViewById(R.id.raspberry_pi_1_header);

		headerImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(RaspberryPiOnePinouts.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.raspberry_pi_1_header_img);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Closes just this activity.
		finish();
	}
}
