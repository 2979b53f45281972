/*
 * Shows the circuit categories as a grid of icons and starts the matching category activity when a
 * cell is tapped. onCreate fills the functions list with nine labels, binds the GridView to a
 * CircuitsGridAdapter and attaches a click listener. The listener uses the tapped position as an
 * index into functions and compares that label against each known name in turn until one matches.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class CircuitsGrid extends Activity {

	GridView gridView;
	CircuitsGridAdapter iconAdapter;

	/**
	 * Holds the labels in cell order; a tapped position indexes this list, so the adapter's cells
	 * must follow the same order or a tap opens the wrong screen.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.circuits_grid_layout);

		// The labels are added in onCreate, so the list is filled before any click can read it.
		functions.add("Audio Amplifiers");
		functions.add("Alarms / Bells");
		functions.add("555 Timer Circuits");
		functions.add("LED Circuits");
		functions.add("Power Supply Circuits");
		functions.add("RC Plane Circuits");
		functions.add("Security Circuits");
		functions.add("RF Circuits");
		functions.add("Solar Circuits");

		gridView = (GridView) findViewById(R.id.gridView1);
		// creating the new adapter
		iconAdapter = new CircuitsGridAdapter();
		gridView.setAdapter(iconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				// Matching is by exact string, so renaming a label above without changing its test
				// here leaves that cell doing nothing; a cell whose label matches no test starts
				// nothing.
				if (functions.get(position).equals("Audio Amplifiers")) {

					Intent audioIntent = new Intent(CircuitsGrid.this,
							AudioAmplifiers.class);
					startActivity(audioIntent);

				} else if (functions.get(position).equals("Alarms / Bells")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							AlramsAndBells.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("555 Timer Circuits")) {

					Intent timerIntent = new Intent(CircuitsGrid.this,
							TimerCircuits.class);
					startActivity(timerIntent);
				} else if (functions.get(position).equals("LED Circuits")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							LEDCircuits.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals(
						"Power Supply Circuits")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							PowerCircuits.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("RC Plane Circuits")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							RCPlaneCircuits.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Security Circuits")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							SecurityCircuits.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("RF Circuits")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							RFCircuits.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Solar Circuits")) {

					Intent alarmsIntent = new Intent(CircuitsGrid.this,
							SolarCircuits.class);
					startActivity(alarmsIntent);
				}
			}
		});

	}

	/**
	 * Inflates the main menu; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	/**
	 * Back simply finishes this activity.
	 */
	public void onBackPressed() {
		this.finish();
	}

}
