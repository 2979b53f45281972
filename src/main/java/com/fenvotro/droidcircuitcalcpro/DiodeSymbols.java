/*
 * Shows six diode types in a grid and opens a detail screen for the one tapped. onCreate fills
 * three collections that share the grid position as their index: the names in functions, the
 * symbol drawables in images and the photo drawables in photos. The click listener reads the name
 * at the tapped position. It then sends that name, images[position] and photos[position] to
 * SymbolViewer under the extras "name", "symbol" and "photo". All three collections are filled
 * before the adapter and listener are attached.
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
 * Grid of diode types. A tap opens SymbolViewer with the type's name, its symbol drawable and its
 * photo drawable.
 */
public class DiodeSymbols extends Activity {

	/**
	 * Must match the order of the names in DiodeIconAdapter. The grid position indexes this list,
	 * images and photos together.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	/**
	 * Looked up as gridView1 in onCreate; both the adapter and the click listener are attached to
	 * it.
	 */
	GridView gridView;
	/**
	 * Symbol drawable ids; slot i belongs to the name at functions index i, so the six slots must
	 * stay in step with the six names.
	 */
	int[] images = new int[6];
	int[] photos = new int[6];

	DiodeIconAdapter diodeIconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, because Android rejects a window feature requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The resistors symbols layout is reused here; only gridView1 is looked up from it.
		setContentView(R.layout.resistors_symbols_layout);

		functions.add("Conventional Diode");
		functions.add("Zener Diode");
		functions.add("Schottky Diode");
		functions.add("Tunnel Diode");
		functions.add("Photo Diode");
		functions.add("LED");

		images[0] = R.drawable.conventional_diode_symbol;
		images[1] = R.drawable.zener_diode_symbol;
		images[2] = R.drawable.schottky_diode_symbol;
		images[3] = R.drawable.tunnel_diode_symbol;
		images[4] = R.drawable.photo_diode_symbol;
		images[5] = R.drawable.led_symbol;

		photos[0] = R.drawable.conventional_diode_image;
		photos[1] = R.drawable.zener_diode_image;
		photos[2] = R.drawable.schotkky_diode_image;
		photos[3] = R.drawable.tunnel_diode_image;
		photos[4] = R.drawable.photo_diode_image;
		photos[5] = R.drawable.led_image;

		gridView = (GridView) findViewById(R.id.gridView1);
		diodeIconAdapter = new DiodeIconAdapter();
		gridView.setAdapter(diodeIconAdapter);

		// Every branch builds the same Intent and differs only in the literal name, which equals
		// functions.get(position); a name with no branch opens nothing. For example, tapping
		// position 1 sends "Zener Diode" with images[1] and photos[1]. Renaming an entry in
		// functions needs its branch renamed too.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				if (functions.get(position).equals("Conventional Diode")) {

					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Conventional Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Zener Diode")) {

					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Zener Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Schottky Diode")) {

					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Schottky Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Tunnel Diode")) {

					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Tunnel Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);

				} else if (functions.get(position).equals("Photo Diode")) {

					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "Photo Diode");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);

				} else if (functions.get(position).equals("LED")) {

					Intent picIntent = new Intent(DiodeSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "LED");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photos[position]);
					startActivity(picIntent);
				}
			}
		});
	}

	/**
	 * Inflates the shared main menu; returning true makes it show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Closes this grid with finish(), returning to the activity that started it.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

}
