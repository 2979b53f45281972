/*
 * Static schematic screen: onCreate sets the layout without a title bar and makes the image
 * clickable. No other state is held, and Back calls finish.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the telephone ring bell schematic. Tapping it opens PicViewer with the drawable id as "name".
 */
public class TelephoneRingBell extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, since Android rejects feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.telephone_ring_circuit_layout);

		schematic = (ImageView) findViewById(R.id.telephone_ring_circuit);

		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(TelephoneRingBell.this, PicViewer.class);
				// The drawable id goes under "name" as an int.
				picIntent.putExtra("name", R.drawable.telephone_ring_circuit_img);
				startActivity(picIntent);
			}
		});
	}

	public void onBackPressed() {
		finish();
	}
}
