/*
 * Estimates the inductance of a single-layer air-core coil with Wheeler's formula. onCreate calls
 * initComponents, which binds the views, loads the picture and fills the spinners. Calculate and
 * each spinner change call getInputs and then runCalc. getInputs leaves the diameter and the
 * length in inches and the turn count unscaled in the shared double fields. runCalc computes
 * microhenries, converts them to the selected unit, writes the result and zeroes the fields. Reset
 * clears the four text fields only.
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
 * Single-layer air-core coil, Wheeler's formula: L (uH) = d² n² / (18 d + 40 l), with the coil
 * diameter d and length l in inches and n turns.
 */
public class SinglelayerCoilInductanceCalc extends Activity implements OnItemSelectedListener {
	EditText coilDiaInput, coilLengthInput, noOfTurnsInput, inductanceInput;
	Spinner coilDiaList, coilLengthList, noOfTurnsList, inductanceList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * There is no meter entry because the formula works in inches, and "inch" passes through
	 * getInputs unchanged.
	 */
	String lengthUnitItems[] = {"mm", "cm", "inch"};
	/**
	 * The turn count has no unit, so this one-entry list only gives its spinner something to show;
	 * no branch reads it.
	 */
	String turnsUnitItems[] = {"."};
	/**
	 * "uH" has no branch in runCalc because the formula already yields microhenries.
	 */
	String inductanceUnitItems[] = {"nH", "uH", "mH", "H"};

	/**
	 * The diameter and length are in inches and the inductance is in microhenries until runCalc
	 * scales it.
	 */
	double coilDia, coilLength, noOfTurns, inductance;

	public void initComponents() {
		coilDiaInput = (EditText) findViewById(R.id.coil_dia_textfield);
		coilLengthInput = (EditText) findViewById(R.id.coil_length_textfield);
		noOfTurnsInput = (EditText) findViewById(R.id.no_of_turns_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		coilDiaList = (Spinner) findViewById(R.id.coil_dia_spinner);
		coilLengthList = (Spinner) findViewById(R.id.coil_length_spinner);
		noOfTurnsList = (Spinner) findViewById(R.id.no_of_turns_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/single_layer_coil_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(coilDiaList, lengthUnitItems);
		setUnits(coilLengthList, lengthUnitItems);
		setUnits(noOfTurnsList, turnsUnitItems);
		setUnits(inductanceList, inductanceUnitItems);
	}

	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the diameter and the length to inches. */
	public void getInputs() {
		coilDia = Inputs.read(coilDiaInput);
		coilLength = Inputs.read(coilLengthInput);
		noOfTurns = Inputs.read(noOfTurnsInput);
		// Example: 50.8 mm becomes 2 inches and 2.54 cm becomes 1 inch.
		if (coilDiaList.getSelectedItem().toString().equals("mm")) { coilDia = coilDia / 25.4; }
		if (coilDiaList.getSelectedItem().toString().equals("cm")) { coilDia = coilDia / 2.54; }
		if (coilLengthList.getSelectedItem().toString().equals("mm")) { coilLength = coilLength / 25.4; }
		if (coilLengthList.getSelectedItem().toString().equals("cm")) { coilLength = coilLength / 2.54; }
	}

	public void runCalc() {
		// All three values must be positive; with d and l positive, the denominator 18 d + 40 l
		// cannot be zero.
		if (coilDia > 0 && coilLength > 0 && noOfTurns > 0) {
			// In uH. Example: d = 1 inch, l = 2 inch and 20 turns give 400 / 98 = 4.0816 uH.
			inductance = coilDia * coilDia * noOfTurns * noOfTurns / (18 * coilDia + 40 * coilLength);
			// Example: 4.0816 uH is shown as 4081.6 nH, 0.0040816 mH or 0.0000040816 H.
			if (inductanceList.getSelectedItem().toString().equals("nH")) { inductance = inductance * 1000; }
			if (inductanceList.getSelectedItem().toString().equals("mH")) { inductance = inductance / 1000; }
			if (inductanceList.getSelectedItem().toString().equals("H")) { inductance = inductance / 1000000; }
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide the coil diameter, the coil length and the number of turns.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Zeroing makes the next run depend on a fresh getInputs call.
		coilDia = coilLength = noOfTurns = inductance = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_layer_coil_inductance_calc_layout);
		initComponents();
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				coilDiaInput.setText("");
				coilLengthInput.setText("");
				noOfTurnsInput.setText("");
				inductanceInput.setText("");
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
		// The fields are re-read first, so a unit change converts the typed values into inches
		// before the check below.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (coilDia > 0 && coilLength > 0 && noOfTurns > 0) {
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
