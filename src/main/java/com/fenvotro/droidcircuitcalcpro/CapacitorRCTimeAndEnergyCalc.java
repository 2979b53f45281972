/*
 * Computes a capacitor's RC time constant and stored energy from a voltage in volts, a capacitance
 * in microfarads and a load resistance in ohms. onCreate inflates the layout and calls
 * initComponents, which binds the views, loads the bottom picture and fills the spinners, and then
 * attaches the two button listeners. Pressing calculate or picking a spinner item runs getInputs,
 * which copies the field text into the double fields. It then runs runCalc, which writes both
 * results as text into the time and energy fields. All state lives in the activity's fields, which
 * these methods share.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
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

public class CapacitorRCTimeAndEnergyCalc extends Activity implements AdapterView.OnItemSelectedListener {

	// user entered
	double voltage, capacitance, loadResistance;
	
	// calculated
	double time, energy;

	// unit variables
	String voltageUnit, capacitanceUnit, loadResistanceUnit, timeUnit, energyUnit;

	// reference to editText input and uneditable output
	EditText voltageInput, capacitanceInput, loadResistanceInput, timeInput, energyInput;

	// reference to unit input spinners
	Spinner voltageList, capacitanceList, loadResistanceList, timeList, energyList;

	// unit dropdown lists
	String[] voltageUnitItems = { "V" };
	/**
	 * Each unit list holds one entry, so the spinners offer no real choice, and runCalc always
	 * treats capacitance as microfarads.
	 */
	String[] capacitanceUnitItems = { "uF" };
	String[] loadResistanceUnitItems = { "\u2126" };
	String[] timeUnitItems = { "Sec" };
	String[] energyUnitItems = { "Joule" };

	// reference to calculate, reset button and bottom image
	Button calculateButton, resetButton;
	ImageView bottomImage;

	// function to initialize variables with R layout reference
	public void initComponents() {

		// findViewById only finds these views once setContentView has run, so onCreate must call
		// this method after it; every later method relies on these fields being set.
		voltageInput = (EditText) findViewById(R.id.voltage_textfield);
		capacitanceInput = (EditText) findViewById(R.id.capacitance_textfield);
		loadResistanceInput = (EditText) findViewById(R.id.load_resistance_textfield);
		timeInput = (EditText) findViewById(R.id.time_textfield);
		energyInput = (EditText) findViewById(R.id.energy_textfield);

		voltageList = (Spinner) findViewById(R.id.voltage_spinner);
		capacitanceList = (Spinner) findViewById(R.id.capacitance_spinner);
		loadResistanceList = (Spinner) findViewById(R.id.load_resistance_spinner);
		timeList = (Spinner) findViewById(R.id.time_spinner);
		energyList = (Spinner) findViewById(R.id.energy_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		// add bottom image
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		// The picture is read from the app's assets folder rather than from drawable resources and
		// is decoded into a Drawable.
		AssetManager imBtm = getAssets();
		InputStream ims = null;
		try {
			ims = imBtm.open("images/capacitor_rc_time_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}

		// Runs last because it needs the spinner fields bound above.
		populateSpinners();
	}

	/**
	 * Gives each spinner an adapter over its one-item unit array and registers this activity as
	 * its selection listener, so a selection change calls onItemSelected.
	 */
	public void populateSpinners() {

		ArrayAdapter<String> voltageAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				voltageUnitItems);
		voltageAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageList.setAdapter(voltageAdapter);
		voltageList.setOnItemSelectedListener(this);

		ArrayAdapter<String> capacitanceAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,
				capacitanceUnitItems);
		capacitanceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capacitanceAdapter);
		capacitanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> loadResistanceAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,
				loadResistanceUnitItems);
		loadResistanceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		loadResistanceList.setAdapter(loadResistanceAdapter);
		loadResistanceList.setOnItemSelectedListener(this);

		ArrayAdapter<String> timeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				timeUnitItems);
		timeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeList.setAdapter(timeAdapter);
		timeList.setOnItemSelectedListener(this);

		ArrayAdapter<String> energyAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				energyUnitItems);
		energyAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		energyList.setAdapter(energyAdapter);
		energyList.setOnItemSelectedListener(this);

	}

	/**
	 * Reads the selected units and parses the three input fields. A field that is empty or holds
	 * only a minus sign, a lone "." or any other unfinished number reads as 0.
	 */
	public void getInputs() {

		// Each spinner's adapter has exactly one item, so getSelectedItem has a value to return
		// here.
		voltageUnit = voltageList.getSelectedItem().toString();
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		loadResistanceUnit = loadResistanceList.getSelectedItem().toString();
		timeUnit = capacitanceList.getSelectedItem().toString();
		energyUnit = loadResistanceList.getSelectedItem().toString();

		voltage = Inputs.read(voltageInput);

		capacitance = Inputs.read(capacitanceInput);

		loadResistance = Inputs.read(loadResistanceInput);

	}

	/**
	 * Needs getInputs to have run just before it: capacitance is rescaled in place to farads, so a
	 * second call on the same values would shrink it a millionfold again.
	 */
	public void runCalc() {

		// Any value at zero or below, including a field read as 0, shows the error dialog instead
		// of results.
		if (voltage > 0 && capacitance > 0 && loadResistance > 0) {
		
			// convert all units to base unit
			capacitance = capacitance * 1e-6; // to farad
			
			// E = V²C/2; for 12 V and 100 uF (1e-4 F) this gives 144 × 1e-4 / 2 = 0.0072 J.
			energy = voltage * voltage * capacitance / 2; // joule
			// Time constant τ = RC; with 1000 Ω and 1e-4 F it is 1000 × 1e-4 = 0.1 s.
			time = loadResistance * capacitance; // Sec

			// output to editText
			timeInput.setText(BigDecimal.valueOf(time).toPlainString());
			// toPlainString writes the number without exponent notation, so 1e-4 shows as 0.00010
			// rather than 1.0E-4.
			energyInput.setText(BigDecimal.valueOf(energy).toPlainString());

		} else {
			// alert error

			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			// The single OK button's handler does nothing, so pressing it only closes the dialog.
			alertDialog.setTitle("Error");
			alertDialog
					.setMessage("Please provide voltage, capacitance, loadResistance and time");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// do nothing
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();

		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, and it throws if
		// they are requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.capacitor_rc_time_calc_layout);

		// Must come before the listener setup below, which dereferences the button fields bound
		// here.
		initComponents();

		// clear all inputs, outputs and values
		resetButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				voltageInput.setText("");
				capacitanceInput.setText("");
				loadResistanceInput.setText("");
				timeInput.setText("");
				energyInput.setText("");

				// Zeroing the values means the next calculation shows the error until new inputs
				// are typed, as getInputs reads an empty field as 0.
				voltage = 0;
				capacitance = 0;
				loadResistance = 0;
				time = 0;
				energy = 0;

			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// getInputs reloads the raw field values first, which also resets the in-place
				// farad conversion left by any earlier press.
				getInputs();
				runCalc();
			}
		});

	}

	// listener for the spinners
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Calculates only when all three inputs are positive, so a selection made while fields are
		// empty or partly filled shows no error dialog.
		getInputs();
		if (voltage > 0 && capacitance > 0 && loadResistance > 0)
			runCalc();
	}

	public void onNothingSelected(AdapterView<?> parent) {

		// Do nothing.
	}

	public void onBackPressed() {
		this.finish();
	}
}
