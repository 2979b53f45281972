/*
 * Turns a tap on a board row into a launch of ArduinoWebView. onCreate builds the list with
 * ArduinoListAdapter and registers an anonymous click listener. The listener maps the tapped
 * position to a name through the arduino array and compares that name against seven fixed strings.
 * A match starts ArduinoWebView with the same string under the "name" extra, so the array, the
 * branch strings and the names ArduinoWebView expects must all agree.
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
 * Lists the Arduino boards and opens ArduinoWebView for the one tapped.
 */
public class ArduinoPinouts extends Activity {

	ListView list;
	ArduinoListAdapter arduinoAdapter;

	/**
	 * Looked up by the clicked position, so this order must match the rows of ArduinoListAdapter.
	 */
	String[] arduino = {"Arduino UNO", "Arduino Leonardo", "Arduino DUE", "Arduino Micro",
			"Arduino Mega", "Arduino Nano", "Arduino Yun"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request must come before setContentView, because Android rejects window
		// features requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.arduino_pinouts_layout);

		list = (ListView) findViewById(R.id.list);
		arduinoAdapter = new ArduinoListAdapter();
		list.setAdapter(arduinoAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The extra is the exact board name ArduinoWebView compares against.
				if (arduino[position].equals("Arduino UNO")) {
					// Every branch builds a new explicit Intent. A name that matches no branch
					// starts nothing, and a position at or past seven would throw
					// ArrayIndexOutOfBoundsException on the array lookup.
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino UNO");
					startActivity(arduinoIntent);
				} else if (arduino[position].equals("Arduino Leonardo")) {
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino Leonardo");
					startActivity(arduinoIntent);
				} else if (arduino[position].equals("Arduino DUE")) {
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino DUE");
					startActivity(arduinoIntent);
				} else if (arduino[position].equals("Arduino Micro")) {
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino Micro");
					startActivity(arduinoIntent);
				} else if (arduino[position].equals("Arduino Mega")) {
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino Mega");
					startActivity(arduinoIntent);
				} else if (arduino[position].equals("Arduino Nano")) {
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino Nano");
					startActivity(arduinoIntent);
				} else if (arduino[position].equals("Arduino Yun")) {
					Intent arduinoIntent = new Intent(ArduinoPinouts.this, ArduinoWebView.class);
					arduinoIntent.putExtra("name", "Arduino Yun");
					startActivity(arduinoIntent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// finish closes this screen and returns to the one below it on the back stack.
		finish();
	}
}
