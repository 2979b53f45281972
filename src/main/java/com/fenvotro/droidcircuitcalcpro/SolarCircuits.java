/*
 * Menu screen that lists eight solar circuits and opens the matching schematic activity when a row
 * is tapped. SolarCircuitsListAdapter supplies the row labels shown, and the click handler uses
 * the tapped position to look up a label in its own calcs array. It then picks the target class by
 * comparing that label. Both lists must therefore hold the same entries in the same order.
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

public class SolarCircuits extends Activity {
	ListView list;
	SolarCircuitsListAdapter  solarCircuitsAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.solar_circuits_layout);
		
		list = (ListView) findViewById(R.id.list);
		solarCircuitsAdapter = new SolarCircuitsListAdapter();
		list.setAdapter(solarCircuitsAdapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View container, int position,long rowid) {
				// Dispatch goes by the calcs text at the tapped position, not by the row's
				// displayed label. Position 3 yields "LTC4357 Solar Charger" and opens
				// LTC4357SolarCharger. A label with no matching branch does nothing.
				if(calcs[position].equals("12V LDO Solar Charger")){
					Intent biColorIntent = new Intent(SolarCircuits.this, Solar12VLDOCharger.class);
					startActivity(biColorIntent);
			
				}else if(calcs[position].equals("12V Solar Charger")){
					Intent tachoIntent = new Intent(SolarCircuits.this, Solar12VCharger.class);
					startActivity(tachoIntent);
				
				}else if(calcs[position].equals("DIY Solar Tracker")){
					Intent tachoIntent = new Intent(SolarCircuits.this, DIYSolarTracker.class);
					startActivity(tachoIntent);
					
				}else if(calcs[position].equals("LTC4357 Solar Charger")){
					Intent tachoIntent = new Intent(SolarCircuits.this, LTC4357SolarCharger.class);
					startActivity(tachoIntent);
					
				}else if(calcs[position].equals("Portable Power Inverter")){
					Intent tachoIntent = new Intent(SolarCircuits.this, PortablePowerInverter.class);
					startActivity(tachoIntent);
					
				}else if(calcs[position].equals("Solar Battery Charger")){
					Intent tachoIntent = new Intent(SolarCircuits.this, SolarBatteryCharger.class);
					startActivity(tachoIntent);
					
				}else if(calcs[position].equals("Solar Charge Controller")){
					Intent tachoIntent = new Intent(SolarCircuits.this, SolarChargeController.class);
					startActivity(tachoIntent);
					
				}else if(calcs[position].equals("Solar LED Lantern")){
					Intent tachoIntent = new Intent(SolarCircuits.this, SolarLEDLantern.class);
					startActivity(tachoIntent);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inflate the menu; this adds items to the action bar if present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onBackPressed(){		
		// Back ends this activity by calling finish.
		SolarCircuits.this.finish();
	}
	
	/**
	 * Must mirror SolarCircuitsListAdapter's entries in count and order, because the adapter draws
	 * the rows and this array decides where a tap goes. It is a field initializer, so it is set
	 * before onCreate and the click listener can use it.
	 */
	String[] calcs = {
		"12V LDO Solar Charger",
		"12V Solar Charger",
		"DIY Solar Tracker",
		"LTC4357 Solar Charger",
		"Portable Power Inverter",
		"Solar Battery Charger",
		"Solar Charge Controller",
		"Solar LED Lantern"
	};
}
