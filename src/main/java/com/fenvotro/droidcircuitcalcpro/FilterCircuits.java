/*
 * Lists three filter calculators and starts the matching activity when a row is tapped. The
 * adapter supplies the rows. The click handler maps the tapped position to a label through calcs,
 * then compares that label to choose RCFilter, LCFilter or OpAmpActiveFilter.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

/**
 * Menu of filter calculators. Each row opens its own calculator screen.
 */
public class FilterCircuits extends Activity {

	/** Same labels, same order as FilterListAdapter. */
	String[] calcs = new String[] {"RC Filter", "LC Filter", "Op Amp Active Filter"};

	ListView list;

	FilterListAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.filter_circuits_calcs_layout);

		list = (ListView) findViewById(R.id.list);
		listAdapter = new FilterListAdapter();
		list.setAdapter(listAdapter);

		// Position 0 opens RCFilter, 1 opens LCFilter and 2 opens OpAmpActiveFilter; a label that
		// matches none of the three strings starts nothing.
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (calcs[position].equals("RC Filter")) {
					startActivity(new Intent(FilterCircuits.this, RCFilter.class));
				} else if (calcs[position].equals("LC Filter")) {
					startActivity(new Intent(FilterCircuits.this, LCFilter.class));
				} else if (calcs[position].equals("Op Amp Active Filter")) {
					startActivity(new Intent(FilterCircuits.this, OpAmpActiveFilter.class));
				}
			}
		});
	}

	/**
	 * Finishes this menu screen on Back.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
}
