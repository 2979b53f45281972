/*
 * Shows the RC servo pulser schematic, and a tap on the image starts PicViewer carrying that
 * schematic's drawable id. onCreate must find the ImageView id in the inflated layout before it
 * can attach the tap listener.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class RCServoPulser extends Activity {  
	
	ImageView schematic;
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // This has to precede setContentView, because window features are refused after
	        // content is set.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.rc_servo_pulser_circuit_layout);
	        
	        schematic = (ImageView) findViewById(R.id.rc_servo_pulser_circuit);
	        
	        schematic.setOnClickListener(new OnClickListener() {
    	        @Override 
    	        public void onClick(View v) {
    	        	
    	        	Intent picIntent = new Intent(RCServoPulser.this, PicViewer.class);
                	
                	//Package up the image to be viewed
                	picIntent.putExtra("name", R.drawable.rc_servo_pulser_circuit_img);
                	
                	//Start 
                	startActivity(picIntent);
    	        	
    	        }
    	    });
	    }
	 
	    @Override
	    public void onBackPressed() {		
        	finish();
		}
	
}
