/*
 * Presents a list of ten RF circuit projects and opens the screen for the one tapped. onCreate
 * inflates the layout, attaches an RFCircuitsListAdapter, and installs an item click listener. The
 * listener takes the tapped position, reads the label at that index in calcs, and walks a chain of
 * string comparisons until one matches, then starts that circuit's activity. The adapter builds
 * its rows from its own label list, so calcs must keep the same ten names in the same order.
 * Otherwise a tap on one row launches another circuit's screen, or nothing if no label matches.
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

public class RFCircuits extends Activity {  
	
	/**
	 * Each entry is looked up by row position and compared for exact equality with a branch string
	 * below. Adding a circuit means adding it here, in the adapter at the same index, and as a new
	 * branch.
	 */
	String[] calcs = new String[] {"1 Watt FM Amplifier", "AM Reciever Circuit", "BA1404 Stereo FM Transmitter", "Cable TV Amplifier", "Cell Phone Detector", "FM Radio Receiver", "Low Power AM Tx", "MAX2606 FM Transmitter", "Tiny FM Radio Receiver", "TV Antenna Amplifier"};
	
	ListView list;  
	
	RFCircuitsListAdapter rfCircuitsAdapter;  
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must run before setContentView, because Android refuses window features once content
	        // is present.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        // Loads the layout that must contain the ListView id looked up next; a missing id
	        // gives null and the setAdapter call throws.
	        setContentView(R.layout.rf_circuits_layout);
	        
	        list = (ListView) findViewById(R.id.list);
	        rfCircuitsAdapter = new RFCircuitsListAdapter();
	        list.setAdapter(rfCircuitsAdapter);
	        
	        list.setOnItemClickListener(new OnItemClickListener() {
	               @Override
	               public void onItemClick(AdapterView<?> parent, View view,
	                               int position, long id) {
	            	   
	            	   // For example, position 0 gives "1 Watt FM Amplifier", which starts
	            	   // OneWattFMAmplifier. Position 7 gives "MAX2606 FM Transmitter", which
	            	   // starts MAXFMTransmitter. Checks run top to bottom and stop at the first
	            	   // match.
	            	   if (calcs[position].equals("1 Watt FM Amplifier")){
	            		   Intent biColorIntent = new Intent(RFCircuits.this, OneWattFMAmplifier.class);
                           startActivity(biColorIntent);
                       } else if (calcs[position].equals("AM Reciever Circuit")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, AMRecieverCircuit.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("BA1404 Stereo FM Transmitter")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, StereoFMTransmitter.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("Cable TV Amplifier")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, CableTVAmplifier.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("Cell Phone Detector")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, CellPhoneDetector.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("FM Radio Receiver")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, FMRadioReceiver.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("Low Power AM Tx")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, LowPowerAMTx.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("MAX2606 FM Transmitter")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, MAXFMTransmitter.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("Tiny FM Radio Receiver")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, TinyFMRadioReceiver.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("TV Antenna Amplifier")) {
                    	   Intent tachoIntent = new Intent(RFCircuits.this, TVAntennaAmplifier.class);
                           startActivity(tachoIntent);
                       }
	               }         
	        });
	    }
	 
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Uses the same main menu resource as the other list screens; returning true shows it.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	    
	    @Override
	    public void onBackPressed() {		
        	// Finishes the activity, returning to the screen below it in the back stack.
        	finish();
		}
	
}
