package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the cell voltage of common battery chemistries and whether they recharge. The table is in the layout.
 */
public class BatteriesSpecifications extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.batteries_specifications_layout);
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
