/*
 * Shows the same seven symbol categories as a grid of icons and labels from SymbolsGridAdapter and
 * opens the matching symbol activity on a tap. The labels are collected in functions during
 * onCreate, before the click handler can run. The handler looks up the tapped position there and
 * compares the text with fixed strings.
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

public class SymbolsGrid extends Activity {

	GridView gridView;
	SymbolsGridAdapter iconAdapter;

	/**
	 * Used only to turn a tapped position into a label; the grid cells draw their text from
	 * SymbolsGridAdapter instead.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.symbols_grid_layout);

		// The order must follow SymbolsGridAdapter's label order, because the position of a tapped
		// cell is looked up here. For example the fifth cell, position 4, reads "Transistor
		// Symbols" in both lists and opens TransistorSymbols.
		functions.add("Resistor Symbols");
		functions.add("Capacitor Symbols");
		functions.add("Inductor Symbols");
		functions.add("Diode Symbols");
		functions.add("Transistor Symbols");
		functions.add("Logic Symbols");
		functions.add("Switches Symbols");

		gridView = (GridView) findViewById(R.id.gridView1);
		iconAdapter = new SymbolsGridAdapter();
		gridView.setAdapter(iconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Each of the seven labels matches exactly one branch; a label matching none of
				// them starts nothing.
				if (functions.get(position).equals("Resistor Symbols")) {

					// launch resistor symbols
					Intent timerIntent = new Intent(SymbolsGrid.this,
							ResistorSymbols.class);
					startActivity(timerIntent);

				} else if (functions.get(position).equals("Capacitor Symbols")) {

					// launch capacitor symbols
					Intent alarmsIntent = new Intent(SymbolsGrid.this,
							CapacitorSymbols.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Inductor Symbols")) {

					// launch inductor symbols
					Intent alarmsIntent = new Intent(SymbolsGrid.this,
							InductorSymbols.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Diode Symbols")) {

					// launch diode symbols
					Intent alarmsIntent = new Intent(SymbolsGrid.this,
							DiodeSymbols.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Transistor Symbols")) {

					// launch transistor symbols
					Intent alarmsIntent = new Intent(SymbolsGrid.this,
							TransistorSymbols.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Logic Symbols")) {

					// launch logic gate symbols
					Intent alarmsIntent = new Intent(SymbolsGrid.this,
							LogicGatesSymbols.class);
					startActivity(alarmsIntent);
				} else if (functions.get(position).equals("Switches Symbols")) {

					// launch switch symbols
					Intent alarmsIntent = new Intent(SymbolsGrid.this,
							SwitchesSymbols.class);
					startActivity(alarmsIntent);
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

	@Override
	public void onBackPressed() {
		finish();
	}

}
