/*
 * Lists the op-amp calculators through OpAmpCalcAdapter and starts the matching activity when a
 * row is tapped. The tapped position indexes calcs, and the label found there picks the class to
 * open.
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
 * Menu of op-amp calculators. Each row opens its own calculator screen.
 */
public class OpAmpCalculators extends Activity {

	/** Same labels, same order as OpAmpCalcAdapter. */
	String[] calcs = new String[] {"Current to Voltage Converter", "Op Amp Active Filter"};

	ListView list;

	OpAmpCalcAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.op_amp_calcs_layout);

		list = (ListView) findViewById(R.id.list);
		listAdapter = new OpAmpCalcAdapter();
		list.setAdapter(listAdapter);

		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Labels are compared by exact text, so a row whose label has no branch here opens
				// nothing.
				if (calcs[position].equals("Current to Voltage Converter")) {
					// The target is named by class, so the Intent is explicit. Back from that
					// calculator returns to this menu.
					startActivity(new Intent(OpAmpCalculators.this, CurrentToVoltageCalc.class));
				} else if (calcs[position].equals("Op Amp Active Filter")) {
					startActivity(new Intent(OpAmpCalculators.this, OpAmpActiveFilter.class));
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
