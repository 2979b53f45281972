/*
 * Shows the component reference list and opens the screen for whichever entry is tapped. onCreate
 * installs a ComponentListAdapter and a click listener; the listener takes the tapped position,
 * reads the name at that position in calcs, and compares it against each known name to choose the
 * activity to start. Five package and capacitor table entries share one web view activity and tell
 * it which table to show through a "name" extra, while the rest each open their own activity. Back
 * finishes this screen.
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

public class Components extends Activity {
	ListView list;
	ComponentListAdapter compAdapter ;
	
	/**
	 * Must list the same seventeen names in the same order as ComponentListAdapter, because the
	 * listener reads calcs at the adapter position; a shift would open the screen for a different
	 * entry than the one shown.
	 */
	String[] calcs = new String[] { "SMD Resistor Codes", "Resistor Color Codes","Inductor Color Codes",
        		"Capacitor Codes", "Fuse Color Codes", "Capacitor Markings", 
        		"Resistor Packages", "SMD Capacitor Packages", "SMD Tantalum Capacitor Packages", 
        		"Capacitors Temp Co-efficients", "Capacitors Voltage Color Codes",
        		"Standard Resistances (5%)", "Standard Resistances (1%)", "IC Packages", "LM78xx Regulators",
        		"LM79xx Regulators", "LM317,LM337 Regulators"
    };
	
	
	
    @Override
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.components_layout);
        list = (ListView) findViewById(R.id.list);
        // The adapter builds its own label list, separate from calcs; only the shared order keeps
        // the two aligned.
        compAdapter = new ComponentListAdapter();
        list.setAdapter(compAdapter);
        list.setOnItemClickListener(new OnItemClickListener() {
  		  @Override
  		  public void onItemClick(AdapterView<?> parent, final View view,
  		      int position, long id) {
  		   
  			// Each branch matches the exact string in calcs, and there is no final else, so a name
  			// changed in calcs but not in its branch makes the tap do nothing.
  			if (calcs[position].equals("SMD Resistor Codes")) {
  				Intent smdResIntent = new Intent(Components.this,
  						SmdResCodes.class);
  				startActivity(smdResIntent);
  			}
  			else if (calcs[position].equals("Resistor Color Codes")) {
	    				Intent resColorIntent = new Intent(Components.this,
	    						ResColorCodes.class);		
	    				startActivity(resColorIntent);		    		
  			}  
  			else if (calcs[position].equals("Inductor Color Codes")) {
	    				Intent inductorColorIntent = new Intent(Components.this,
	    						InductorColorCodeCalc.class);
	    				startActivity(inductorColorIntent);		    		
  			}
  			else if (calcs[position].equals("Capacitor Codes")) {
  				Intent capCodesIntent = new Intent(Components.this,
  						SmdCapCodes.class);
  				startActivity(capCodesIntent);		    		
			}
  			else if (calcs[position].equals("Fuse Color Codes")) {
  				Intent fusesIntent = new Intent(Components.this,
  						Fuses.class);
  				startActivity(fusesIntent);		    		
			}
  			else if (calcs[position].equals("Capacitor Markings")) {
  				Intent capMarkingsIntent = new Intent(Components.this,
  						CapacitorMarkings.class);
  				startActivity(capMarkingsIntent);		    		
			}
  			else if (calcs[position].equals("Resistor Packages")) {
  				// The extra carries the entry name itself, so ComponentsWebView receives the same
  				// text that matched this branch.
  				Intent compIntent = new Intent(Components.this,
  						ComponentsWebView.class);
  				compIntent.putExtra("name", "Resistor Packages");
  				startActivity(compIntent);		    		
			}
  			else if (calcs[position].equals("SMD Capacitor Packages")) {
  				Intent compIntent = new Intent(Components.this,
  						ComponentsWebView.class);
  				compIntent.putExtra("name", "SMD Capacitor Packages");
  				startActivity(compIntent);		    		
			}
  			else if (calcs[position].equals("SMD Tantalum Capacitor Packages")) {
  				Intent compIntent = new Intent(Components.this,
  						ComponentsWebView.class);
  				compIntent.putExtra("name", "SMD Tantalum Capacitor Packages");
  				startActivity(compIntent);		    		
			}
  			else if (calcs[position].equals("Capacitors Temp Co-efficients")) {
  				Intent compIntent = new Intent(Components.this,
  						ComponentsWebView.class);
  				compIntent.putExtra("name", "Capacitors Temp Co-efficients");
  				startActivity(compIntent);		    		
			}
  			else if (calcs[position].equals("Capacitors Voltage Color Codes")) {
  				Intent compIntent = new Intent(Components.this,
  						ComponentsWebView.class);
  				compIntent.putExtra("name", "Capacitors Voltage Color Codes");
  				startActivity(compIntent);		    		
			}
  				
  			else if (calcs[position].equals("Standard Resistances (5%)")) {
  				// The two standard-resistance entries go to separate activities, one for the 5%
  				// list and one for the 1% list.
  				Intent standardResIntent = new Intent(Components.this,
  						StandardResFivePer.class);
  				startActivity(standardResIntent);		    		
			}
  			else if (calcs[position].equals("Standard Resistances (1%)")) {
  				Intent standardResIntent = new Intent(Components.this,
  						StandardResOnePer.class);
  				startActivity(standardResIntent);		    		
			}
  			else if (calcs[position].equals("IC Packages")) {
  				Intent icPackagesIntent = new Intent(Components.this,
  						ICPackages.class);
  				startActivity(icPackagesIntent);		    		
			}
  			else if (calcs[position].equals("LM78xx Regulators")) {
  				// Each of the three regulator entries starts its own activity with no extras.
  				Intent lm78Intent = new Intent(Components.this,
  						LMSeventyEight.class);
  				startActivity(lm78Intent);		    		
			}
  			else if (calcs[position].equals("LM79xx Regulators")) {
  				Intent lm79Intent = new Intent(Components.this,
  						LMSeventyNine.class);
  				startActivity(lm79Intent);		    		
			}
  			else if (calcs[position].equals("LM317,LM337 Regulators")) {
  				Intent lm317Intent = new Intent(Components.this,
  						LMThreeOneSeven.class);
  				startActivity(lm317Intent);		    		
			}
  		  
  		  }
  		});

        
        

        
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the menu inflated from R.menu.main be shown.
        return true;
    }
    
    @Override
    public void onBackPressed() {
	    finish();
	}

}
