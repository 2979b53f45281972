/*
 * Computes the minimum PCB trace width for a given current, temperature rise and copper thickness,
 * for outer and inner layers at once. Calculate, or any unit change, calls getInputs to read the
 * three fields into shared doubles in amps, °C and mils. It then calls runCalc, which applies the
 * formula, converts each width to the unit picked on its own spinner, writes both out and zeroes
 * the shared values. runCalc depends on getInputs having run just before it.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * IPC-2221 trace width: the cross section A (mil²) that carries I amps at a temperature rise dT is
 * A = (I / (k * dT^0.44))^(1 / 0.725), with k = 0.048 for external and 0.024 for internal layers;
 * the width is A over the copper thickness.
 */
public class PCBTraceCalculator extends Activity implements OnItemSelectedListener {
	EditText currentInput, tempRiseInput, thicknessInput, extWidthInput, intWidthInput;
	Spinner currentList, tempRiseList, thicknessList, extWidthList, intWidthList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * These labels are matched by exact text in getInputs and runCalc. "Amp", "mil" and "°C" are
	 * the base units and need no conversion.
	 */
	String currentUnitItems[] = {"Amp", "mA"};
	String tempUnitItems[] = {"\u00B0C"};
	String thicknessUnitItems[] = {"oz/ft\u00B2", "mil", "um"};
	String widthUnitItems[] = {"mil", "mm"};

	double current, tempRise, thickness, extWidth, intWidth;

	public void initComponents() {
		currentInput = (EditText) findViewById(R.id.current_textfield);
		tempRiseInput = (EditText) findViewById(R.id.temp_rise_textfield);
		thicknessInput = (EditText) findViewById(R.id.thickness_textfield);
		extWidthInput = (EditText) findViewById(R.id.ext_width_textfield);
		intWidthInput = (EditText) findViewById(R.id.int_width_textfield);
		currentList = (Spinner) findViewById(R.id.current_spinner);
		tempRiseList = (Spinner) findViewById(R.id.temp_rise_spinner);
		thicknessList = (Spinner) findViewById(R.id.thickness_spinner);
		extWidthList = (Spinner) findViewById(R.id.ext_width_spinner);
		intWidthList = (Spinner) findViewById(R.id.int_width_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/pcb_trace_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(currentList, currentUnitItems);
		setUnits(tempRiseList, tempUnitItems);
		setUnits(thicknessList, thicknessUnitItems);
		setUnits(extWidthList, widthUnitItems);
		setUnits(intWidthList, widthUnitItems);
	}

	/**
	 * Attaches the unit list to a spinner and routes that spinner's selections to onItemSelected.
	 */
	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the current to amps and the copper thickness to mils (1 oz/ft² is 1.378 mil). */
	public void getInputs() {
		current = Inputs.read(currentInput);
		tempRise = Inputs.read(tempRiseInput);
		thickness = Inputs.read(thicknessInput);
		if (currentList.getSelectedItem().toString().equals("mA")) { current = current / 1000; }
		// Example: 1 oz/ft² becomes 1.378 mil, and 35 um becomes 35 / 25.4, also about 1.378 mil.
		if (thicknessList.getSelectedItem().toString().equals("oz/ft\u00B2")) { thickness = thickness * 1.378; }
		if (thicknessList.getSelectedItem().toString().equals("um")) { thickness = thickness / 25.4; }
	}

	public void runCalc() {
		// All three inputs must be positive. A zero temperature rise makes the denominator 0, and
		// the thickness divides the area.
		if (current > 0 && tempRise > 0 && thickness > 0) {
			// Widths in mils; 1 mil is 0.0254 mm.
			extWidth = Math.pow(current / (0.048 * Math.pow(tempRise, 0.44)), 1 / 0.725) / thickness;
			// Example: 1 A at a 10 °C rise on 1 oz copper (1.378 mil) gives 10^0.44 ≈ 2.754, an
			// area of about 16.3 mil² and an external width of about 11.8 mil (about 0.30 mm). The
			// internal k of 0.024 doubles the ratio, which raises the area by 2^(1/0.725) ≈ 2.60,
			// to about 42.4 mil² and a width of about 30.8 mil.
			intWidth = Math.pow(current / (0.024 * Math.pow(tempRise, 0.44)), 1 / 0.725) / thickness;
			// Each width converts on its own, so the two result fields can show different units.
			if (extWidthList.getSelectedItem().toString().equals("mm")) { extWidth = extWidth * 0.0254; }
			if (intWidthList.getSelectedItem().toString().equals("mm")) { intWidth = intWidth * 0.0254; }
			extWidthInput.setText(BigDecimal.valueOf(extWidth).toPlainString());
			intWidthInput.setText(BigDecimal.valueOf(intWidth).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide the current, the temperature rise and the copper thickness.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Zeroed after both success and the alert, so nothing carries into the next calculation.
		current = tempRise = thickness = extWidth = intWidth = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pcb_trace_layout);
		initComponents();
		// Reset clears only the text fields; the units chosen on the spinners stay.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				currentInput.setText("");
				tempRiseInput.setText("");
				thicknessInput.setText("");
				extWidthInput.setText("");
				intWidthInput.setText("");
			}
		});
		calculateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getInputs();
				runCalc();
			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Runs for all five spinners, including the two output ones. Switching a width from mil to
		// mm therefore rewrites both results when the inputs are usable.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (current > 0 && tempRise > 0 && thickness > 0) {
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
