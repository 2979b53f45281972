/*
 * Lists the four resistor band-count calculators and opens the matching calculator screen when a
 * row is tapped. The rows are drawn by ResColorCodesListAdapter, but the click handler looks up
 * labels in its own calcs array by position. Both must therefore keep the same labels in the same
 * order.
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

public class ResColorCodes extends Activity {

	ListView list;
	ResColorCodesListAdapter resAdapter;
	
	/**
	 * Must mirror the adapter's label list. If a label here has no matching branch below, tapping
	 * that row does nothing.
	 */
	String[] calcs = {
			
			 "3 Band Resistor Codes",
			 "4 Band Resistor Codes",
			 "5 Band Resistor Codes",
			 "6 Band Resistor Codes",

	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.res_color_code_layout);
        
        list = (ListView)findViewById(R.id.list);
        
        resAdapter = new ResColorCodesListAdapter();
        list.setAdapter(resAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
		        // Dispatch is by label text, so renaming an entry in calcs without changing its
		        // branch leaves that row inert.
		        if(calcs[position].equals("3 Band Resistor Codes")) {
		        	Intent threeBandIntent = new Intent(ResColorCodes.this, ResColorCodeThreeBand.class);
		        	
		        	startActivity(threeBandIntent);
				} 
		        else if(calcs[position].equals("4 Band Resistor Codes")) {
		        	Intent fourBandIntent = new Intent(ResColorCodes.this, ResColorCodeFourBand.class);
		        	
		        	startActivity(fourBandIntent);
				}
		        else if(calcs[position].equals("5 Band Resistor Codes")) {
		        	Intent fiveBandIntent = new Intent(ResColorCodes.this, ResColorCodeFiveBand.class);
		        	
		        	startActivity(fiveBandIntent);
				}
		        else if(calcs[position].equals("6 Band Resistor Codes")) {
		        	Intent sixBandIntent = new Intent(ResColorCodes.this, ResColorCodeSixBand.class);
		        	
		        	startActivity(sixBandIntent);
				}

			}

        });
    }

    /**
     * Inflates R.menu.main; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
	@Override
	public void onBackPressed(){
		finish();
	}

    

}
