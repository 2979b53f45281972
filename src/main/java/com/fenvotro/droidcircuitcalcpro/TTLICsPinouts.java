/*
 * The ics labels and the pinouts ids are parallel arrays, 36 entries each. The adapter shows ics
 * in order, and the click handler indexes pinouts with the same position, so both arrays must
 * change together when an IC is added or removed. The screen has no title bar and finishes on
 * Back.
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

/**
 * List of 74xx TTL ICs; a tap opens the IC's pinout drawing full size in PicViewer.
 */
public class TTLICsPinouts extends Activity {

	ListView list;
	/**
	 * Created in onCreate over ics. It knows nothing of pinouts, which stay here for the click
	 * handler.
	 */
	TTLICsListAdapter ttlICsAdapter;
	/**
	 * Part number and function of each IC. pinouts[i] is the drawing of ics[i].
	 */
	String[] ics = { "7400 Quad 2-input NAND", "7401 Quad 2-input NAND, open collector", "7402 Quad 2-input NOR",
			"7403 Quad 2-input NAND, open collector", "7404 Hex inverter", "7405 Hex inverter, open collector",
			"7406 Hex inverter buffer/driver, open collector", "7407 Hex buffer/driver, open collector",
			"7408 Quad 2-input AND", "7409 Quad 2-input AND, open collector", "7410 Triple 3-input NAND",
			"7411 Triple 3-input AND", "7412 Triple 3-input NAND, open collector", "7413 Dual 4-input NAND Schmitt trigger",
			"7414 Hex Schmitt trigger inverter", "7415 Triple 3-input AND, open collector",
			"7416 Hex inverter buffer/driver, open collector", "7418 Dual 4-input NAND Schmitt trigger",
			"7419 Hex Schmitt trigger inverter", "7420 Dual 4-input NAND", "7421 Dual 4-input AND",
			"7422 Dual 4-input NAND, open collector", "7423 Dual 4-input NOR with strobe, expandable",
			"7424 Quad 2-input NAND Schmitt trigger", "7425 Dual 4-input NOR with strobe",
			"7426 Quad 2-input NAND, open collector high voltage", "7427 Triple 3-input NOR", "7431 Hex delay elements",
			"7432 Quad 2-input OR", "7433 Quad 2-input NOR buffer, open collector", "7437 Quad 2-input NAND buffer",
			"7438 Quad 2-input NAND buffer, open collector", "7440 Dual 4-input NAND buffer",
			"7470 AND-gated J-K flip-flop with preset and clear", "7473 Dual J-K flip-flop with clear",
			"7476 Dual J-K flip-flop with preset and clear" };
	/**
	 * In the same order as ics, from cd7400 for "7400 ..." to cd7476 for the last entry. Entry 17
	 * is cd7418 because both arrays skip 7417.
	 */
	int[] pinouts = { R.drawable.cd7400, R.drawable.cd7401, R.drawable.cd7402, R.drawable.cd7403, R.drawable.cd7404,
			R.drawable.cd7405, R.drawable.cd7406, R.drawable.cd7407, R.drawable.cd7408, R.drawable.cd7409,
			R.drawable.cd7410, R.drawable.cd7411, R.drawable.cd7412, R.drawable.cd7413, R.drawable.cd7414,
			R.drawable.cd7415, R.drawable.cd7416, R.drawable.cd7418, R.drawable.cd7419, R.drawable.cd7420,
			R.drawable.cd7421, R.drawable.cd7422, R.drawable.cd7423, R.drawable.cd7424, R.drawable.cd7425,
			R.drawable.cd7426, R.drawable.cd7427, R.drawable.cd7431, R.drawable.cd7432, R.drawable.cd7433,
			R.drawable.cd7437, R.drawable.cd7438, R.drawable.cd7440, R.drawable.cd7470, R.drawable.cd7473,
			R.drawable.cd7476 };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This is requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ttl_ics_layout);

		list = (ListView)findViewById(R.id.list);
		// The adapter receives ics itself, so the row at a position always shows the ics entry at
		// that index.
		ttlICsAdapter = new TTLICsListAdapter(ics);
		list.setAdapter(ttlICsAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	Intent picIntent = new Intent(TTLICsPinouts.this, PicViewer.class);
	        	// For example, position 4, "7404 Hex inverter", sends cd7404 as an int under
	        	// "name".
	        	picIntent.putExtra("name", pinouts[position]);
	        	startActivity(picIntent);
	        }
	    });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the menu be shown.
		return true;
	}

	public void onBackPressed()
    {
    	// Back ends the screen with finish.
    	finish();
    }

}
