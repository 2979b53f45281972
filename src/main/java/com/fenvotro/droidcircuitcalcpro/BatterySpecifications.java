package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the nominal voltage and typical capacity of common cell sizes. The table is in the layout.
 */
public class BatterySpecifications extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.battery_specifications_layout);
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
