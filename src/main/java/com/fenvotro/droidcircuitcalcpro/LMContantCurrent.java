/*
 * Sizes the programming resistor, and the power it takes, for an LM317 constant current source
 * from a wanted current. initComponents binds the views, loads the bottom picture from assets and
 * fills the unit spinners. getInputs reads only the current field into a shared value in amps.
 * runCalc derives resistance and power, scales them to the chosen units and writes them into the
 * resistor and power fields, which act as outputs. Calculate and every spinner change run
 * getInputs before runCalc.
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
 * LM317 constant current source: the programming resistor R = 1.25 V / I between OUT and ADJ, and
 * the power it dissipates, P = 1.25 V * I.
 */
public class LMContantCurrent extends Activity implements OnItemSelectedListener {
	EditText currentInput, resistorInput, powerInput;
	Spinner currentList, resistorList, powerList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	String currentUnitItems[] = {"mA", "Amp"};
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};
	String powerUnitItems[] = {"Watt", "mW"};

	/**
	 * Shared between getInputs and runCalc; runCalc resets all three to 0 after each run.
	 */
	double current, resistance, power;

	public void initComponents() {
		currentInput = (EditText) findViewById(R.id.current_textfield);
		resistorInput = (EditText) findViewById(R.id.resistor_textfield);
		powerInput = (EditText) findViewById(R.id.power_textfield);
		currentList = (Spinner) findViewById(R.id.current_spinner);
		resistorList = (Spinner) findViewById(R.id.resistor_spinner);
		powerList = (Spinner) findViewById(R.id.power_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/lm317_const_current_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(currentList, currentUnitItems);
		setUnits(resistorList, resistanceUnitItems);
		setUnits(powerList, powerUnitItems);
	}

	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		// Every spinner reports here, so switching the resistor or power unit rewrites the outputs
		// in the new unit.
		list.setOnItemSelectedListener(this);
	}

	/** Converts the wanted current to amps. */
	public void getInputs() {
		current = Inputs.read(currentInput);
		// "Amp" has no branch because the value is already in amps; 20 with "mA" becomes 0.02 A.
		if (currentList.getSelectedItem().toString().equals("mA")) { current = current / 1000; }
	}

	public void runCalc() {
		if (current > 0) {
			// The LM317 holds 1.25 V between OUT and ADJ. Example: 0.1 A needs 12.5 Ω, which burns 0.125 W.
			resistance = 1.25 / current;
			power = 1.25 * current;
			// Example: 0.02 A gives 62.5 Ω and 0.025 W. With "KΩ" the resistor shows 0.0625, and
			// with "mW" the power shows 25.
			if (resistorList.getSelectedItem().toString().equals("K\u2126")) { resistance = resistance / 1000; }
			if (resistorList.getSelectedItem().toString().equals("M\u2126")) { resistance = resistance / 1000000; }
			// Power is computed in watts, so "mW" multiplies rather than divides.
			if (powerList.getSelectedItem().toString().equals("mW")) { power = power * 1000; }
			resistorInput.setText(BigDecimal.valueOf(resistance).toPlainString());
			powerInput.setText(BigDecimal.valueOf(power).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide the output current.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Zeroing here keeps a later run from showing stale values.
		current = resistance = power = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lm_const_current_layout);
		initComponents();
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears all three fields but leaves the unit spinners as chosen.
				currentInput.setText("");
				resistorInput.setText("");
				powerInput.setText("");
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
		// Also runs for the spinners' initial selection after layout, when the current field is
		// usually blank and reads as 0.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (current > 0) {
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
