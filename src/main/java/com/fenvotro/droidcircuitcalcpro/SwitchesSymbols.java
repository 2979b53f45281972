/*
 * Shows the switch types in a grid backed by SwitchesIconAdapter and opens SymbolViewer for the
 * tapped type. onCreate fills a name list and a symbol array in grid order, and the click handler
 * uses the tapped position to read both. Each branch matches one name and differs from the others
 * only in the "name" extra it sends. The adapter keeps its own separate names and symbols, so the
 * order here and the order there must agree for a tap to open the cell that was shown.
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
 * Grid of switch types. A tap opens SymbolViewer with the type's name, its symbol drawable and
 * the photo that all the types share.
 */
public class SwitchesSymbols extends Activity {

	/**
	 * Must match the order of the names in SwitchesIconAdapter. The grid
	 * position indexes this list and images together.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	GridView gridView;
	/**
	 * Indexed by grid position and sized for the eleven names added in onCreate.
	 */
	int[] images = new int[11];
	int photo = R.drawable.some_practicle_switches;

	/**
	 * Built with no arguments, so it fills its own lists and does not read functions or images.
	 */
	SwitchesIconAdapter switchesIconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.switches_symbols_layout);

		// Each activity instance runs these adds once, and a recreated activity is a new instance,
		// so the list does not collect duplicates.
		functions.add("Open Switch");
		functions.add("Closed Switch");
		functions.add("Open Push Button");
		functions.add("Closed Push Button");
		functions.add("SPDT Switch");
		functions.add("DPDT Switch");
		functions.add("Double Switch");
		functions.add("Multi Switch");
		functions.add("Rotary Switch");
		functions.add("Float Switch");
		functions.add("Thermal Switch");

		images[0] = R.drawable.switch_sym_open_switch;
		images[1] = R.drawable.switch_sym_closed_switch;
		images[2] = R.drawable.switch_sym_open_push_button;
		images[3] = R.drawable.switch_sym_closed_push_button;
		images[4] = R.drawable.switch_sym_spdt_switch;
		images[5] = R.drawable.switch_sym_dpdt_switch;
		images[6] = R.drawable.switch_sym_double_switch;
		images[7] = R.drawable.switch_sym_multi_switch;
		images[8] = R.drawable.switch_sym_rotary_switch;
		images[9] = R.drawable.switch_sym_float_switch;
		images[10] = R.drawable.switch_sym_thermal_switch;

		// The view with this id has to be a GridView, or the cast throws.
		gridView = (GridView) findViewById(R.id.gridView1);
		switchesIconAdapter = new SwitchesIconAdapter();
		gridView.setAdapter(switchesIconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// The tapped position picks the name here and the symbol from images. A name that
				// matches no branch starts nothing.
				if (functions.get(position).equals("Open Switch")) {

					// The extras are a String under "name" and int drawable ids under "symbol" and
					// "photo".
					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Open Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Closed Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Closed Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Open Push Button")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Open Push Button");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Closed Push Button")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Closed Push Button");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("SPDT Switch")) {

					// For example, a tap on the fifth cell (position 4) reaches this branch and
					// sends images[4], the SPDT symbol.
					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "SPDT Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("DPDT Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "DPDT Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Double Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Double Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Multi Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Multi Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Rotary Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Rotary Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Float Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Float Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Thermal Switch")) {

					Intent picIntent = new Intent(SwitchesSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Thermal Switch");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated main menu be displayed.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back ends this screen with finish, with no extra handling.
		finish();
	}

}
