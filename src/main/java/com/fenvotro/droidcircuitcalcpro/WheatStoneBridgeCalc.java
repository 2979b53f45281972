/*
 * Reads a supply voltage and four resistances, converts them to volts and ohms, and decides which
 * result to produce from which fields hold values. The Rx branch is tried first and writes Rx back
 * in the unit shown by its spinner. The voltage branch needs every resistor and the supply.
 * Calculate and every spinner change go through getInputs and then runCalc, the spinner path only
 * when one of the two cases applies. The double fields pass values between those two methods and
 * are zeroed after each run.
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
 * Wheatstone bridge: Ra over Rb in one arm, Rc over Rx in the other, both across the supply.
 * With Rx blank it gives the Rx that balances the bridge, Rx = Rb * Rc / Ra. With all four
 * resistors and the supply it gives the bridge output, Vb = Vin * (Rx / (Rc + Rx) - Rb / (Ra + Rb)).
 */
public class WheatStoneBridgeCalc extends Activity implements OnItemSelectedListener {
	/**
	 * voltageBInput is only written; getInputs never reads it, so a stale output never feeds the
	 * next run.
	 */
	EditText voltageInInput, resistanceAInput, resistanceBInput, resistanceCInput, resistanceXInput, voltageBInput;
	Spinner voltageInList, resistanceAList, resistanceBList, resistanceCList, resistanceXList, voltageBList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	String voltageUnitItems[] = {"Volt", "mV"};
	/**
	 * Labels double as unit keys for the string comparisons in getInputs and runCalc, so they must
	 * match those comparisons exactly.
	 */
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};

	/**
	 * voltageB is set only by runCalc, as a result.
	 */
	double voltageIn, resistanceA, resistanceB, resistanceC, resistanceX, voltageB;

	public void initComponents() {
		voltageInInput = (EditText) findViewById(R.id.voltage_in_textfield);
		resistanceAInput = (EditText) findViewById(R.id.resistance_a_textfield);
		resistanceBInput = (EditText) findViewById(R.id.resistance_b_textfield);
		resistanceCInput = (EditText) findViewById(R.id.resistance_c_textfield);
		resistanceXInput = (EditText) findViewById(R.id.resistance_x_textfield);
		voltageBInput = (EditText) findViewById(R.id.voltage_b_textfield);
		voltageInList = (Spinner) findViewById(R.id.voltage_in_spinner);
		resistanceAList = (Spinner) findViewById(R.id.resistance_a_spinner);
		resistanceBList = (Spinner) findViewById(R.id.resistance_b_spinner);
		resistanceCList = (Spinner) findViewById(R.id.resistance_c_spinner);
		resistanceXList = (Spinner) findViewById(R.id.resistance_x_spinner);
		voltageBList = (Spinner) findViewById(R.id.voltage_b_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/wheatstone_bridge_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(voltageInList, voltageUnitItems);
		setUnits(resistanceAList, resistanceUnitItems);
		setUnits(resistanceBList, resistanceUnitItems);
		setUnits(resistanceCList, resistanceUnitItems);
		setUnits(resistanceXList, resistanceUnitItems);
		setUnits(voltageBList, voltageUnitItems);
	}

	/**
	 * Registers this activity on every spinner, so any unit change reaches onItemSelected.
	 */
	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the supply to volts and the resistors to ohms. */
	public void getInputs() {
		voltageIn = Inputs.read(voltageInInput);
		resistanceA = Inputs.read(resistanceAInput);
		resistanceB = Inputs.read(resistanceBInput);
		resistanceC = Inputs.read(resistanceCInput);
		resistanceX = Inputs.read(resistanceXInput);
		// For example, 500 mV becomes 0.5 V, 2 KΩ becomes 2000 Ω and 1.5 MΩ becomes 1500000 Ω; the
		// default units leave values as typed.
		if (voltageInList.getSelectedItem().toString().equals("mV")) { voltageIn = voltageIn / 1000; }
		if (resistanceAList.getSelectedItem().toString().equals("K\u2126")) { resistanceA = resistanceA * 1000; }
		if (resistanceAList.getSelectedItem().toString().equals("M\u2126")) { resistanceA = resistanceA * 1000000; }
		if (resistanceBList.getSelectedItem().toString().equals("K\u2126")) { resistanceB = resistanceB * 1000; }
		if (resistanceBList.getSelectedItem().toString().equals("M\u2126")) { resistanceB = resistanceB * 1000000; }
		if (resistanceCList.getSelectedItem().toString().equals("K\u2126")) { resistanceC = resistanceC * 1000; }
		if (resistanceCList.getSelectedItem().toString().equals("M\u2126")) { resistanceC = resistanceC * 1000000; }
		if (resistanceXList.getSelectedItem().toString().equals("K\u2126")) { resistanceX = resistanceX * 1000; }
		if (resistanceXList.getSelectedItem().toString().equals("M\u2126")) { resistanceX = resistanceX * 1000000; }
	}

	public void runCalc() {
		// Checked first, so an Rx that reads as zero always means solving for Rx, even when a
		// supply is filled in.
		if (resistanceA > 0 && resistanceB > 0 && resistanceC > 0 && resistanceX == 0) {
			// Example: Ra = 1 KΩ, Rb = 2 KΩ and Rc = 3 KΩ balance with Rx = 6 KΩ.
			resistanceX = resistanceB * resistanceC / resistanceA;
			// Converts ohms back into the Rx spinner's unit so the field reads in the unit shown.
			// For example, 6000 Ω with KΩ selected writes 6.
			if (resistanceXList.getSelectedItem().toString().equals("K\u2126")) { resistanceX = resistanceX / 1000; }
			if (resistanceXList.getSelectedItem().toString().equals("M\u2126")) { resistanceX = resistanceX / 1000000; }
			resistanceXInput.setText(BigDecimal.valueOf(resistanceX).toPlainString());
		} else if (resistanceA > 0 && resistanceB > 0 && resistanceC > 0 && resistanceX > 0 && voltageIn != 0) {
			// Example: Vin = 12 V with Ra = Rb = Rc = 1 KΩ and Rx = 2 KΩ gives 12 * (2/3 - 1/2) =
			// 2 V. A balanced bridge gives 0, and the result is positive when the Rc/Rx side sits
			// above the Ra/Rb side.
			voltageB = voltageIn * (resistanceX / (resistanceC + resistanceX) - resistanceB / (resistanceA + resistanceB));
			// With mV selected, 2 V becomes 2000.
			if (voltageBList.getSelectedItem().toString().equals("mV")) { voltageB = voltageB * 1000; }
			voltageBInput.setText(BigDecimal.valueOf(voltageB).toPlainString());
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Ra, Rb and Rc for the balancing Rx, or the supply voltage and all four resistors for the output voltage.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Zeroing every working value on every path keeps results from one run out of the next.
		voltageIn = resistanceA = resistanceB = resistanceC = resistanceX = voltageB = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wheatstone_bridge_layout);
		initComponents();
		// Clears all six fields, including both results. After a reset, Calculate with only Ra, Rb
		// and Rc filled solves for Rx again.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				voltageInInput.setText("");
				resistanceAInput.setText("");
				resistanceBInput.setText("");
				resistanceCInput.setText("");
				resistanceXInput.setText("");
				voltageBInput.setText("");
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
		// After a balancing run the Rx field holds a value. A later unit change therefore
		// recalculates only once a supply is entered, and then takes the voltage branch.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if ((resistanceA > 0 && resistanceB > 0 && resistanceC > 0 && resistanceX == 0) || (resistanceA > 0 && resistanceB > 0 && resistanceC > 0 && resistanceX > 0 && voltageIn != 0)) {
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
