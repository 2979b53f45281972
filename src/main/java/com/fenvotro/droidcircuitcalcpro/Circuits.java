/*
 * Lists the circuit categories and starts the matching category activity when a row is tapped.
 * onCreate binds the ListView to a CircuitsListAdapter and attaches a click listener. The listener
 * uses the tapped position as an index into calcs and compares the label found there against each
 * known name in turn until one matches.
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

public class Circuits extends Activity {

	ListView list;
	CircuitsListAdapter circuitsAdapter;

	/**
	 * Nine labels; a tapped row's position indexes this array, so the adapter must list its rows
	 * in this same order or a tap opens the wrong screen.
	 */
	String[] calcs = { "Audio Amplifiers", "Alarms / Bells",
			"555 Timer Circuits", "LED Circuits", "Power Supply Circuits",
			"RC Plane Circuits", "Security Circuits", "RF Circuits",
			"Solar Circuits" };

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.circuits_layout);

		list = (ListView) findViewById(R.id.list);
		// creating the new adapter
		circuitsAdapter = new CircuitsListAdapter();
		list.setAdapter(circuitsAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Matching is by exact string, so renaming an entry in calcs without changing its
				// test here leaves that row doing nothing; a row whose label matches no test
				// starts nothing.
				if (calcs[position].equals("Audio Amplifiers")) {

					Intent audioIntent = new Intent(Circuits.this,
							AudioAmplifiers.class);
					startActivity(audioIntent);

				} else if (calcs[position].equals("Alarms / Bells")) {

					Intent alarmsIntent = new Intent(Circuits.this,
							AlramsAndBells.class);
					startActivity(alarmsIntent);
				} else if (calcs[position].equals("555 Timer Circuits")) {

					Intent timerIntent = new Intent(Circuits.this,
							TimerCircuits.class);
					startActivity(timerIntent);
				} else if (calcs[position].equals("LED Circuits")) {

					Intent alarmsIntent = new Intent(Circuits.this,
							LEDCircuits.class);
					startActivity(alarmsIntent);
				} else if (calcs[position].equals("Power Supply Circuits")) {

					Intent alarmsIntent = new Intent(Circuits.this,
							PowerCircuits.class);
					startActivity(alarmsIntent);
				} else if (calcs[position].equals("RC Plane Circuits")) {

					Intent alarmsIntent = new Intent(Circuits.this,
							RCPlaneCircuits.class);
					startActivity(alarmsIntent);
				} else if (calcs[position].equals("Security Circuits")) {

					Intent alarmsIntent = new Intent(Circuits.this,
							SecurityCircuits.class);
					startActivity(alarmsIntent);
				} else if (calcs[position].equals("RF Circuits")) {

					Intent alarmsIntent = new Intent(Circuits.this,
							RFCircuits.class);
					startActivity(alarmsIntent);
				} else if (calcs[position].equals("Solar Circuits")) {

					Intent alarmsIntent = new Intent(Circuits.this,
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
