/*
 * Shows four specification images. Each image gets its own click listener that starts PicViewer
 * with the matching drawable id under "name". A view and the drawable it opens are paired only
 * inside its listener, so swapping a resource means editing that one listener.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the USB cable, power, power delivery and speed specifications. Tapping an image opens it
 * full size in PicViewer.
 */
public class USBSpecification extends Activity {

	ImageView cableSpecImage;
	ImageView powerSpecImage;
	ImageView powerDeliverySpecImage;
	ImageView speedSpecImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.usb_specification_layout);

		// All four lookups depend on the layout set just above, and their ids must exist in it.
		cableSpecImage = (ImageView) findViewById(R.id.usb2_cable_spec);
		powerSpecImage = (ImageView) findViewById(R.id.usb_power_spec);
		powerDeliverySpecImage = (ImageView) findViewById(R.id.usb_power_delivery_spec);
		speedSpecImage = (ImageView) findViewById(R.id.usb_speed_spec);

		cableSpecImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(USBSpecification.this, PicViewer.class);
				// PicViewer receives the drawable resource id under the "name" extra.
				picIntent.putExtra("name", R.drawable.usb2_cable_spec_1);
				startActivity(picIntent);
			}
		});

		powerSpecImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(USBSpecification.this, PicViewer.class);
				// Opens the power specification drawable.
				picIntent.putExtra("name", R.drawable.usb_power_spec_1);
				startActivity(picIntent);
			}
		});

		powerDeliverySpecImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(USBSpecification.this, PicViewer.class);
				// Opens the power delivery specification drawable.
				picIntent.putExtra("name", R.drawable.usb_power_delivery_spec_1);
				startActivity(picIntent);
			}
		});

		speedSpecImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(USBSpecification.this, PicViewer.class);
				// Opens the speed specification drawable.
				picIntent.putExtra("name", R.drawable.usb_speed_spec_1);
				startActivity(picIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
