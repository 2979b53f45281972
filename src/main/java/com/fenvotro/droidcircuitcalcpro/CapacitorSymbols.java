/*
 * Shows a grid of capacitor symbol types and opens SymbolViewer for the tapped one. onCreate fills
 * three parallel collections that share one index: the functions labels, the images drawable ids
 * and the photos drawable ids. It then attaches the grid adapter and a click listener. On a tap,
 * the listener looks up the label at that position and sends the label, symbol id and photo id to
 * SymbolViewer as extras.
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

public class CapacitorSymbols extends Activity {

	GridView gridView;
	CapacitorIconAdapter capIconAdapter;

	/**
	 * Label list; its order decides which index of images and photos each tap reads, so the three
	 * must be kept in step.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	/**
	 * Indexes 0 to 3 are set in onCreate, one per label.
	 */
	int[] images = new int[5];
	int[] photos = new int[5];

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.resistors_symbols_layout);

		functions.add("Non Polar Capacitor");
		functions.add("Polar Capacitor");
		functions.add("Preset Capacitor");
		functions.add("Variable Capacitor");

		images[0] = R.drawable.non_polar_capacitor_symbol;
		images[1] = R.drawable.polar_capacitor_symbol;
		images[2] = R.drawable.preset_cap_symbol;
		images[3] = R.drawable.variable_cap_symbol;

		photos[0] = R.drawable.non_polar_capacitors_img;
		photos[1] = R.drawable.polar_capacitor_img;
		photos[2] = R.drawable.variable_cap_img;
		photos[3] = R.drawable.variable_cap_img;

		gridView = (GridView) findViewById(R.id.gridView1);
		// creating the new adapter
		capIconAdapter = new CapacitorIconAdapter();
		// The click listener maps each grid position straight onto functions, images and photos,
		// so the adapter's cell order must match them.
		gridView.setAdapter(capIconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,
					View v, int position, long id) {

				// Each branch sends the same three extras and differs only in the name string; a
				// position whose label matches none of the four starts nothing.
				if (functions.get(position).equals(
						"Non Polar Capacitor")) {

					Intent picIntent = new Intent(CapacitorSymbols.this,
							SymbolViewer.class);
					picIntent.putExtra("name", "Non Polar Capacitor");
					picIntent
							.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);
				} else if (functions.get(position).equals(
						"Polar Capacitor")) {

					Intent picIntent = new Intent(CapacitorSymbols.this,
							SymbolViewer.class);
					picIntent.putExtra("name", "Polar Capacitor");
					picIntent
							.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);
				} else if (functions.get(position).equals(
						"Preset Capacitor")) {

					Intent picIntent = new Intent(CapacitorSymbols.this,
							SymbolViewer.class);
					picIntent.putExtra("name", "Preset Capacitor");
					picIntent
							.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);
				} else if (functions.get(position).equals(
						"Variable Capacitor")) {

					Intent picIntent = new Intent(CapacitorSymbols.this,
							SymbolViewer.class);
					picIntent.putExtra("name", "Variable Capacitor");
					picIntent
							.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);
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

	public void onBackPressed() {
		this.finish();
	}

}
