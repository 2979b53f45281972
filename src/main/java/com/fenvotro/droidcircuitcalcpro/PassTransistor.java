/*
 * Shows one fixed schematic image; tapping it passes the image's drawable id to PicViewer, which
 * opens the same picture on its own screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the LM317 with pass transistor schematic. Tapping it opens PicViewer with the drawable id as "name".
 */
public class PassTransistor extends Activity {

	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request has to come before setContentView, because Android throws once the
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pass_transistor_circuit_layout);

		schematic = (ImageView) findViewById(R.id.pass_transistor_circuit);

		schematic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(PassTransistor.this, PicViewer.class);
				picIntent.putExtra("name", R.drawable.pass_transistor_circuit_img);
				startActivity(picIntent);
			}
		});
	}

	public void onBackPressed() {
		finish();
	}
}
