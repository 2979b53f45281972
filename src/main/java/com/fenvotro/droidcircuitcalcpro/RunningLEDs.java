/*
 * Displays a running LED circuit schematic without a title bar. Tapping the image opens PicViewer
 * with the drawable id of the full circuit image passed as the int extra "name", and back finishes
 * this screen directly.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class RunningLEDs extends Activity 
{

	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.running_led_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.running_led_circuit);
		schematic.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				
				Intent picIntent = new Intent(RunningLEDs.this, PicViewer.class);
				// The extra carries a resource id, not a name string, despite its key.
				picIntent.putExtra("name", R.drawable.running_led_circuit_img);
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
