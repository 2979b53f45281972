/*
 * Shows a cell phone detector circuit schematic; tapping the image opens PicViewer for the full
 * circuit picture.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class CellPhoneDetector extends Activity {

	ImageView schematic;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.cell_phone_detector_layout);
		
		schematic = (ImageView) findViewById(R.id.cell_phone_detector_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent picIntent = new Intent(CellPhoneDetector.this, PicViewer.class);
				// The "name" extra carries an int drawable resource id rather than text, so the
				// receiver must read it as an int extra.
				picIntent.putExtra("name", R.drawable.cell_phone_detector_circuit_image);
				startActivity(picIntent);
			}
		});
	   	}
	 
	 public void onBackPressed() {
			this.finish();
		}
}
