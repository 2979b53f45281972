/*
 * Computes the resistors of a matched Pi attenuator from an attenuation and an impedance typed
 * into text fields. onCreate loads the screen named by the layout field, and then initComponents
 * binds the views, shows the asset picture and gives the spinners their units. The Calculate
 * button and each spinner selection call getInputs and then runCalc, which share the double
 * fields. getInputs leaves the impedance there in ohms, and runCalc turns it into R1 and R2,
 * scales them to the chosen units, writes them out and zeroes the fields again. Reset only empties
 * the four text fields.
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
 * Matched Pi attenuator: from the attenuation in dB and the impedance Z, the two shunt resistors
 * R1 = Z (K + 1) / (K - 1) and the series resistor R2 = Z (K² - 1) / (2 K), where K = 10^(dB / 20).
 */
public class PiAttenuatorCalc extends Activity implements OnItemSelectedListener {
	EditText attenuationInput, impedanceInput, resistorOneInput, resistorTwoInput;
	Spinner attenuationList, impedanceList, resistorOneList, resistorTwoList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * A single unit, so the attenuation is taken as dB and is never scaled.
	 */
	String attenuationUnitItems[] = {"dB"};
	/**
	 * These strings must match the literals compared in getInputs and runCalc; the plain ohm entry
	 * matches neither branch, so its value passes through unscaled.
	 */
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};

	/**
	 * Values handed from getInputs to runCalc, in ohms and dB; runCalc resets all four to zero
	 * after each run.
	 */
	double attenuation, impedance, resistorOne, resistorTwo;
	/** The screen and its picture. TAttenuatorCalc runs this screen with its own. */
	int layout = R.layout.pi_attenuator_calc_layout;
	/**
	 * Asset path that initComponents opens for the bottom picture.
	 */
	String image = "images/pi_attenuator_img.png";

	public void initComponents() {
		attenuationInput = (EditText) findViewById(R.id.attenuation_textfield);
		impedanceInput = (EditText) findViewById(R.id.impedance_textfield);
		resistorOneInput = (EditText) findViewById(R.id.resistor_one_textfield);
		resistorTwoInput = (EditText) findViewById(R.id.resistor_two_textfield);
		attenuationList = (Spinner) findViewById(R.id.attenuation_spinner);
		impedanceList = (Spinner) findViewById(R.id.impedance_spinner);
		resistorOneList = (Spinner) findViewById(R.id.resistor_one_spinner);
		resistorTwoList = (Spinner) findViewById(R.id.resistor_two_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open(image), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(attenuationList, attenuationUnitItems);
		setUnits(impedanceList, resistanceUnitItems);
		setUnits(resistorOneList, resistanceUnitItems);
		setUnits(resistorTwoList, resistanceUnitItems);
	}

	void setUnits(Spinner list, String[] units) {
		// Each spinner gets its own adapter over the shared unit array, with this activity as its
		// selection listener.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Reads the attenuation in dB and converts the impedance to ohms. */
	public void getInputs() {
		attenuation = Inputs.read(attenuationInput);
		impedance = Inputs.read(impedanceInput);
		// Example: 5 with KΩ selected becomes 5000 ohms.
		if (impedanceList.getSelectedItem().toString().equals("K\u2126")) { impedance = impedance * 1000; }
		if (impedanceList.getSelectedItem().toString().equals("M\u2126")) { impedance = impedance * 1000000; }
	}

	/** The Pi's resistors for the voltage ratio K, in ohms. */
	void resistors(double k) {
		// Example: 20 dB in 50 Ω is K = 10, so R1 = 50 * 11 / 9 = 61.1 Ω and R2 = 50 * 99 / 20 = 247.5 Ω.
		resistorOne = impedance * (k + 1) / (k - 1);
		resistorTwo = impedance * (k * k - 1) / (2 * k);
	}

	public void runCalc() {
		// Requiring more than 0 dB keeps K above 1, so the K - 1 in the denominator of R1 cannot
		// be zero; 0 dB would give K = 1.
		if (attenuation > 0 && impedance > 0) {
			// The voltage ratio K = 10^(dB / 20).
			double k = Math.pow(10, attenuation / 20);
			resistors(k);
			// The resistors come out in ohms and are divided down for display, e.g. 247.5 Ω shown
			// in KΩ is 0.2475.
			if (resistorOneList.getSelectedItem().toString().equals("K\u2126")) { resistorOne = resistorOne / 1000; }
			if (resistorOneList.getSelectedItem().toString().equals("M\u2126")) { resistorOne = resistorOne / 1000000; }
			if (resistorTwoList.getSelectedItem().toString().equals("K\u2126")) { resistorTwo = resistorTwo / 1000; }
			if (resistorTwoList.getSelectedItem().toString().equals("M\u2126")) { resistorTwo = resistorTwo / 1000000; }
			// toPlainString writes the double's decimal form without an exponent.
			resistorOneInput.setText(BigDecimal.valueOf(resistorOne).toPlainString());
			resistorTwoInput.setText(BigDecimal.valueOf(resistorTwo).toPlainString());
		} else {
			// Reached when either input is zero or negative after reading.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide the attenuation and the impedance.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Zeroing means runCalc only ever works on values that getInputs has just read, so
		// getInputs must run before it each time.
		attenuation = impedance = resistorOne = resistorTwo = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		initComponents();
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset leaves the selected units as they are.
				attenuationInput.setText("");
				impedanceInput.setText("");
				resistorOneInput.setText("");
				resistorTwoInput.setText("");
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
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (attenuation > 0 && impedance > 0) {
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
