/*
 * Computes the inductance of a single-layer air-core coil from a diameter, a length and a turn
 * count, each entered with a chosen unit. The Calculate button calls getInputs and then runCalc.
 * getInputs fills the shared dia, length, turns and unit fields. runCalc reads those fields,
 * writes the value or shows an error dialog, and then zeroes the numbers. Changing a unit spinner
 * also reruns getInputs, and runs runCalc only when all three numbers are positive. Reset clears
 * only the four text fields.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class Inductance extends Activity implements AdapterView.OnItemSelectedListener {
	EditText diaInput, lengthInput, turnsInput, inductanceInput;
	Spinner diaList, lengthList, turnsList, inductanceList;
	Button calculateButton, resetButton;
	/**
	 * These strings must match the comparisons in getInputs and runCalc exactly. A unit with no
	 * matching branch is left unconverted: inches for dimensions, uH for inductance.
	 */
	String diaUnitItems[] = { "mm", "cm", "inch" };
	String lengthUnitItems[] = { "mm", "cm", "inch" };
	String inductanceUnitItems[] = { "nH", "uH", "mH", "H" };
	String turnsUnitItems[] = { "." };
	String diaUnit, lengthUnit, inductanceUnit;
	ImageView bottomImage;
	double dia, length, turns, inductance;

	public void initComponents() {
		diaInput = (EditText) findViewById(R.id.coil_dia_textfield);
		lengthInput = (EditText) findViewById(R.id.coil_length_textfield);
		turnsInput = (EditText) findViewById(R.id.turns_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		diaList = (Spinner) findViewById(R.id.coil_dia_spinner);
		lengthList = (Spinner) findViewById(R.id.coil_length_spinner);
		turnsList = (Spinner) findViewById(R.id.turns_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView)findViewById(R.id.bottom_image);
		try {
			 // The asset stream is decoded into a drawable and closed before the image is set.
			 InputStream ims = getAssets().open("images/air_core_inductor_img.png");
			 Drawable d = Drawable.createFromStream(ims, null);
			 ims.close();
			 bottomImage.setImageDrawable(d);
			 } catch (IOException ex) {
			 return;
			 }
		populateSpinners();
	}

	public void populateSpinners() {
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diaUnitItems);
		arrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		diaList.setAdapter(arrayAdapter);
		diaList.setOnItemSelectedListener(this);
		ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, lengthUnitItems);
		arrayAdapter1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lengthList.setAdapter(arrayAdapter1);
		lengthList.setOnItemSelectedListener(this);
		ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, turnsUnitItems);
		arrayAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		turnsList.setAdapter(arrayAdapter2);
		turnsList.setOnItemSelectedListener(this);
		ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, inductanceUnitItems);
		arrayAdapter3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(arrayAdapter3);
		inductanceList.setOnItemSelectedListener(this);
	}

	/**
	 * Reads the selected units and the three inputs, then converts diameter and length to inches;
	 * "inch" needs no conversion. A field that is empty or holds only "-", "." or another
	 * unfinished number reads as 0.
	 */
	public void getInputs() {
		diaUnit = diaList.getSelectedItem().toString();
		lengthUnit = lengthList.getSelectedItem().toString();
		inductanceUnit = inductanceList.getSelectedItem().toString();
		dia = Inputs.read(diaInput);
		length = Inputs.read(lengthInput);
		turns = Inputs.read(turnsInput);
		// convert dimensions to inches
		if (diaUnit.equals("mm"))
			dia = dia * 0.03937;
		// 0.03937 is inches per millimetre, so 25.4 mm becomes about 1.0 in. The cm factor is ten
		// times larger.
		if (diaUnit.equals("cm"))
			dia = dia * 0.3937;
		if (lengthUnit.equals("mm"))
			length = length * 0.03937;
		if (lengthUnit.equals("cm"))
			length = length * 0.3937;
	}

	public void runCalc() {
		// All three numbers must be positive. A zero from an empty field, or a negative entry,
		// leads to the error dialog instead.
		if (dia > 0 && length > 0 && turns > 0) {
			// single-layer air-core coil, dimensions in inches, result in uH
			double ind = (dia * dia * turns * turns);
			double ind1 = 18 * dia;
			double ind2 = 40 * length;
			double ind3 = ind1 + ind2;
			inductance = ind / ind3;
			// The result starts in uH, so 1.0204 uH becomes 1020.4 in nH, 0.0010204 in mH and
			// 0.0000010204 in H.
			if (inductanceUnit.equals("nH"))
				inductance = inductance * 1000;
			if (inductanceUnit.equals("mH"))
				inductance = inductance / 1000;
			if (inductanceUnit.equals("H"))
				inductance = inductance / 1000000;
			// toPlainString shows small H results as ordinary decimals instead of exponent
			// notation.
			inductanceInput.setText(BigDecimal.valueOf(inductance)
					.toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(Inductance.this)
					.create();
			alertDialog.setTitle("Error");
			alertDialog
					.setMessage("Please provide dia, length and number of turns to get inductance.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// The numbers are cleared after every attempt, so runCalc only gives a meaningful result
		// right after getInputs refills them.
		dia = 0;
		length = 0;
		turns = 0;
		inductance = 0;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.inductance_layout);
		// initComponents must run before the click listeners are attached, because it looks up the
		// buttons they are set on.
		initComponents();
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				diaInput.setText("");
				lengthInput.setText("");
				turnsInput.setText("");
				inductanceInput.setText("");
			}
		});
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getInputs();
				runCalc();
			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Spinners call this for every selection, including the initial one. The positive check
		// keeps those calls from opening the error dialog, so only a complete set of inputs is
		// recalculated in the new unit.
		getInputs();
		if (dia > 0 && length > 0 && turns > 0)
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
