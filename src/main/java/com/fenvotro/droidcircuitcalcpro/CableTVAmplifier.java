/*
 * Displays the cable TV amplifier schematic with no title bar. Tapping the image passes its
 * drawable resource ID to PicViewer, and Back finishes this screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class CableTVAmplifier extends Activity{
	ImageView schematic;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android throws if a window feature is
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cable_tv_amplifier_layout);
		schematic=(ImageView)findViewById(R.id.cable_tv_amp_circuit);
		

		
		schematic.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent picIntent=new Intent(CableTVAmplifier.this, PicViewer.class);
				// The extra is an int resource ID stored under the key "name", so the receiving
				// screen must read it back as an int.
				picIntent.putExtra("name", R.drawable.cable_tv_amp_circuit_img);
				startActivity(picIntent);
			}

	});
	}
	
	@Override
	public void onBackPressed(){
		finish();
		return;
	}

}
