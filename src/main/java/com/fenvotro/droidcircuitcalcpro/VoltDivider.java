/*
 * Reads a source voltage and two resistances, scales each by the unit chosen in its spinner, and
 * writes the result into the output field in that field's chosen unit. Calculate runs getInputs
 * and then runCalc. Any spinner change does the same through onItemSelected, but only when the
 * inputs already pass runCalc's check. The double fields carry values from getInputs to runCalc
 * and are set back to zero after every run.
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
 * Two-resistor voltage divider: Vout = Vs * R2 / (R1 + R2), written into the output voltage field.
 */
public class VoltDivider extends Activity implements OnItemSelectedListener {
	EditText sourceVoltageInput, resistorOneInput, resistorTwoInput, outputVoltageInput;
	Spinner sourceVoltageList, resistorOneList, resistorTwoList, outputVoltageList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * These labels double as unit keys. getInputs and runCalc compare the selected text with these
	 * exact strings, so renaming a label drops its scaling without any error.
	 */
	String voltageUnitItems[] = {"Volt", "mV"};
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};

	double sourceVoltage, resistorOne, resistorTwo, outputVoltage;

	public void initComponents() {
		sourceVoltageInput = (EditText) findViewById(R.id.source_volatge_textfield);
		resistorOneInput = (EditText) findViewById(R.id.resistor1_textfield);
		resistorTwoInput = (EditText) findViewById(R.id.resistor2_textfield);
		outputVoltageInput = (EditText) findViewById(R.id.volatge2_textfield);
		sourceVoltageList = (Spinner) findViewById(R.id.source_volatge_spinner);
		resistorOneList = (Spinner) findViewById(R.id.resistor1_spinner);
		resistorTwoList = (Spinner) findViewById(R.id.resistor2_spinner);
		outputVoltageList = (Spinner) findViewById(R.id.volatge2_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/volt_divider_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(sourceVoltageList, voltageUnitItems);
		setUnits(resistorOneList, resistanceUnitItems);
		setUnits(resistorTwoList, resistanceUnitItems);
		setUnits(outputVoltageList, voltageUnitItems);
	}

	/**
	 * Every spinner gets this activity as its selection listener, so changing any unit reruns the
	 * calculation through onItemSelected.
	 */
	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the inputs to volts and ohms. */
	public void getInputs() {
		sourceVoltage = Inputs.read(sourceVoltageInput);
		resistorOne = Inputs.read(resistorOneInput);
		resistorTwo = Inputs.read(resistorTwoInput);
		// The default units, Volt and Ω, leave a value as typed. For example, 500 mV becomes 0.5
		// V, 4.7 KΩ becomes 4700 Ω and 1 MΩ becomes 1000000 Ω.
		if (sourceVoltageList.getSelectedItem().toString().equals("mV")) { sourceVoltage = sourceVoltage / 1000; }
		if (resistorOneList.getSelectedItem().toString().equals("K\u2126")) { resistorOne = resistorOne * 1000; }
		if (resistorOneList.getSelectedItem().toString().equals("M\u2126")) { resistorOne = resistorOne * 1000000; }
		if (resistorTwoList.getSelectedItem().toString().equals("K\u2126")) { resistorTwo = resistorTwo * 1000; }
		if (resistorTwoList.getSelectedItem().toString().equals("M\u2126")) { resistorTwo = resistorTwo * 1000000; }
	}

	public void runCalc() {
		// A negative source voltage passes and gives a negative output, but a zero or negative
		// resistance goes to the alert.
		if (sourceVoltage != 0 && resistorOne > 0 && resistorTwo > 0) {
			// Example: 12 V across 10 KΩ over 5 KΩ gives 12 * 5000 / 15000 = 4 V.
			outputVoltage = sourceVoltage * resistorTwo / (resistorOne + resistorTwo);
			// Until this line the result is in volts; the mV choice multiplies it by 1000, so 4 V
			// shows as 4000.
			if (outputVoltageList.getSelectedItem().toString().equals("mV")) { outputVoltage = outputVoltage * 1000; }
			// BigDecimal.valueOf(...).toPlainString writes the value without the exponent form
			// that Double.toString uses for very small or very large values.
			outputVoltageInput.setText(BigDecimal.valueOf(outputVoltage).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Source Voltage, R1 and R2.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Runs on both paths, so no value from this run carries into the next one, which reads
		// everything again through getInputs.
		sourceVoltage = resistorOne = resistorTwo = outputVoltage = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.volt_divider_layout);
		initComponents();
		// Reset clears only the text; the spinner units stay as chosen.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sourceVoltageInput.setText("");
				resistorOneInput.setText("");
				resistorTwoInput.setText("");
				outputVoltageInput.setText("");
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
		// Spinners also report their first selection once they are laid out. With blank fields,
		// the check below keeps that report from showing the alert.
		getInputs();
		// Recalculates on a unit change only when all inputs are there, so no alert shows.
		if (sourceVoltage != 0 && resistorOne > 0 && resistorTwo > 0) {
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
