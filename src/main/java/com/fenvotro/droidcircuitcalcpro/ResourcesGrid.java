/*
 * Shows the reference topics as an icon grid backed by ResourcesGridAdapter and listens for taps
 * on its cells. The labels in functions are added in the same order as the adapter's own list, so
 * a tapped position names the same topic in both. The click listener looks that label up by
 * position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class ResourcesGrid extends Activity {
	
	 GridView gridView;
	 ResourcesGridAdapter iconAdapter;
	 
	 /**
	  * Filled in onCreate; as an instance field it starts empty for each new activity instance, so
	  * each label is added once.
	  */
	 private ArrayList<String> functions = new ArrayList<String>();
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // This must precede setContentView, as in the other screens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resources_grid_layout);
        
        // Keep this sequence identical to the one in ResourcesGridAdapter's constructor. Both hold
        // the same 23 labels, and any mismatch would make a tap on one icon resolve to another
        // topic's label.
        functions.add("Ascii Codes");
        functions.add("Radio Frequency Table");
        functions.add("AWG Wire Rating Table");
        functions.add("Resistivity Table");
        functions.add("SI Prefixes Table");
        functions.add("Micro SD Card Pinouts");
        functions.add("Cables & Adapters");
        functions.add("PC Ports Pinouts");
        functions.add("Microchip PIC ICSP Pinouts");
        functions.add("Atmel AVR ISP Pinouts");
        functions.add("LCDs Pinouts");
        functions.add("GSM SIM Pinouts");
        functions.add("ATX Power Supply Connector");
        functions.add("PICAXE Resources");
        functions.add("Arduino Pinouts");
        functions.add("Garmin GPS Pinouts");
        functions.add("25 Pair Cable Pinouts");
        functions.add("DIN 47100 Cable Pinouts");
        functions.add("Fiber Optic Color Codes");
        functions.add("Battery Specifications");
        functions.add("Battery Physical Specs");
        functions.add("USB Specifications");
        functions.add("Batteries Specifications");
        
        gridView = (GridView)findViewById(R.id.gridView1);
        iconAdapter = new ResourcesGridAdapter();
        gridView.setAdapter(iconAdapter);
        
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
                // functions.get(position) relies on the grid having no more cells than this list
                // holds. The adapter's count and this list both have 23 entries, so every position
                // is in range.
                if(functions.get(position).equals("Ascii Codes")){
				}
				else if(functions.get(position).equals("Radio Frequency Table")){
				}
			
			}
        	
        });
	}

	 @Override
     public boolean onCreateOptionsMenu(Menu menu) {
         // Inflate the menu; this adds items to the action bar if it is present.
         getMenuInflater().inflate(R.menu.main, menu);
         return true;
     }
     
     public void onBackPressed(){
     	 finish();
     }

}
