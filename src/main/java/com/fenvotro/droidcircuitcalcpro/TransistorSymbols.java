/*
 * Shows the transistor types in a grid and, on a tap, starts SymbolViewer with the type's label,
 * its symbol and one photo used for every type. The grid cells come from TransistorIconAdapter,
 * while the click handler uses its own functions list and images array. All three are indexed by
 * the same grid position, so their orders must match. functions and images are filled in onCreate
 * before the listener is set.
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
 * Grid of transistor types. A tap opens SymbolViewer with the type's name, its symbol drawable and
 * the photo that all the types share.
 */
public class TransistorSymbols extends Activity {

	/**
	 * Must match the order of the names in TransistorIconAdapter. The grid
	 * position indexes this list and images together.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	GridView gridView;
	int[] images = new int[4];
	/**
	 * Every type sends this same photo; only the name and the symbol change from tap to tap.
	 */
	int photo = R.drawable.transistor_image;

	TransistorIconAdapter transistorIconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The resistors symbols layout is reused here; only gridView1 is looked up from it.
		setContentView(R.layout.resistors_symbols_layout);

		functions.add("NPN Transistor");
		functions.add("PNP Transistor");
		functions.add("N-Channel JFET");
		functions.add("P-Channel JFET");

		// Same order as functions, so images[position] is the symbol for the label at that
		// position.
		images[0] = R.drawable.npn_symbol;
		images[1] = R.drawable.pnp_symbol;
		images[2] = R.drawable.jfet_n_channel_symbol;
		images[3] = R.drawable.jfet_p_channel_symbol;

		gridView = (GridView) findViewById(R.id.gridView1);
		transistorIconAdapter = new TransistorIconAdapter();
		gridView.setAdapter(transistorIconAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// Each branch compares the label at the tapped position and sends that label as
				// "name". For example, position 2 sends "N-Channel JFET" with images[2], the
				// N-channel JFET symbol.
				if (functions.get(position).equals("NPN Transistor")) {

					Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "NPN Transistor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("PNP Transistor")) {

					Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "PNP Transistor");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("N-Channel JFET")) {

					Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "N-Channel JFET");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);

				} else if (functions.get(position).equals("P-Channel JFET")) {

					Intent picIntent = new Intent(TransistorSymbols.this, SymbolViewer.class);
					picIntent.putExtra("name", "P-Channel JFET");
					picIntent.putExtra("symbol", images[position]);
					picIntent.putExtra("photo", photo);
					startActivity(picIntent);
				}
			}
		});
	}

	/**
	 * Inflates the main menu resource into the options menu; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
