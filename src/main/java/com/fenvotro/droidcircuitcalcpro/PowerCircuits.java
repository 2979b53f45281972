/*
 * Shows a list of four power-supply circuits and opens the matching calculator activity when a row
 * is tapped. PowerCircuitsListAdapter supplies the rows, while the click handler looks up the
 * tapped position in calcs. Both lists must therefore keep the same names in the same order.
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
 * Menu of power-supply circuits. Each row opens its own activity.
 */
public class PowerCircuits extends Activity 
{
	ListView list;
	PowerCircuitsListAdapter powerCircuitsAdapter;
	
	// Circuit List Names
	String [] calcs= {"LM317 Adjustable Regulator", 
					  "LM317 With Pass Transistor", 
					  "Lithium Cell Charger",
					  "Battery Charge Checker"};
			
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.power_circuits_layout);
        
        list=(ListView)findViewById(R.id.list);
        powerCircuitsAdapter=new PowerCircuitsListAdapter();
		
		list.setAdapter(powerCircuitsAdapter);
		
		list.setOnItemClickListener
		(
				new AdapterView.OnItemClickListener()
				{

					// Matches on the name at pos in calcs, not on the row's displayed text; a
					// position whose name matches none of the four branches opens nothing.
					public void onItemClick(AdapterView<?> parent, View view,final int pos, long id) 
					{
					
						
						if(calcs[pos].equals("LM317 Adjustable Regulator"))
							{
								// Each branch starts a new activity on top of this one, and the
								// menu stays underneath it.
								Intent biColorIntent = new Intent(PowerCircuits.this, AdjustableRegulator.class);
						        startActivity(biColorIntent);
							}
						                                                               
						else if(calcs[pos].equals("LM317 With Pass Transistor"))
							{
						        Intent tachoIntent = new Intent(PowerCircuits.this, PassTransistor.class);
						        startActivity(tachoIntent);
							}
						
						else if(calcs[pos].equals("Lithium Cell Charger"))
						{
					        Intent tachoIntent = new Intent(PowerCircuits.this, LithiumCellCharger.class);
					        startActivity(tachoIntent);
						}
						
						else if(calcs[pos].equals("Battery Charge Checker"))
						{
					        Intent tachoIntent = new Intent(PowerCircuits.this, BatteryChargeChecker.class);
					        startActivity(tachoIntent);
						}
						
					}			
				}
		);
		
    }
   

    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    
    /**
     * Ends this activity directly, without calling the superclass handler.
     */
    public void onBackPressed()
    {
        this.finish();
    }
}
