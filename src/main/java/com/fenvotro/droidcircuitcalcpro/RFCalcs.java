/*
 * Lists the RF calculators and starts the chosen calculator activity on a tap. onCreate sets the
 * layout, plugs an RFCalcAdapter into the ListView and registers a listener. The listener reads
 * the tapped position's label from calcs and compares it to each known name to pick the activity
 * class. Because rows come from the adapter while labels come from calcs, both must list the five
 * names in the same order, or a tap opens the wrong calculator.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

public class RFCalcs extends Activity {  
	
	/**
	 * Indexed by tapped position, so this order must equal RFCalcAdapter's list order; each entry
	 * must also match a branch string below character for character.
	 */
	String[] calcs = new String[] {"Microstrip Calculator", "Coaxial Cable Calculator", "Pi Attenuator Calculator", "T Attenuator Calculator", "Straight Wire Calculator"};
	
	ListView list;  
	
	RFCalcAdapter rfAdapter;
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Called ahead of setContentView, because Android allows window features only before
	        // content exists.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.rf_calcs_layout);	        
	        
	        list = (ListView) findViewById(R.id.list);
	        rfAdapter = new RFCalcAdapter();
	        list.setAdapter(rfAdapter);
	        
	        list.setOnItemClickListener(new OnItemClickListener() {
	               @Override
	               public void onItemClick(AdapterView<?> parent, View view,
	                               int position, long id) {
	            	   
	            	   // For example, position 3 yields "T Attenuator Calculator", which starts
	            	   // TAttenuatorCalc. A label that matches no branch starts nothing.
	            	   if (calcs[position].equals("Microstrip Calculator")){
	            		   Intent microIntent = new Intent(RFCalcs.this, MicrostripCalc.class);
                           startActivity(microIntent);
                       } else if (calcs[position].equals("Coaxial Cable Calculator")) {
                    	   Intent coaxIntent = new Intent(RFCalcs.this, CoaxCableCalc.class);
                           startActivity(coaxIntent);
                       } else if (calcs[position].equals("Pi Attenuator Calculator")) {
                    	   Intent piIntent = new Intent(RFCalcs.this, PiAttenuatorCalc.class);
                           startActivity(piIntent);
                       } else if (calcs[position].equals("T Attenuator Calculator")) {
                    	   Intent tIntent = new Intent(RFCalcs.this, TAttenuatorCalc.class);
                           startActivity(tIntent);
                       } else if (calcs[position].equals("Straight Wire Calculator")) {
                    	   Intent tIntent = new Intent(RFCalcs.this, StraightWireCalc.class);
                           startActivity(tIntent);
                       }                        
	               }         
	        });
	    }
	 
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflates the shared main menu resource; returning true lets the menu be displayed.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	    
	    @Override
	    public void onBackPressed() {		
        	// Finishes this list screen, so Back goes to the screen that opened it.
        	finish();
		}
	
}
