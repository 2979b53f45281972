/*
 * Shows a list of reference topics and opens the matching screen when one is tapped. onCreate
 * binds a ResourcesListAdapter to the list and installs a click listener. The listener looks up
 * the tapped label in the resources array and compares it with each known topic in turn. Some
 * topics open ResourcesWebView with the label passed as the name extra, and the rest start their
 * own activity with no extras.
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

public class Resources extends Activity {
	
	/**
	 * Topic labels in display order. The click handler indexes this array by the tapped position,
	 * so the order must match the rows the list adapter shows. A label here does something when
	 * tapped only if it equals one of the strings compared below.
	 */
	String[] resources = {"Ascii Codes" , "Radio Frequency Table" , "AWG Wire Rating Table" ,"Resistivity Table",
			"SI Prefixes Table", "Micro SD Card Pinouts", "Cables & Adapters", "PC Ports Pinouts",
			"Microchip PIC ICSP Pinouts","Atmel AVR ISP Pinouts","LCDs Pinouts", "GSM SIM Pinouts",
			"ATX Power Supply Connector","PICAXE Resources","Arduino Pinouts","Garmin GPS Pinouts","25 Pair Cable Pinouts",
			"DIN 47100 Cable Pinouts","Fiber Optic Color Codes","Battery Specifications","Battery Physical Specs",
			"USB Specifications","Batteries Specifications","Raspberry Pi Rev 1 Pinouts","Raspberry Pi Rev 2 Pinouts",
			"Raspberry Pi B+ Pinouts","XLR & DMX Pinouts","Car ISO Pinouts",
			"Jack Connector","JTAG Pinouts","BeagleBone Pinouts","Computer Beep Codes"};
	
	ResourcesListAdapter resAdapter;
	ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resources_layout);
        
        // resources_layout must contain a view with id list; otherwise findViewById returns null
        // and setAdapter fails.
        list = (ListView)findViewById(R.id.list);
        resAdapter = new ResourcesListAdapter();
        list.setAdapter(resAdapter);
        
        // Dispatch is by label text rather than by position, so branches need no renumbering when
        // entries move, as long as the adapter keeps the array's order. A label with no matching
        // branch falls through, and the tap does nothing.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each branch builds its Intent with Resources.this, because plain this inside the
				// anonymous listener refers to the listener, not the activity.
				if(resources[position].equals("Ascii Codes")){
					// The name extra repeats the label as a literal. A label renamed in the array
					// must be renamed both in the comparison and in this extra, or the branch
					// stops matching.
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Ascii Codes");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Radio Frequency Table")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Radio Frequency Table");
					startActivity(compIntent);
				}
				else if(resources[position].equals("AWG Wire Rating Table")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "AWG Wire Rating Table");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Resistivity Table")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Resistivity Table");
					startActivity(compIntent);
				}
				else if(resources[position].equals("SI Prefixes Table")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "SI Prefixes Table");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Micro SD Card Pinouts")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Micro SD Card Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Cables & Adapters")){
					// This branch starts its own activity with no extras, unlike the web-view
					// branches.
					Intent cablesIntent = new Intent(Resources.this, CablesAndAdapters.class);
					startActivity(cablesIntent);
				}
				else if(resources[position].equals("PC Ports Pinouts")){
					Intent pcPortsIntent = new Intent(Resources.this, PCPorts.class);
					startActivity(pcPortsIntent);
				}
				else if(resources[position].equals("Microchip PIC ICSP Pinouts")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Microchip PIC ICSP Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Atmel AVR ISP Pinouts")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Atmel AVR ISP Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("LCDs Pinouts")){
					Intent lcdsIntent = new Intent(Resources.this, LCDsPinouts.class);
					startActivity(lcdsIntent);
				}
				else if(resources[position].equals("GSM SIM Pinouts")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "GSM SIM Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("ATX Power Supply Connector")){
					Intent atxIntent = new Intent(Resources.this, AtxPsuConnector.class);
					startActivity(atxIntent);
				}
				else if(resources[position].equals("PICAXE Resources")){
					Intent picIntent = new Intent(Resources.this, picaxe.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Arduino Pinouts")){
					Intent picIntent = new Intent(Resources.this, ArduinoPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Garmin GPS Pinouts")){
					Intent picIntent = new Intent(Resources.this, GarminGPSPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("25 Pair Cable Pinouts")){
					Intent picIntent = new Intent(Resources.this, TwentyFivePairCablePinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("DIN 47100 Cable Pinouts")){
					Intent picIntent = new Intent(Resources.this, DIN47100CablePinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Fiber Optic Color Codes")){
					Intent picIntent = new Intent(Resources.this, FiberOpticColorCodes.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Battery Specifications")){
					Intent picIntent = new Intent(Resources.this, BatterySpecifications.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Battery Physical Specs")){
					Intent picIntent = new Intent(Resources.this, BatteryPhysicalSpecs.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("USB Specifications")){
					Intent picIntent = new Intent(Resources.this, USBSpecification.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Batteries Specifications")){
					Intent picIntent = new Intent(Resources.this, BatteriesSpecifications.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Raspberry Pi Rev 1 Pinouts")){
					Intent picIntent = new Intent(Resources.this, RaspberryPiOnePinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Raspberry Pi Rev 2 Pinouts")){
					Intent picIntent = new Intent(Resources.this, RaspberryPiTwoPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Raspberry Pi B+ Pinouts")){
					Intent picIntent = new Intent(Resources.this, RaspberryPiRevBPinouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("XLR & DMX Pinouts")){
					// XLR & DMX reuses the web-view screen even though it sits among entries with
					// their own activities; the target screen is chosen per branch, not by
					// position.
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "XLR & DMX Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Car ISO Pinouts")){
					Intent picIntent = new Intent(Resources.this, CarISOConnectorPimouts.class);
					startActivity(picIntent);
				}
				else if(resources[position].equals("Jack Connector")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Jack Connector");
					startActivity(compIntent);
				}
				else if(resources[position].equals("JTAG Pinouts")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "JTAG Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("BeagleBone Pinouts")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "BeagleBone Pinouts");
					startActivity(compIntent);
				}
				else if(resources[position].equals("Computer Beep Codes")){
					Intent compIntent = new Intent(Resources.this, ResourcesWebView.class);
					compIntent.putExtra("name", "Computer Beep Codes");
					startActivity(compIntent);
				}
			}
        });
    }

    /**
     * Inflates the main menu resource, and returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    /**
     * Back closes this activity with finish, returning to whichever screen launched it.
     */
    public void onBackPressed(){
    	 finish();
    }
}
