/*
 * Shows the police siren circuit screen, where tapping the schematic opens PicViewer on the
 * full-size image. The back key finishes this screen directly.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class PoliceSiren extends Activity {
	
	ImageView schematic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.police_siren_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.police_siren_circuit);
		schematic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent picIntent = new Intent(PoliceSiren.this, PicViewer.class);
				// PicViewer reads this drawable id back with getIntExtra under the same "name"
				// key, so the key must match there.
				picIntent.putExtra("name", R.drawable.police_siren_circuit_img);
				startActivity(picIntent);
			}
			
		});
	}
	
	public void onBackPressed() {
		finish();
	}

}
