/*
 * Displays one schematic in a layout with no title bar and hands its drawable to PicViewer when
 * tapped. Back simply finishes the screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the ding dong bell schematic. Tapping it opens PicViewer with the drawable id as "name".
 */
public class DingDongBell extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ding_dong_bell_circuit_layout);

		// The lookup must succeed before the listener is attached, so this id has to exist in that
		// layout.
		schematic = (ImageView) findViewById(R.id.ding_dong_bell_circuit);

		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(DingDongBell.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.ding_dong_bell_circuit_img);
				startActivity(picIntent);
			}
		});
	}

	/**
	 * finish ends this activity and returns to the previous screen.
	 */
	public void onBackPressed() {
		finish();
	}
}
