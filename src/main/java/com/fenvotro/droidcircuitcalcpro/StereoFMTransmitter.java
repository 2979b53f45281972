/*
 * Shows a stereo FM transmitter schematic from its layout; tapping the picture opens PicViewer for
 * that image.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class StereoFMTransmitter extends Activity {
	ImageView schematic;
     
	      @Override
	      protected void onCreate(Bundle savedInstanceState) {
	      
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);  
	    setContentView(R.layout.stereo_fm_transmitter_layout);
		
	    schematic  = (ImageView)findViewById(R.id.stereo_fm_transmitter_circuit);
		schematic.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
			       
		         Intent picIntent = new Intent(StereoFMTransmitter.this, PicViewer.class);
	             // The image is passed as its drawable resource id, an int extra under the key
	             // "name", rather than as image data.
	             picIntent.putExtra("name", R.drawable.stereo_fm_transmitter_circuit_img);
	             startActivity(picIntent);
				}
			});
	}	
	

	@Override
		public void onBackPressed() {
		// Back simply finishes this screen.
		this.finish();
	}	

}
