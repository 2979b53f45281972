/*
 * Displays a fixed solar charger circuit page with no title bar. Tapping the schematic opens
 * PicViewer and passes the drawable id for the enlarged image. Back simply finishes this activity.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class LTC4357SolarCharger extends Activity {
	ImageView schematic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ltc_solar_charger_layout);
		
		schematic = (ImageView)findViewById(R.id.ltc_solar_charger_circuit);
		schematic.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent picIntent = new Intent(LTC4357SolarCharger.this,PicViewer.class);
				// The value is the int resource id of the image, not its name, even though the key
				// is "name".
				picIntent.putExtra("name",R.drawable.ltc_solar_charger_circuit_img);
				startActivity(picIntent);
			}
		 });
	}
	@Override
	public void onBackPressed()
	{
		finish();
	}
}
