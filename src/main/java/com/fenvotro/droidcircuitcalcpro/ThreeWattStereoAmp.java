/*
 * Shows a three-watt stereo amplifier schematic. Tapping the image opens PicViewer and passes the
 * drawable resource id under the extra key "name".
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class ThreeWattStereoAmp extends Activity{
	
	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.three_watt_stereo_amp_layout);
        
        schematic = (ImageView)findViewById(R.id.three_watt_stereo_amp_circuit);
        
        schematic.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent picIntent = new Intent(ThreeWattStereoAmp.this, PicViewer.class);
	        	// The extra is the int resource id of the full-size image, not the image itself.
	        	picIntent.putExtra("name", R.drawable.three_watt_stereo_amp_img);
	        	startActivity(picIntent);
	        }
    	});
	}
	
	public void onBackPressed()
    {
    	finish();
    }
}
