/*
 * Lists four LED circuit screens and starts the one tapped. LEDCircuitsListAdapter draws the rows.
 * The click handler reads the label at the tapped position from calcs and compares it with each
 * literal to choose HighPowerLED, LampFlasher, MainsLEDIndicator or RunningLEDs.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Menu of LED circuit screens; each row opens its own activity.
 */
public class LEDCircuits extends Activity{

	ListView list;
	LEDCircuitsListAdapter ledCircuitsAdapter;
	/**
	 * Same labels in the same order as LEDCircuitsListAdapter, because the clicked position
	 * indexes this array.
	 */
	String[] calcs = { "High Power LED", "Lamp Flasher", "Mains LED Indicator", "Running LEDs" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.led_circuits_layout);

		list = (ListView)findViewById(R.id.list);
		ledCircuitsAdapter = new LEDCircuitsListAdapter();
		list.setAdapter(ledCircuitsAdapter);

		// Position 0 opens HighPowerLED and position 3 opens RunningLEDs. A label matching none of
		// the literals starts nothing, so renaming an entry in calcs needs its branch renamed too.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	if(calcs[position].equals("High Power LED"))
	    		{
	    			Intent ledIntent = new Intent(LEDCircuits.this, HighPowerLED.class);
	    			startActivity(ledIntent);
	    		}
	        	else if(calcs[position].equals("Lamp Flasher"))
	    		{
	    			Intent ledIntent = new Intent(LEDCircuits.this, LampFlasher.class);
	    			startActivity(ledIntent);
	    		}
	        	else if(calcs[position].equals("Mains LED Indicator"))
	    		{
	    			Intent ledIntent = new Intent(LEDCircuits.this, MainsLEDIndicator.class);
	    			startActivity(ledIntent);
	    		}
	        	else if(calcs[position].equals("Running LEDs"))
	    		{
	    			Intent ledIntent = new Intent(LEDCircuits.this, RunningLEDs.class);
	    			startActivity(ledIntent);
	    		}
	        }
	    });
	}

	/**
	 * Adds the shared main menu; returning true shows it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Finishes this menu screen on Back.
	 */
	public void onBackPressed()
    {
    	finish();
    }

}
