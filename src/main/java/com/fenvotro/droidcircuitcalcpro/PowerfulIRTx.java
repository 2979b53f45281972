/*
 * Shows a circuit schematic from powerful_ir_tx_circuit_layout. Tapping the image opens PicViewer
 * with the full image's resource id in the "name" extra. Back just finishes this activity.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class PowerfulIRTx extends Activity
{
	 ImageView schematic;
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) 
	 {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.powerful_ir_tx_circuit_layout);
	        
	        
	        schematic = (ImageView) findViewById(R.id.powerful_ir_tx_circuit);
	        schematic.setOnClickListener(new View.OnClickListener()
			{
				
				public void onClick(View v) 
				{
					Intent picIntent = new Intent(PowerfulIRTx.this, PicViewer.class);
		    	    // The extra is an int resource id, not a string, so the receiver has to read
		    	    // it as an int.
		    	    picIntent.putExtra("name", R.drawable.powerful_ir_tx_circuit_img);
		    	    startActivity(picIntent);
					
				}
			});
	 }
	 
	 public void onBackPressed()
	 {
	        this.finish();
	 }
}
