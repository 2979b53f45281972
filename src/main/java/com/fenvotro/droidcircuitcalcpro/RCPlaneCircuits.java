/*
 * Shows a menu of RC plane circuits and opens the matching screen when a row is tapped. onCreate
 * inflates the layout, gives the ListView an RCPlaneCircuitsListAdapter and registers a click
 * listener. The listener looks up the tapped row's label in calcs by position and starts the
 * activity tied to that label. The adapter keeps its own copy of the labels, so both lists must
 * stay in the same order for a tap to open the right screen.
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

public class RCPlaneCircuits extends Activity {  
	
	/**
	 * Labels are read by tapped position, and each must equal one branch string below exactly. A
	 * label that matches no branch makes the tap do nothing.
	 */
	String[] calcs = new String[] {"Crashed Plane Locator", "RC Cam Switch", "RC Servo Pulse Generator", "RC Servo Pulser"};
	
	ListView list;  
	
	RCPlaneCircuitsListAdapter rcPlaneCircuitsAdapter;  
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // This must run before setContentView, because Android rejects window feature requests
	        // once content has been set.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.rc_plane_circuits_layout);
	        
	        list = (ListView) findViewById(R.id.list);
	        rcPlaneCircuitsAdapter = new RCPlaneCircuitsListAdapter();
	        list.setAdapter(rcPlaneCircuitsAdapter);
	        
	        list.setOnItemClickListener(new OnItemClickListener() {
	               @Override
	               public void onItemClick(AdapterView<?> parent, View view,
	                               int position, long id) {
	            	   
	            	   // The position picks the label, then string equality picks the target. For
	            	   // example, position 2 gives "RC Servo Pulse Generator", which starts
	            	   // RCServoPulseGen.
	            	   if (calcs[position].equals("Crashed Plane Locator")){
	            		   Intent biColorIntent = new Intent(RCPlaneCircuits.this, CrashedPlaneLocator.class);
                           startActivity(biColorIntent);
                       } else if (calcs[position].equals("RC Cam Switch")) {
                    	   Intent tachoIntent = new Intent(RCPlaneCircuits.this, RCCamSwitch.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("RC Servo Pulse Generator")) {
                    	   Intent tachoIntent = new Intent(RCPlaneCircuits.this, RCServoPulseGen.class);
                           startActivity(tachoIntent);
                       } else if (calcs[position].equals("RC Servo Pulser")) {
                    	   Intent tachoIntent = new Intent(RCPlaneCircuits.this, RCServoPulser.class);
                           startActivity(tachoIntent);
                       }
	               }         
	        });
	    }
	 
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	    
	    @Override
	    public void onBackPressed() {		
        	// Ends this screen, so Back returns to whatever screen started it.
        	finish();
		}
	
}
