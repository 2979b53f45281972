/*
 * Shows a one-transistor mixer schematic; tapping the picture opens PicViewer with the full-size
 * drawable.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class OneTransistorMixer extends Activity {
	ImageView schematic;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView for the title bar to be dropped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.one_transistor_mixer_layout);
        schematic= (ImageView)findViewById(R.id.one_transistor_mixer_circuit);
        schematic.setOnClickListener(new View.OnClickListener() {
	           	@Override
	            public void onClick(View v) {
	            	Intent picIntent= new Intent(OneTransistorMixer.this, PicViewer.class);
	        	    // The drawable's resource id is passed as an int extra under the key "name".
	        	    picIntent.putExtra("name", R.drawable.one_transistor_mixer_img);
	        	    startActivity(picIntent);
	            }
	        });
    }
    
    /**
     * Back ends this screen with finish.
     */
    @Override
    public void onBackPressed() {
		finish();
	}
}
