/*
 * Lists the alarm and bell circuits and opens a circuit's screen when its row is tapped. onCreate
 * fills the ListView from AlarmCircuitsListAdapter, and the click listener looks up the tapped
 * position in calcs to choose which activity to start. calcs has to keep the same titles in the
 * same order as the adapter's list, or taps would open the wrong screen.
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

public class AlramsAndBells extends Activity {

	
	
	ListView list;
	AlarmCircuitsListAdapter alarmCircuitsAdapter;
	/**
	 * The labels are in the adapter's order; each one is matched below against a string literal,
	 * so renaming an entry means changing it here, in the adapter and in its branch.
	 */
	String[] calcs = { "Ding Dong Bell","Police Siren","Siren Generator", "Telephone Ring Bell", "Touch Musical Bell","UM66 Melody Bell","Simple Electronic Buzzer" };
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alarms_and_bells_layout);
		
		list = (ListView) findViewById(R.id.list);
		alarmCircuitsAdapter = new AlarmCircuitsListAdapter();
		list.setAdapter(alarmCircuitsAdapter);
		
		list.setOnItemClickListener(new ListView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The branches test the label, not the position, so a label with no branch does
				// nothing when tapped.
				if(calcs[position].equals("Ding Dong Bell")){
					
					Intent biColorIntent = new Intent(AlramsAndBells.this, DingDongBell.class);
					startActivity(biColorIntent);
					
				}
				else if(calcs[position].equals("Police Siren")){
					
					Intent tachoIntent = new Intent(AlramsAndBells.this, PoliceSiren.class);
					startActivity(tachoIntent);					
					
				}
				else if(calcs[position].equals("Siren Generator")){
					
					Intent tachoIntent = new Intent(AlramsAndBells.this, SirenGenerator.class);
					startActivity(tachoIntent);					
					
				}
				else if(calcs[position].equals("Telephone Ring Bell")){
					
					Intent tachoIntent = new Intent(AlramsAndBells.this, TelephoneRingBell.class);
					startActivity(tachoIntent);			
				}
				else if(calcs[position].equals("Touch Musical Bell")){
					
					Intent tachoIntent = new Intent(AlramsAndBells.this, MusicalBell.class);
					startActivity(tachoIntent);			
				}
				else if(calcs[position].equals("UM66 Melody Bell")){
					
					Intent tachoIntent = new Intent(AlramsAndBells.this, MelodyCircuit.class);
					startActivity(tachoIntent);			
				}
				else if(calcs[position].equals("Simple Electronic Buzzer")){
					
					Intent tachoIntent = new Intent(AlramsAndBells.this, SimpleElectronicBuzzer.class);
					startActivity(tachoIntent);			
				}
				
				
			}

			
			
			
		});
		
	
	}

	/**
	 * Fills the options menu from the main menu resource; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	
	@Override
	public void onBackPressed() {
		
		
		finish();
		
		
	}

}
