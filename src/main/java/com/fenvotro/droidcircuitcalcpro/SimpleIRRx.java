/*
 * Shows the simple IR receiver schematic with no title bar. Tapping the image opens PicViewer with
 * the full circuit drawable id in the "name" extra, and the back button finishes this screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class SimpleIRRx extends Activity 
{

	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.simple_ir_rx_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.simple_ir_rx_circuit);
		schematic.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				
				Intent picIntent = new Intent(SimpleIRRx.this, PicViewer.class);
				// An int resource id goes under the "name" key, so the receiver must fetch it as
				// an int extra.
				picIntent.putExtra("name", R.drawable.simple_ir_rx_circuit_img);
				startActivity(picIntent);
				
			}
			
		});
		
	}
	
	/*
	  Close this screen on back button press
	*/
	@Override
	public void onBackPressed()
	{
		finish();
	}

}
