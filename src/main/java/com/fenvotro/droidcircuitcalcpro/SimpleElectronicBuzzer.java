/*
 * Shows the simple electronic buzzer schematic with no title bar. A tap on the image hands the
 * full-size buzzer drawable id to PicViewer through the "name" extra, and back just finishes this
 * screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class SimpleElectronicBuzzer extends Activity 
{

	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.simple_elec_buzzer_circuit_layout);
		
		schematic = (ImageView) findViewById(R.id.simple_elec_buzzer_ciruit);
		schematic.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				
				Intent picIntent = new Intent(SimpleElectronicBuzzer.this, PicViewer.class);
				// Passed as an int resource id, so the viewer has to read an int extra under this
				// key, not a string.
				picIntent.putExtra("name", R.drawable.simple_electronic_buzzer);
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
