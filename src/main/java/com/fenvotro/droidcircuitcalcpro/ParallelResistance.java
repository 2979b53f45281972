/*
 * Computes the equivalent resistance of two resistors in parallel. getInputs reads R1 and R2 into
 * shared doubles and scales them to ohms. runCalc checks that both are positive, applies the
 * product-over-sum formula, scales the result to the unit on the total spinner, writes it out and
 * resets all three doubles to 0. Calculate runs the two methods in that order, and so does any
 * spinner change once both inputs are positive.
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
 * Two resistors in parallel: R = R1 * R2 / (R1 + R2), written into the total resistance field.
 */
public class ParallelResistance extends Activity implements OnItemSelectedListener {
	EditText resistanceOneInput, resistanceTwoInput, totalResistanceInput;
	Spinner resistanceOneList, resistanceTwoList, totalResistanceList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * A single unit list serves all three spinners. The conversions compare against these exact
	 * strings.
	 */
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};

	/**
	 * Working values stay in ohms until runCalc scales the total for display.
	 */
	double resistanceOne, resistanceTwo, totalResistance;

	public void initComponents() {
		resistanceOneInput = (EditText) findViewById(R.id.resistance_one_textfield);
		resistanceTwoInput = (EditText) findViewById(R.id.resistance_two_textfield);
		totalResistanceInput = (EditText) findViewById(R.id.total_resistance_textfield);
		resistanceOneList = (Spinner) findViewById(R.id.resistance_one_spinner);
		resistanceTwoList = (Spinner) findViewById(R.id.resistance_two_spinner);
		totalResistanceList = (Spinner) findViewById(R.id.total_resistance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/parallel_resistors_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(resistanceOneList, resistanceUnitItems);
		setUnits(resistanceTwoList, resistanceUnitItems);
		setUnits(totalResistanceList, resistanceUnitItems);
	}

	/**
	 * Gives a spinner the shared unit list and sends its selections to onItemSelected.
	 */
	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts both resistors to ohms. */
	public void getInputs() {
		resistanceOne = Inputs.read(resistanceOneInput);
		resistanceTwo = Inputs.read(resistanceTwoInput);
		// Ω is left as is. For example, 4.7 KΩ becomes 4700 Ω and 2.2 MΩ becomes 2200000 Ω.
		if (resistanceOneList.getSelectedItem().toString().equals("K\u2126")) { resistanceOne = resistanceOne * 1000; }
		if (resistanceOneList.getSelectedItem().toString().equals("M\u2126")) { resistanceOne = resistanceOne * 1000000; }
		if (resistanceTwoList.getSelectedItem().toString().equals("K\u2126")) { resistanceTwo = resistanceTwo * 1000; }
		if (resistanceTwoList.getSelectedItem().toString().equals("M\u2126")) { resistanceTwo = resistanceTwo * 1000000; }
	}

	public void runCalc() {
		// Both must be positive. One zero resistor would give a total of 0, and two zeros would
		// divide 0 by 0.
		if (resistanceOne > 0 && resistanceTwo > 0) {
			// Example: 1 KΩ parallel to 3 KΩ gives 3000000 / 4000 = 750 Ω.
			totalResistance = resistanceOne * resistanceTwo / (resistanceOne + resistanceTwo);
			// The total converts down from ohms; for example, 750 Ω shows as 0.75 with KΩ
			// selected.
			if (totalResistanceList.getSelectedItem().toString().equals("K\u2126")) { totalResistance = totalResistance / 1000; }
			if (totalResistanceList.getSelectedItem().toString().equals("M\u2126")) { totalResistance = totalResistance / 1000000; }
			// toPlainString avoids exponent notation, so a small total shown in MΩ appears as a
			// long decimal.
			totalResistanceInput.setText(BigDecimal.valueOf(totalResistance).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide R1 and R2.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Clearing after every run means runCalc must always follow a fresh getInputs.
		resistanceOne = resistanceTwo = totalResistance = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.parallel_resistors_layout);
		initComponents();
		// Reset empties the three fields but keeps the chosen units.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				resistanceOneInput.setText("");
				resistanceTwoInput.setText("");
				totalResistanceInput.setText("");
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
		// Also fires for the total's spinner, so switching its unit rewrites the result in the new
		// unit.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (resistanceOne > 0 && resistanceTwo > 0) {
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
