/*
 * Presents the logic gates in a grid and opens a separate screen for each one. onCreate fills the
 * functions label list, attaches LogicGatesIconAdapter to the grid and registers a click listener.
 * On a tap, the listener looks up the label at the tapped position in functions and starts the
 * activity that matches the label. The grid position is therefore what ties the adapter's order to
 * the labels here.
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

/**
 * Grid of the logic gates. A tap opens the page of the gate tapped.
 */
public class LogicGatesSymbols extends Activity {

	GridView gridView;
	LogicGatesIconAdapter gatesIconAdapter;

	/** Must match the order of the gates in LogicGatesIconAdapter. */
	private ArrayList<String> functions = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.logic_gate_symbols_layout);

		// Seven labels, at indexes 0 to 6. The click handler compares them by exact text, so any
		// label changed here must also be changed in its matching branch below.
		functions.add("OR Gate");
		functions.add("AND Gate");
		functions.add("NOT Gate");
		functions.add("NOR Gate");
		functions.add("NAND Gate");
		functions.add("XOR Gate");
		functions.add("XNOR Gate");

		gridView = (GridView) findViewById(R.id.gridView1);
		gatesIconAdapter = new LogicGatesIconAdapter();
		gridView.setAdapter(gatesIconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// Each branch builds an explicit Intent naming one gate's activity class. A label
				// that matches no branch opens nothing.
				if (functions.get(position).equals("OR Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewOrGate.class);
					startActivity(gateIntent);

				} else if (functions.get(position).equals("AND Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewAndGate.class);
					startActivity(gateIntent);

				} else if (functions.get(position).equals("NOT Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewNotGate.class);
					startActivity(gateIntent);

				} else if (functions.get(position).equals("NOR Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewNorGate.class);
					startActivity(gateIntent);

				} else if (functions.get(position).equals("NAND Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewNandGate.class);
					startActivity(gateIntent);

				} else if (functions.get(position).equals("XOR Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewXorGate.class);
					startActivity(gateIntent);

				} else if (functions.get(position).equals("XNOR Gate")) {

					Intent gateIntent = new Intent(LogicGatesSymbols.this,
							LogicGatesWebViewXnorGate.class);
					startActivity(gateIntent);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the options menu from R.menu.main. Returning true lets the menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
