/*
 * Lists the seven symbol categories in a ListView backed by SymbolsListAdapter and opens the
 * matching symbol activity when a row is tapped. The click handler turns the tapped position into
 * a label through its own calcs array. It then compares that label with fixed strings and starts
 * the activity for the one that matches.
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
import android.widget.TextView;

public class Symbols extends Activity {
	TextView heading;
	SymbolsListAdapter symbolsAdapter;
	ListView list;
	// names of the symbol categories
	String[] calcs = { "Resistor Symbols", "Capacitor Symbols", "Inductor Symbols",
			"Diode Symbols", "Transistor Symbols", "Logic Symbols", "Switches Symbols" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.circuits_layout);
		heading = (TextView) findViewById(R.id.heading);
		heading.setText("Electronic Components Symbols");
		list = (ListView) findViewById(R.id.list);
		// The adapter supplies the row labels and icons, but the click handler never reads them
		// back; it uses calcs instead.
		symbolsAdapter = new SymbolsListAdapter();
		list.setAdapter(symbolsAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// The position indexes calcs, while the rows on screen come from
				// SymbolsListAdapter's own label list, so both must keep the same order. For
				// example, position 3 is "Diode Symbols" in each and opens DiodeSymbols. A label
				// that matches no branch opens nothing.
				if (calcs[position].equals("Resistor Symbols")) {

					// launch resistor symbols
					Intent timerIntent = new Intent(Symbols.this,
							ResistorSymbols.class);
					startActivity(timerIntent);

				} 
				else if (calcs[position].equals("Capacitor Symbols")) {

					// launch capacitor symbols
					Intent alarmsIntent = new Intent(Symbols.this,
							CapacitorSymbols.class);
					startActivity(alarmsIntent);
				}
				else if (calcs[position].equals("Inductor Symbols")) {

					// launch inductor symbols
					Intent alarmsIntent = new Intent(Symbols.this,
							InductorSymbols.class);
					startActivity(alarmsIntent);
				}
				else if (calcs[position].equals("Diode Symbols")) {

					// launch diode symbols
					Intent alarmsIntent = new Intent(Symbols.this,
							DiodeSymbols.class);
					startActivity(alarmsIntent);
				}
				else if (calcs[position].equals("Transistor Symbols")) {

					// launch transistor symbols
					Intent alarmsIntent = new Intent(Symbols.this,
							TransistorSymbols.class);
					startActivity(alarmsIntent);
				}
				else if (calcs[position].equals("Logic Symbols")) {

					// launch logic gate symbols
					Intent alarmsIntent = new Intent(Symbols.this,
							LogicGatesSymbols.class);
					startActivity(alarmsIntent);
				}
				else if (calcs[position].equals("Switches Symbols")) {

					// launch switch symbols
					Intent alarmsIntent = new Intent(Symbols.this,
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
    public void onBackPressed()
    { 
		// Back closes this screen and returns to whatever started it.
		finish();
    }
}
