/*
 * Lists the timer calculators in a ListView filled by TimerCalcAdapter and starts the matching
 * calculator screen when a row is tapped. The tapped position indexes calcs to find the label, so
 * calcs and the adapter's rows must stay in the same order.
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
 * Menu of 555 timer calculators. Each row opens its own calculator screen.
 */
public class TimerCalculators extends Activity {

	/** Same labels, same order as TimerCalcAdapter. */
	String[] calcs = new String[] {"555 Astable"};

	ListView list;

	TimerCalcAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.timer_calcs_layout);

		list = (ListView) findViewById(R.id.list);
		listAdapter = new TimerCalcAdapter();
		list.setAdapter(listAdapter);

		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The label at the tapped position is compared, not the position itself, so only a
				// row labelled "555 Astable" starts a screen and any other label does nothing.
				if (calcs[position].equals("555 Astable")) {
					startActivity(new Intent(TimerCalculators.this, TimerAstable.class));
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
