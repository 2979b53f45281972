package com.fenvotro.droidcircuitcalcpro;

import android.widget.EditText;

/** Reads the calculators' number fields. */
final class Inputs {

	private Inputs() {
	}

	/**
	 * A blank field, a lone "-" or "." or any other unfinished number reads as 0, which the
	 * calculators take as not provided, so a cleared field never keeps an earlier value.
	 */
	static double read(EditText input) {
		try {
			return Double.parseDouble(input.getText().toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
