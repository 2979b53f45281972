/*
 * Lists 555 timer circuit pages and opens the one that was tapped. TimerCircuitsListAdapter
 * supplies the row labels and icon. The click handler looks up the tapped position in its own
 * calcs array and starts the activity that matches that label. Both lists must therefore have the
 * same entries in the same order.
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

public class TimerCircuits extends Activity{

	ListView list;
	TimerCircuitsListAdapter timerCircuitsAdapter;
	/**
	 * The labels and their order must match TimerCircuitsListAdapter, because a row position from
	 * the adapter is used as an index into this array.
	 */
	String[] calcs = { "555 Bi Color LED Driver", "555 Car Tacho Meter Circuit", "555 Continuity Tester", 
			"555 Darkness Detector", "555 Machine Gun Sound", "555 Metal Detector", "Battery Status Monitor" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.timer_circuits_layout);
			
		list = (ListView)findViewById(R.id.list);
		timerCircuitsAdapter = new TimerCircuitsListAdapter();
		list.setAdapter(timerCircuitsAdapter);
		
		// Dispatches by comparing the label string. A label with no matching branch does nothing
		// when tapped.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	if(calcs[position].equals("555 Bi Color LED Driver"))
	    		{
	    			Intent biColorIntent = new Intent(TimerCircuits.this, BiColorLEDDriver.class);
	    			startActivity(biColorIntent);
	    		}
	        	else if(calcs[position].equals("555 Car Tacho Meter Circuit"))
	    		{
	    			Intent tachoIntent = new Intent(TimerCircuits.this, CarTachoMeter.class);
	    			startActivity(tachoIntent);
	    		}
	        	else if(calcs[position].equals("555 Continuity Tester"))
	    		{
	    			Intent tachoIntent = new Intent(TimerCircuits.this, ContinuityTester.class);
	    			startActivity(tachoIntent);
	    		}
	        	else if(calcs[position].equals("555 Darkness Detector"))
	    		{
	    			Intent tachoIntent = new Intent(TimerCircuits.this, DarknessDetector.class);
	    			startActivity(tachoIntent);
	    		}
	        	else if(calcs[position].equals("555 Machine Gun Sound"))
	    		{
	    			Intent tachoIntent = new Intent(TimerCircuits.this, MachineGunSound.class);
	    			startActivity(tachoIntent);
	    		}
	        	else if(calcs[position].equals("555 Metal Detector"))
	    		{
	    			Intent tachoIntent = new Intent(TimerCircuits.this, MetalDetector.class);
	    			startActivity(tachoIntent);
	    		}
	        	else if(calcs[position].equals("Battery Status Monitor"))
	    		{
	    			Intent tachoIntent = new Intent(TimerCircuits.this, BatteryStatusMonitor.class);
	    			startActivity(tachoIntent);
	    		}
	        }
	    });
	}

	/**
	 * Inflates R.menu.main into the options menu. Returning true lets that menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Closes the list and returns to whichever activity started it.
	 */
	public void onBackPressed()
    {
    	finish();
    }

}
