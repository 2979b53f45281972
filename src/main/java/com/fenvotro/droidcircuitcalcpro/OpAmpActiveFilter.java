/*
 * Computes the cut-off frequency and pass-band gain of a first-order active filter from R, C, R1
 * and R2, each typed with a unit. A tap on Calculate, or a unit change in any spinner, first runs
 * getInputs, which reads the four fields into shared double fields and converts them to ohms and
 * farads. It then runs runCalc, which checks the values, writes the results into the frequency and
 * gain fields in the chosen frequency unit, and zeroes every shared field. Because of that reset,
 * runCalc gives correct results only straight after getInputs.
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
 * First-order op-amp active filter: the RC network sets the cut-off frequency f = 1 / (2 pi R C), and
 * the non-inverting amplifier's gain resistors R1 (to ground) and R2 (feedback) set the pass-band
 * gain 1 + R2 / R1. A blank R2 is a follower with gain 1.
 */
public class OpAmpActiveFilter extends Activity implements OnItemSelectedListener {
	EditText resistanceInput, capacitanceInput, resistanceOneInput, resistanceTwoInput, frequencyInput, gainInput;
	Spinner resistanceList, capacitanceList, resistanceOneList, resistanceTwoList, frequencyList, gainList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * These are the spinners' unit labels. getInputs and runCalc compare the selected label
	 * against these exact strings, so changing an entry here means changing the matching
	 * comparison too.
	 */
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};
	String capacitanceUnitItems[] = {"uF", "nF", "pF"};
	String frequencyUnitItems[] = {"KHz", "MHz", "Hz"};
	/**
	 * The gain is a plain ratio, so its spinner has a single placeholder entry and nothing
	 * converts it.
	 */
	String gainUnitItems[] = {"."};

	/**
	 * Working values shared by getInputs and runCalc. They hold ohms and farads after reading,
	 * then the output units after calculating, and runCalc sets all six to 0 when it ends.
	 */
	double resistance, capacitance, resistanceOne, resistanceTwo, frequency, gain;

	public void initComponents() {
		resistanceInput = (EditText) findViewById(R.id.resistor_textfield);
		capacitanceInput = (EditText) findViewById(R.id.capacitor_textfield);
		resistanceOneInput = (EditText) findViewById(R.id.resistor_one_textfield);
		resistanceTwoInput = (EditText) findViewById(R.id.resistor_two_textfield);
		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		gainInput = (EditText) findViewById(R.id.gain_textfield);
		resistanceList = (Spinner) findViewById(R.id.resistor_spinner);
		capacitanceList = (Spinner) findViewById(R.id.capacitor_spinner);
		resistanceOneList = (Spinner) findViewById(R.id.resistor_one_spinner);
		resistanceTwoList = (Spinner) findViewById(R.id.resistor_two_spinner);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		gainList = (Spinner) findViewById(R.id.gain_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/opamp_active_filter_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(resistanceList, resistanceUnitItems);
		setUnits(capacitanceList, capacitanceUnitItems);
		setUnits(resistanceOneList, resistanceUnitItems);
		setUnits(resistanceTwoList, resistanceUnitItems);
		setUnits(frequencyList, frequencyUnitItems);
		setUnits(gainList, gainUnitItems);
	}

	/**
	 * Gives one spinner its unit list with the platform's standard item layouts, and routes that
	 * spinner's selections to this activity's onItemSelected.
	 */
	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the resistors to ohms and the capacitance to farads. */
	public void getInputs() {
		resistance = Inputs.read(resistanceInput);
		capacitance = Inputs.read(capacitanceInput);
		resistanceOne = Inputs.read(resistanceOneInput);
		resistanceTwo = Inputs.read(resistanceTwoInput);
		// Ω needs no scaling, so only KΩ and MΩ are multiplied.
		if (resistanceList.getSelectedItem().toString().equals("K\u2126")) { resistance = resistance * 1000; }
		if (resistanceList.getSelectedItem().toString().equals("M\u2126")) { resistance = resistance * 1000000; }
		if (resistanceOneList.getSelectedItem().toString().equals("K\u2126")) { resistanceOne = resistanceOne * 1000; }
		if (resistanceOneList.getSelectedItem().toString().equals("M\u2126")) { resistanceOne = resistanceOne * 1000000; }
		if (resistanceTwoList.getSelectedItem().toString().equals("K\u2126")) { resistanceTwo = resistanceTwo * 1000; }
		if (resistanceTwoList.getSelectedItem().toString().equals("M\u2126")) { resistanceTwo = resistanceTwo * 1000000; }
		// Each capacitance unit divides down to farads. For example, 100 nF becomes 100 /
		// 1000000000 = 0.0000001 F.
		if (capacitanceList.getSelectedItem().toString().equals("uF")) { capacitance = capacitance / 1000000; }
		if (capacitanceList.getSelectedItem().toString().equals("nF")) { capacitance = capacitance / 1000000000; }
		if (capacitanceList.getSelectedItem().toString().equals("pF")) { capacitance = capacitance / 1000000000000.0; }
	}

	public void runCalc() {
		// R, C and R1 must be positive; R1 must be nonzero because it divides R2 in the gain. R2
		// may be 0, which gives a gain of 1 + 0 = 1.
		if (resistance > 0 && capacitance > 0 && resistanceOne > 0 && resistanceTwo >= 0) {
			// Example: R = 1 KΩ and C = 1 uF give 1 / (2 pi * 1000 * 0.000001), about 159.15 Hz.
			// With KHz selected this shows as about 0.15915; Hz is left as computed.
			frequency = 1 / (2 * Math.PI * resistance * capacitance);
			// Example: R1 = 10 KΩ and R2 = 90 KΩ give 1 + 90000 / 10000 = 10.
			gain = 1 + resistanceTwo / resistanceOne;
			if (frequencyList.getSelectedItem().toString().equals("KHz")) { frequency = frequency / 1000; }
			if (frequencyList.getSelectedItem().toString().equals("MHz")) { frequency = frequency / 1000000; }
			// toPlainString writes the number without an exponent, so very small or very large
			// results appear as long decimals.
			frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
			gainInput.setText(BigDecimal.valueOf(gain).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide R, C and the gain resistor R1.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Clears the shared values after both success and the alert, so a later run uses only
		// freshly read inputs.
		resistance = capacitance = resistanceOne = resistanceTwo = frequency = gain = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.opamp_active_filter_layout);
		initComponents();
		// Reset only empties the text fields; the spinners keep their selected units.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				resistanceInput.setText("");
				capacitanceInput.setText("");
				resistanceOneInput.setText("");
				resistanceTwoInput.setText("");
				frequencyInput.setText("");
				gainInput.setText("");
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
		// Spinners also deliver a selection when they are first laid out with their adapters. This
		// handler can therefore run before anything is typed, and the guard below keeps that from
		// raising the alert.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (resistance > 0 && capacitance > 0 && resistanceOne > 0 && resistanceTwo >= 0) {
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
