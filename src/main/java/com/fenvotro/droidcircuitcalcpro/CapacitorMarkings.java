/*
 * Turns five band colors into a capacitance text. onCreate sets up a DecimalFormat with US symbols
 * and looks up the views, then runs getInputs, colorButtons and runCalc once. After that, each
 * spinner selection runs the same chain through onItemSelected. State passes through fields:
 * getInputs stores the selected color names, and colorButtons paints each band button and turns
 * those names into digit, multiplier, tolerance and voltage strings. runCalc then combines the
 * strings into a value in picofarads and writes it to the result TextView.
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

/**
 * Decodes polyester capacitor color bands chosen in five spinners. One listener serves every
 * spinner, so any change rereads, recolors and recomputes all bands together.
 */
public class CapacitorMarkings extends Activity implements
		AdapterView.OnItemSelectedListener {

	
	/**
	 * A spinner and a button at the same place in these two lists belong to the same band.
	 */
	Spinner firstColorList, secondColorList, thirdColorList, toleranceColorList, voltageColorList;
	
	Button firstColorButton, secondColorButton, thirdColorButton, toleranceColorButton, voltageColorButton;
	
	/**
	 * Shows the full result line that runCalc builds.
	 */
	TextView capacitanceCalculated;
	
	/**
	 * capacitance holds the last computed value in picofarads, the unit that runCalc appends.
	 */
	double capacitance, tolerance;
	
	/**
	 * It is built in onCreate with US symbols, so the decimal separator is a dot, which
	 * Double.parseDouble in runCalc requires.
	 */
	DecimalFormat form;
	
	String firstColor, secondColor, thirdColor, toleranceColor, voltageColor;
	
	/**
	 * colorButtons writes these and runCalc reads them. firstDigit and secondDigit hold one digit
	 * each, thirdDigit holds either trailing zeros or a decimal factor, and the last two hold
	 * display text.
	 */
	String firstDigit, secondDigit, thirdDigit, toleranceDigit, voltageDigit;
	
	String[] capacitanceUnitItems = { "uF", "nF", "pF" };

	String[] toleranceUnitItems = { "%" };

	/**
	 * Digit bands: each color's index equals its digit value, from Black 0 to White 9.
	 */
	String[] colorUnitsOneItems = { "Black", "Brown", "Red", "Orange",
			"Yellow", "Green", "Blue", "Violet", "Grey", "White" };

	/**
	 * The multiplier band adds Gold and Silver, which map to fractional multipliers.
	 */
	String[] colorUnitsThreeItems = { "Black", "Brown", "Red", "Orange",
			"Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver" };

	/**
	 * The tolerance and voltage spinners list only colors that have a branch in colorButtons, and
	 * each is compared by its exact spelling.
	 */
	String[] colorUnitsToleranceItems = { "Black", "White" };
	
	String[] colorUnitsVoltageItems = { "Brown", "Red", "Yellow" };

	/**
	 * Rebuilt on every runCalc. It holds the number and unit, without the tolerance or voltage.
	 */
	String finalCapacitance = "";

	/**
	 * The views must be looked up here before populateSpinners attaches adapters and listeners to
	 * them.
	 */
	public void initComponents() {
		
		capacitanceCalculated = (TextView) findViewById(R.id.resistance_calculated);
		
		firstColorList = (Spinner) findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) findViewById(R.id.third_band_spinner);
		toleranceColorList = (Spinner) findViewById(R.id.tolerance_band_spinner);
		voltageColorList = (Spinner) findViewById(R.id.voltage_band_spinner);

		firstColorButton = (Button) findViewById(R.id.first_band_button);
		secondColorButton = (Button) findViewById(R.id.second_band_button);
		thirdColorButton = (Button) findViewById(R.id.third_band_button);
		toleranceColorButton = (Button) findViewById(R.id.tolerance_band_button);
		voltageColorButton = (Button) findViewById(R.id.voltage_band_button);
		
		populateSpinners();

	}

	/**
	 * Gives every spinner its own adapter over one of the color arrays and registers this activity
	 * as the shared listener, so a change on any spinner triggers the full recompute. An
	 * ArrayAdapter over a String array shows each string as the item, and getInputs reads that
	 * same string back.
	 */
	public void populateSpinners() {

		ArrayAdapter<String> firstColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsOneItems);

		firstColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstColorList.setAdapter(firstColorAdapter);

		firstColorList.setOnItemSelectedListener(this);

		ArrayAdapter<String> secondColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsOneItems);

		secondColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondColorList.setAdapter(secondColorAdapter);

		secondColorList.setOnItemSelectedListener(this);

	
		// Only the multiplier spinner offers Gold and Silver, the two colors that give a decimal
		// multiplier.
		ArrayAdapter<String> thirdColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsThreeItems);

		thirdColorAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thirdColorList.setAdapter(thirdColorAdapter);

		thirdColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> toleranceColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsToleranceItems);
		
		toleranceColorAdapter
		 		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		toleranceColorList.setAdapter(toleranceColorAdapter);
 		
 		toleranceColorList.setOnItemSelectedListener(this);
 		
		// Brown is index 0 here, so the voltage starts at 100V.
		ArrayAdapter<String> voltageColorAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorUnitsVoltageItems);
		
		voltageColorAdapter
		 		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageColorList.setAdapter(voltageColorAdapter);
 		
		voltageColorList.setOnItemSelectedListener(this);
	}

	/**
	 * A spinner given a non-empty adapter selects its first item, so on the first call these read
	 * Black, Black, Black, Black and Brown.
	 */
	public void getInputs() {
		
		// getSelectedItem returns the array string itself, and colorButtons matches it by exact
		// text. Renaming an entry in any array therefore also needs the matching branch renamed.
		firstColor = firstColorList.getSelectedItem().toString();
		secondColor = secondColorList.getSelectedItem().toString();
		thirdColor = thirdColorList.getSelectedItem().toString();
		toleranceColor = toleranceColorList.getSelectedItem().toString();
		voltageColor = voltageColorList.getSelectedItem().toString();
		
	}
	
	/**
	 * Maps each stored color name to a button background and a digit string. The five chains are
	 * independent, and each compares one name against its own list of colors.
	 */
	public void colorButtons() {
		
		// A color with no branch leaves its digit field unchanged from the previous call, or null
		// if no branch has matched yet.
		if (firstColor.equals("Black")) {
			// Color.parseColor reads each "#RRGGBB" string as an opaque color. A given color uses
			// the same hex value in all five bands.
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
		}
		else if (firstColor.equals("Brown")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		}
		else if (firstColor.equals("Red")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
		}
		else if (firstColor.equals("Orange")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
		}
		else if (firstColor.equals("Yellow")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
		}
		else if (firstColor.equals("Green")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
		}
		else if (firstColor.equals("Blue")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
		}
		else if (firstColor.equals("Violet")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
		}
		else if (firstColor.equals("Grey")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
		}
		else if (firstColor.equals("White")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
		}
		
		if (secondColor.equals("Black")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";
		}
		else if (secondColor.equals("Brown")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			secondDigit = "1";
		}
		else if (secondColor.equals("Red")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			secondDigit = "2";
		}
		else if (secondColor.equals("Orange")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			secondDigit = "3";
		}
		else if (secondColor.equals("Yellow")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			secondDigit = "4";
		}
		else if (secondColor.equals("Green")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
			secondDigit = "5";
		}
		else if (secondColor.equals("Blue")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			secondDigit = "6";
		}
		else if (secondColor.equals("Violet")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			secondDigit = "7";
		}
		else if (secondColor.equals("Grey")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			secondDigit = "8";
		}
		else if (secondColor.equals("White")) {
			secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			secondDigit = "9";
		}
		
		// The multiplier is expressed as zeros appended to the two digits. Black appends nothing,
		// and Brown, Black, Orange gives "10" + "000" = 10000.
		if (thirdColor.equals("Black")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
			thirdDigit = "";
		}
		else if (thirdColor.equals("Brown")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			thirdDigit = "0";
		}
		else if (thirdColor.equals("Red")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			thirdDigit = "00";
		}
		else if (thirdColor.equals("Orange")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			thirdDigit = "000";
		}
		else if (thirdColor.equals("Yellow")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			thirdDigit = "0000";
		}
		else if (thirdColor.equals("Green")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
			thirdDigit = "00000";
		}
		else if (thirdColor.equals("Blue")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			thirdDigit = "000000";
		}
		else if (thirdColor.equals("Violet")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			thirdDigit = "0000000";
		}
		else if (thirdColor.equals("Grey")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			thirdDigit = "00000000";
		}
		else if (thirdColor.equals("White")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			thirdDigit = "000000000";
		}
		else if (thirdColor.equals("Gold")) {
			// The dot in "0.1" and "0.01" is what sends runCalc to its multiplying branch.
			thirdColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
			thirdDigit = "0.1";
		}
		else if (thirdColor.equals("Silver")) {
			thirdColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
			thirdDigit = "0.01";
		}
		
		// The tolerance color sets both the button background and the text shown after the value.
		if (toleranceColor.equals("Black")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#000000"));
			toleranceDigit = "+/- 20%";
		}
		else if (toleranceColor.equals("White")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			toleranceDigit = "+/- 10%";
		}
		else if (toleranceColor.equals("Green")) {
			toleranceColorButton.setBackgroundColor(Color.parseColor("#027200"));
			toleranceDigit = "+/- 5%";
		}
		
		// The voltage text is copied into the result line unchanged.
		if (voltageColor.equals("Brown")) {
			voltageColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			voltageDigit = "100V";
		}
		else if (voltageColor.equals("Red")) {
			voltageColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			voltageDigit = "250V";
		}
		else if (voltageColor.equals("Yellow")) {
			voltageColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			voltageDigit = "400V";
		}
		
	}
	
	/**
	 * Needs firstDigit, secondDigit and thirdDigit set by colorButtons. A null digit would be
	 * joined as the text "null" and fail to parse.
	 */
	public void runCalc(){
		
		// Example: Yellow, Violet, Silver gives 47 × 0.01. The format round trip trims binary
		// error to at most four decimals, giving 0.47.
		if (thirdDigit.contains(".")) {
			// Appending "0.1" as text would turn 47 into "470.1", so the decimal factors are
			// parsed separately and multiplied instead.
			String cap = firstDigit + secondDigit;
			double multiplier = Double.parseDouble(thirdDigit);
			
			capacitance = Double.parseDouble(cap);
			capacitance = capacitance * multiplier;
			capacitance = Double.parseDouble(form.format(capacitance));
			
		} else {
		
			// Plain string concatenation, so the multiplier's zeros become part of the number
			// before parsing.
			String cap = firstDigit + "" + secondDigit + "" + thirdDigit;
			
			// With all three bands Black the string is "00", which parses to 0.0.
			capacitance = Double.parseDouble(cap);
		}
		
		// toPlainString keeps large values out of exponent notation. White digits with a White
		// multiplier give 99000000000, which Double.toString alone would show as 9.9E10.
		finalCapacitance = java.math.BigDecimal.valueOf(capacitance).toPlainString() + "pF";
		// Brown, Black, Orange with a Black tolerance and a Brown voltage shows "Capacitance =
		// 10000.0pF   +/- 20%   100V". The ".0" comes from the double's string form.
		capacitanceCalculated.setText("Capacitance = " + finalCapacitance + "   " + toleranceDigit + "   " + voltageDigit);
		
	}

	/**
	 * requestWindowFeature has to run before setContentView.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.polyester_color_codes_layout);
		
		// With "#" and up to four fraction digits the output has no grouping and no trailing
		// zeros, and it is rounded half-even.
		form = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
		form.setMaximumFractionDigits(4);

		// The order matters: views and adapters come first, then the selections are read, the
		// digit fields are set, and the value is computed. runCalc needs every digit field filled.
		initComponents();
		getInputs();
		colorButtons();
		runCalc();

	}

	/**
	 * Every spinner shares this handler, so parent and position are ignored and all five
	 * selections are reread before recomputing.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		getInputs();
		colorButtons();
		
		if (!firstColor.equals("No Color") && !secondColor.equals("No Color")) {
			
			runCalc();
			
		}
	}

	/**
	 * There is nothing to recompute when a spinner loses its selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		

	}
	
	/**
	 * Closes this screen with finish, returning to the one beneath it.
	 */
	public void onBackPressed() {
		finish();
	}

}
