/*
 * Shows two cable pinout images. Each has its own click listener that starts PicViewer with that
 * image's drawable id, and the two listeners differ only in the drawable they send.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the two 25 pair cable pinout images. Tapping either opens it full size in PicViewer.
 */
public class TwentyFivePairCablePinouts extends Activity {

	ImageView cableImageOne;
	ImageView cableImageTwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.twenty_five_pair_cable_pinouts_layout);

		// setContentView has to run first, or these lookups return null.
		cableImageOne = (ImageView) findViewById(R.id.twenty_pair_cable_img_one);
		cableImageTwo = (ImageView) findViewById(R.id.twenty_pair_cable_img_two);

		cableImageOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(TwentyFivePairCablePinouts.this, PicViewer.class);
				// PicViewer receives the drawable resource id under the "name" extra.
				picIntent.putExtra("name", R.drawable.twenty_five_pair_cable_image_one);
				startActivity(picIntent);
			}
		});

		cableImageTwo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same pattern as the first listener; only the drawable sent differs.
				Intent picIntent = new Intent(TwentyFivePairCablePinouts.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.twenty_five_pair_cable_image_two);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
