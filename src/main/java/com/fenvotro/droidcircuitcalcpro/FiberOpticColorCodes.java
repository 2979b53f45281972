/*
 * Shows the fiber optic color code layout with no title bar; its image, once tapped, starts
 * PicViewer carrying that picture's drawable id.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the fiber optic color codes. Tapping the image opens it full size in PicViewer.
 */
public class FiberOpticColorCodes extends Activity {

	ImageView colorCodesImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature requests are only accepted before content is set, so this line stays above
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fiber_optic_color_codes_layout);

		colorCodesImage = (ImageView) findViewById(R.id.fiber_optic_color_codes);

		colorCodesImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(FiberOpticColorCodes.this, PicViewer.class);
				// Passes an int drawable id, not a string, under the key "name".
				picIntent.putExtra("name", R.drawable.fiber_optic_color_codes_img);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
