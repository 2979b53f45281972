/*
 * Shows nine inductor types in a grid and opens a detail screen for the one tapped. onCreate fills
 * functions with the names and images with the symbol drawable ids, both indexed by grid position.
 * It then attaches an InductorIconAdapter that builds its own copy of the same nine entries. The
 * click listener takes the name at the tapped position and starts SymbolViewer with that name,
 * images[position] and the single photo id.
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
 * Grid of inductor types. A tap opens SymbolViewer with the type's name, its symbol drawable and
 * the photo that all the types share.
 */
public class InductorSymbols extends Activity {

	/**
	 * Must match the order of the names in InductorIconAdapter. The grid
	 * position indexes this list and images together.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	GridView gridView;
	/**
	 * Nine symbol ids; slot i pairs with functions index i.
	 */
	int[] images = new int[9];
	/**
	 * One photo id, sent unchanged whichever cell is tapped.
	 */
	int photo = R.drawable.some_practicle_inductors;

	InductorIconAdapter inductorIconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, where window features must be set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This layout must contain gridView1, which is looked up below.
		setContentView(R.layout.inductor_symbols_layout);

		functions.add("Air Core Inductor");
		functions.add("Iron Core Inductor");
		functions.add("Ferrite Core Inductor");
		functions.add("Tapped Inductor");
		functions.add("Adjustable Inductor");
		functions.add("Variable Inductor 1");
		functions.add("Variable Inductor 2");
		functions.add("Variable Inductor 3");
		functions.add("Solenoid");

		images[0] = R.drawable.inductor_sym_aircore_inductor;
		images[1] = R.drawable.inductor_sym_iron_core_inductor;
		images[2] = R.drawable.inductor_sym_ferrite_inductor;
		images[3] = R.drawable.inductor_sym_fixed_taped_inductor;
		images[4] = R.drawable.inductor_sym_adjustable_inductor;
		images[5] = R.drawable.inductor_sym_variable_inductor_one;
		images[6] = R.drawable.inductor_sym_variable_inductor_two;
		images[7] = R.drawable.inductor_sym_variable_inductor_three;
		images[8] = R.drawable.inductor_sym_solenoid_inductor;

		gridView = (GridView) findViewById(R.id.gridView1);
		inductorIconAdapter = new InductorIconAdapter();
		// The adapter builds its own names and symbols, so this activity's lists and the adapter's
		// lists must be edited together or a tap opens a different type than the cell shows.
		gridView.setAdapter(inductorIconAdapter);

		// Each of the nine branches sends the literal that equals functions.get(position), so the
		// intent carries the name the cell shows. For example, tapping position 3 sends "Tapped
		// Inductor" with images[3], inductor_sym_fixed_taped_inductor, plus the shared photo. A
		// name that matches no branch starts nothing.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				if (functions.get(position).equals("Air Core Inductor")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Air Core Inductor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Iron Core Inductor")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Iron Core Inductor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Ferrite Core Inductor")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Ferrite Core Inductor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Tapped Inductor")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Tapped Inductor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Adjustable Inductor")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Adjustable Inductor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Variable Inductor 1")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Variable Inductor 1");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Variable Inductor 2")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Variable Inductor 2");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Variable Inductor 3")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Variable Inductor 3");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Solenoid")) {

					Intent picIntent = new Intent(InductorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Solenoid");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);
				}
			}
		});
	}

	/**
	 * Inflates the shared main menu; returning true makes it visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Finishes the grid on Back, returning to the screen that opened it.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

}
