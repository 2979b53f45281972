/*
 * Decodes an inductor's four color bands into an inductance value and a tolerance. getInputs
 * copies the four spinner selections into fields. colorButtons paints each band's button and turns
 * each color name into a digit, a multiplier or a tolerance string. runCalc joins those strings
 * into a number, scales it to a unit and writes the result text. The three calls share state
 * through fields and must run in that order, both in onCreate and on every spinner change.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class InductorColorCodeCalc extends Activity implements
		AdapterView.OnItemSelectedListener {
	Spinner firstColorList, secondColorList, thirdColorList, toleranceColorList;
	/**
	 * The first-band list has no Black, so the first digit is always 1 to 9.
	 */
	String colorUnitsOneItems[] = { "Brown", "Red", "Orange", "Yellow",
			"Green", "Blue", "Violet", "Grey", "White" };
	String colorUnitsTwoItems[] = { "Black", "Brown", "Red", "Orange",
			"Yellow", "Green", "Blue", "Violet", "Grey", "White" };
	/**
	 * This list serves both the multiplier spinner and the tolerance spinner. colorButtons maps
	 * the same name to a multiplier for the third band and to a percentage for the tolerance band.
	 */
	String colorUnitsThreeItems[] = { "Black", "Brown", "Red", "Orange",
			"Yellow", "Gold", "Silver" };
	/**
	 * firstDigit and secondDigit hold one digit each. thirdDigit holds either zeros to append or a
	 * decimal multiplier. toleranceDigit holds finished display text.
	 */
	String firstColor, secondColor, thirdColor, toleranceColor, firstDigit,
			secondDigit, thirdDigit, toleranceDigit;
	Button firstColorButton, secondColorButton, thirdColorButton,
			toleranceColorButton;
	double inductance, tolerance;
	TextView inductanceCalculated;
	String finalInductance = "";
	/**
	 * Set up in onCreate to round Gold and Silver results to at most four decimals.
	 */
	DecimalFormat form;

	public void initComponents() {
		inductanceCalculated = (TextView) findViewById(R.id.inductance_calculated);
		firstColorList = (Spinner) findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) findViewById(R.id.third_band_spinner);
		toleranceColorList = (Spinner) findViewById(R.id.tolerance_band_spinner);
		firstColorButton = (Button) findViewById(R.id.first_band_button);
		secondColorButton = (Button) findViewById(R.id.second_band_button);
		thirdColorButton = (Button) findViewById(R.id.third_band_button);
		toleranceColorButton = (Button) findViewById(R.id.tolerance_band_button);
		populateSpinners();
	}

	public void populateSpinners() {
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsOneItems);
		arrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstColorList.setAdapter(arrayAdapter);
		firstColorList.setOnItemSelectedListener(this);
		ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsTwoItems);
		arrayAdapter1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondColorList.setAdapter(arrayAdapter1);
		secondColorList.setOnItemSelectedListener(this);
		ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		arrayAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thirdColorList.setAdapter(arrayAdapter2);
		thirdColorList.setOnItemSelectedListener(this);
		ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		arrayAdapter3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toleranceColorList.setAdapter(arrayAdapter3);
		toleranceColorList.setOnItemSelectedListener(this);
	}

	public void getInputs() {
		firstColor = firstColorList.getSelectedItem().toString();
		secondColor = secondColorList.getSelectedItem().toString();
		thirdColor = thirdColorList.getSelectedItem().toString();
		toleranceColor = toleranceColorList.getSelectedItem().toString();
	}

	/**
	 * Each band is matched by name in its own if-else chain. A name with no branch leaves that
	 * button's color and that band's string as they were.
	 */
	public void colorButtons() {
		if (firstColor.equals("Black")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
		} else if (firstColor.equals("Brown")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		} else if (firstColor.equals("Red")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
		} else if (firstColor.equals("Orange")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
		} else if (firstColor.equals("Yellow")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
		} else if (firstColor.equals("Green")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
		} else if (firstColor.equals("Blue")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
		} else if (firstColor.equals("Violet")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
		} else if (firstColor.equals("Grey")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
		} else if (firstColor.equals("White")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
		}
		if (secondColor.equals("Black")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";
		} else if (secondColor.equals("Brown")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			secondDigit = "1";
		} else if (secondColor.equals("Red")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			secondDigit = "2";
		} else if (secondColor.equals("Orange")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			secondDigit = "3";
		} else if (secondColor.equals("Yellow")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			secondDigit = "4";
		} else if (secondColor.equals("Green")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
			secondDigit = "5";
		} else if (secondColor.equals("Blue")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			secondDigit = "6";
		} else if (secondColor.equals("Violet")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			secondDigit = "7";
		} else if (secondColor.equals("Grey")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			secondDigit = "8";
		} else if (secondColor.equals("White")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			secondDigit = "9";
		}
		// The third band supplies zeros to append instead of a numeric factor: Black adds none
		// (×1), Brown adds one (×10), up to Yellow with four (×10000). Gold and Silver give 0.1
		// and 0.01, which runCalc handles numerically.
		if (thirdColor.equals("Black")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
			thirdDigit = "";
		} else if (thirdColor.equals("Brown")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			thirdDigit = "0";
		} else if (thirdColor.equals("Red")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			thirdDigit = "00";
		} else if (thirdColor.equals("Orange")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			thirdDigit = "000";
		} else if (thirdColor.equals("Yellow")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			thirdDigit = "0000";
		} else if (thirdColor.equals("Gold")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
			thirdDigit = "0.1";
		} else if (thirdColor.equals("Silver")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
			thirdDigit = "0.01";
		}
		// Each tolerance color maps straight to the text shown after the value.
		if (toleranceColor.equals("Black")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#000000"));
			toleranceDigit = "+/- 20%";
		} else if (toleranceColor.equals("Brown")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#7B0000"));
			toleranceDigit = "+/- 1%";
		} else if (toleranceColor.equals("Red")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#FF0000"));
			toleranceDigit = "+/- 2%";
		} else if (toleranceColor.equals("Orange")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#FF9100"));
			toleranceDigit = "+/- 3%";
		} else if (toleranceColor.equals("Yellow")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#EEF60E"));
			toleranceDigit = "+/- 4%";
		} else if (toleranceColor.equals("Gold")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#FFD700"));
			toleranceDigit = "+/- 5%";
		} else if (toleranceColor.equals("Silver")) {
			toleranceColorButton
					.setBackgroundColor(Color.parseColor("#CCCCCC"));
			toleranceDigit = "+/- 10%";
		}
	}

	public void runCalc() {
		// fractional multipliers (gold, silver) are applied numerically, others append zeros
		if (thirdDigit.contains(".")) {
			// Example, Red, Violet, Gold: "27" is parsed to 27 and multiplied by 0.1, giving 2.7.
			String ind = firstDigit + secondDigit;
			double multiplier = Double.parseDouble(thirdDigit);
			inductance = Double.parseDouble(ind);
			inductance = inductance * multiplier;
			// Formatting with at most four fraction digits and a US decimal point, then parsing
			// back, drops binary rounding noise from the multiplication. The US point also keeps
			// the text in a form parseDouble accepts.
			inductance = Double.parseDouble(form.format(inductance));
		} else {
			// Example, Yellow, Violet, Orange: "4" + "7" + "000" parses to 47000.0.
			String ind = firstDigit + secondDigit
					+ thirdDigit;
			inductance = Double.parseDouble(ind);
		}
		// Values here are in uH. The range checks run in order, and a value divided in one branch
		// falls below the next branch's lower bound. For example, 47000.0 passes the second check
		// and shows as "47.0mH", while 10.0 shows as "10.0uH".
		if (inductance < 1000)
			finalInductance = String.valueOf(inductance) + "uH";
		if (inductance >= 1000 && inductance < 1000000) {
			inductance = inductance / 1000;
			finalInductance = String.valueOf(inductance) + "mH";
		}
		if (inductance >= 1000000 && inductance < 1000000000) {
			inductance = inductance / 1000000;
			finalInductance = String.valueOf(inductance) + "nH";
		}
		// The tolerance follows after three spaces, for example "Inductance = 47.0mH   +/- 5%".
		inductanceCalculated.setText("Inductance = " + finalInductance + "   "
				+ toleranceDigit);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.inductor_color_code_layout);
		// Created before the first runCalc call below, which needs it when a Gold or Silver band
		// is selected.
		form = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
		form.setMaximumFractionDigits(4);
		initComponents();
		// Runs the chain once with each list's first item (Brown, Black, Black, Black). The result
		// reads 10.0uH +/- 20% before the user selects anything.
		getInputs();
		colorButtons();
		runCalc();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Every change rereads and recolors all four bands, so the buttons and the result reflect
		// the whole selection, not just the spinner that changed.
		getInputs();
		colorButtons();
		if (firstColor.equals("No Color"))
			;
		else if (secondColor.equals("No Color"))
			;
		else if (thirdColor.equals("No Color"))
			;
		else
			runCalc();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
