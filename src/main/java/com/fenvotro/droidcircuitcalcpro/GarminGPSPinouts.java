/*
 * Lists four Garmin GPS connectors and opens a pinout page for the one tapped. The adapter draws
 * the rows. The click handler reads the label at the tapped position from gps and starts
 * GpsWebView with that label under the "name" extra. Each branch repeats the label as a literal,
 * so renaming a connector means editing the array entry, its branch and the adapter row together.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the Garmin GPS connectors and opens GpsWebView for the one tapped.
 */
public class GarminGPSPinouts extends Activity {

	ListView list;
	GarminGPSPinoutsListAdapter gpsAdapter;

	/**
	 * Looked up by the clicked position, so this order must match the rows of
	 * GarminGPSPinoutsListAdapter.
	 */
	String[] gps = {"Garmin GPS EM-406", "Garmin GPS EM-411", "Garmin 4 Pin Round", "Garmin GPS Nuvi"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.garmin_gps_layout);

		list = (ListView) findViewById(R.id.list);
		gpsAdapter = new GarminGPSPinoutsListAdapter();
		list.setAdapter(gpsAdapter);
		// Position 2, for example, reads "Garmin 4 Pin Round" and starts GpsWebView with that same
		// string; a label with no branch starts nothing.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The extra is the exact name GpsWebView compares against.
				if (gps[position].equals("Garmin GPS EM-406")) {
					Intent gpsIntent = new Intent(GarminGPSPinouts.this, GpsWebView.class);
					gpsIntent.putExtra("name", "Garmin GPS EM-406");
					startActivity(gpsIntent);
				} else if (gps[position].equals("Garmin GPS EM-411")) {
					Intent gpsIntent = new Intent(GarminGPSPinouts.this, GpsWebView.class);
					gpsIntent.putExtra("name", "Garmin GPS EM-411");
					startActivity(gpsIntent);
				} else if (gps[position].equals("Garmin 4 Pin Round")) {
					Intent gpsIntent = new Intent(GarminGPSPinouts.this, GpsWebView.class);
					gpsIntent.putExtra("name", "Garmin 4 Pin Round");
					startActivity(gpsIntent);
				} else if (gps[position].equals("Garmin GPS Nuvi")) {
					Intent gpsIntent = new Intent(GarminGPSPinouts.this, GpsWebView.class);
					gpsIntent.putExtra("name", "Garmin GPS Nuvi");
					startActivity(gpsIntent);
				}
			}
		});
	}

	/**
	 * Ends this screen on Back with finish().
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
}
