/*
 * Sets up a screen with no title bar, finds the pinout image in its layout and hooks a tap on it
 * to start PicViewer with that image's drawable id.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the ATX power supply connector pinouts. Tapping the image opens it full size in PicViewer.
 */
public class AtxPsuConnector extends Activity {

	ImageView pinoutsImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.atx_psu_connector_layout);

		pinoutsImage = (ImageView) findViewById(R.id.atx_psu_pinouts);

		pinoutsImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(AtxPsuConnector.this, PicViewer.class);
				// The extra is an int drawable resource id, sent under the key "name".
				picIntent.putExtra("name", R.drawable.atx_psu_pinouts_img);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
