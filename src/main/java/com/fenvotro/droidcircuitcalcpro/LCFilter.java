/*
 * Computes an LC filter's cut-off frequency from an inductance and a capacitance, each entered
 * with a unit chosen in a spinner. initComponents binds the views, loads the bottom picture from
 * assets and fills the three unit spinners. getInputs reads the fields into shared values in
 * henries and farads. runCalc turns them into a frequency in the chosen unit, writes it back and
 * zeroes the shared values. The Calculate button and every spinner change run getInputs then
 * runCalc, in that order, because runCalc uses the values getInputs has just set.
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
 * LC filter cut-off frequency: f = 1 / (2 pi sqrt(L C)), written into the frequency field.
 */
public class LCFilter extends Activity implements OnItemSelectedListener {
	EditText inductanceInput, capacitanceInput, frequencyInput;
	Spinner inductanceList, capacitanceList, frequencyList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	String inductanceUnitItems[] = {"uH", "mH", "H", "nH"};
	String capacitanceUnitItems[] = {"uF", "nF", "pF"};
	String frequencyUnitItems[] = {"KHz", "MHz", "Hz"};

	/**
	 * Working values in SI units, meaningful only between a getInputs call and the runCalc that
	 * follows; runCalc sets them back to 0.
	 */
	double inductance, capacitance, frequency;

	public void initComponents() {
		inductanceInput = (EditText) findViewById(R.id.inductor_textfield);
		capacitanceInput = (EditText) findViewById(R.id.capacitor_textfield);
		frequencyInput = (EditText) findViewById(R.id.resonance_textfield);
		inductanceList = (Spinner) findViewById(R.id.inductor_spinner);
		capacitanceList = (Spinner) findViewById(R.id.capacitor_spinner);
		frequencyList = (Spinner) findViewById(R.id.resonance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/lc_filter_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(inductanceList, inductanceUnitItems);
		setUnits(capacitanceList, capacitanceUnitItems);
		setUnits(frequencyList, frequencyUnitItems);
	}

	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		// Every spinner reports to this activity's onItemSelected, so changing any unit, the
		// frequency unit included, recalculates.
		list.setOnItemSelectedListener(this);
	}

	/** Converts the inductance to henries and the capacitance to farads. */
	public void getInputs() {
		inductance = Inputs.read(inductanceInput);
		capacitance = Inputs.read(capacitanceInput);
		// "H" has no branch because the value is already in henries. Example: 10 with "mH" becomes
		// 0.01 H.
		if (inductanceList.getSelectedItem().toString().equals("uH")) { inductance = inductance / 1000000; }
		if (inductanceList.getSelectedItem().toString().equals("mH")) { inductance = inductance / 1000; }
		if (inductanceList.getSelectedItem().toString().equals("nH")) { inductance = inductance / 1000000000; }
		if (capacitanceList.getSelectedItem().toString().equals("uF")) { capacitance = capacitance / 1000000; }
		if (capacitanceList.getSelectedItem().toString().equals("nF")) { capacitance = capacitance / 1000000000; }
		if (capacitanceList.getSelectedItem().toString().equals("pF")) { capacitance = capacitance / 1000000000000.0; }
	}

	public void runCalc() {
		if (inductance > 0 && capacitance > 0) {
			// Example: 0.01 H and 100 nF (1e-7 F) give LC = 1e-9 and a square root of 3.162e-5, so
			// f is about 5033 Hz. That shows as about 5.033 with "KHz" selected, and "Hz" leaves
			// it unscaled.
			frequency = 1 / (2 * Math.PI * Math.sqrt(inductance * capacitance));
			if (frequencyList.getSelectedItem().toString().equals("KHz")) { frequency = frequency / 1000; }
			if (frequencyList.getSelectedItem().toString().equals("MHz")) { frequency = frequency / 1000000; }
			// BigDecimal.toPlainString writes the double without exponent notation, so very small
			// or large results still show as plain digits.
			frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide the inductance and the capacitance.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Clearing the shared values keeps a later call from reusing an old result.
		inductance = capacitance = frequency = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lc_filter_layout);
		initComponents();
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the fields are cleared; the spinners keep their chosen units.
				inductanceInput.setText("");
				capacitanceInput.setText("");
				frequencyInput.setText("");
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
		// Android also reports each spinner's initial selection once it is laid out, so this runs
		// at start with blank fields, which read as 0.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (inductance > 0 && capacitance > 0) {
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
