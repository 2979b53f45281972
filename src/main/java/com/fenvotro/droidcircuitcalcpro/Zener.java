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

// class for Zener calculator
public class Zener extends Activity implements
AdapterView.OnItemSelectedListener{
	
	// UI components
	EditText supplyVoltageInput, zenerVoltageInput, currentInput, resistanceInput, resPowerInput, zenerPowerInput;
	Spinner supplyVoltageList, zenerVoltageList, currentList, resistanceList, resPowerList, zenerPowerList;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	
	// instance variables for inputs and results
	double supplyVoltage, zenerVoltage, current, resistance, resPower, zenerPower;
	
	// instance variables for input unit
	String supplyVoltageUnit, zenerVoltageUnit, currentUnit, resistanceUnit, resPowerUnit, zenerPowerUnit;

	// unit options for the spinners
	String currentUnitItems[] = { "mA", "Amp" };
	/**
	 * Volt is the only voltage unit, so voltage inputs are never scaled.
	 */
	String voltageUnitItems[] = { "Volt" };
	/**
	 * runCalc compares against these exact strings, so changing a label here changes which
	 * conversion applies.
	 */
	String resistanceUnitItems[] = { "\u2126", "K\u2126" };
	/**
	 * "mW" is matched literally in runCalc for both power results.
	 */
	String powerUnitItems[] = { "mW", "Watt" };
	
	// function to initialize UI components
	public void initComponents() {
		
		supplyVoltageInput = (EditText) findViewById(R.id.supply_volt_textfield);
		zenerVoltageInput = (EditText) findViewById(R.id.volt_out_textfield);
		currentInput = (EditText) findViewById(R.id.current_textfield);
		resistanceInput = (EditText) findViewById(R.id.resistor_textfield);
		resPowerInput = (EditText) findViewById(R.id.resistor_power_textfield);
		zenerPowerInput = (EditText) findViewById(R.id.zener_power_textfield);

		supplyVoltageList = (Spinner) findViewById(R.id.supply_volt_spinner);
		zenerVoltageList = (Spinner) findViewById(R.id.volt_out_spinner);
		currentList = (Spinner) findViewById(R.id.current_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistor_spinner);
		resPowerList = (Spinner) findViewById(R.id.resistor_power_spinner);
		zenerPowerList = (Spinner) findViewById(R.id.zener_power_spinner);
		
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			InputStream ims = getAssets().open("images/zener_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}
		
		// Setting each adapter with this class as listener lets onItemSelected fire once the
		// layout is shown, which goes on to call getInputs.
		populateSpinners();
		
	}
	
	// function to populate spinners
	public void populateSpinners() {
		
		// spinner for supply voltage
		ArrayAdapter<String> suppVoltAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, voltageUnitItems);
		suppVoltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		supplyVoltageList.setAdapter(suppVoltAdapter);
		supplyVoltageList.setOnItemSelectedListener(this);
				
		// spinner for zener voltage
		ArrayAdapter<String> zenerVoltAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, voltageUnitItems);
		zenerVoltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		zenerVoltageList.setAdapter(zenerVoltAdapter);
		zenerVoltageList.setOnItemSelectedListener(this);
		
		// spinner for current unit
		ArrayAdapter<String> currentAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, currentUnitItems);
		currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentList.setAdapter(currentAdapter);
		currentList.setOnItemSelectedListener(this);
		
		// spinner for resistance unit
		ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistanceAdapter);
		resistanceList.setOnItemSelectedListener(this);
		
		// spinner for resistor power unit
		ArrayAdapter<String> resPowerAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, powerUnitItems);
		resPowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resPowerList.setAdapter(resPowerAdapter);
		resPowerList.setOnItemSelectedListener(this);
		
		// spinner for zener power unit
		ArrayAdapter<String> zenerPowerAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, powerUnitItems);
		zenerPowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		zenerPowerList.setAdapter(zenerPowerAdapter);
		zenerPowerList.setOnItemSelectedListener(this);
	}
	
	// function to get and store input values
	public void getInputs() {
		
		// get input from spinners
		currentUnit = currentList.getSelectedItem().toString();
		// These reads need the adapters set by populateSpinners, so getInputs must not run before
		// initComponents.
		resistanceUnit = resistanceList.getSelectedItem().toString();
		resPowerUnit = resPowerList.getSelectedItem().toString();
		zenerPowerUnit = zenerPowerList.getSelectedItem().toString();
				
		// if editText is empty or "-" do nothing
		// else parse values
		if (supplyVoltageInput.getText().toString().equals("") 
				|| supplyVoltageInput.getText().toString().equals("-")) {
			// do nothing
		} else if (zenerVoltageInput.getText().toString().equals("") 
				|| zenerVoltageInput.getText().toString().equals("-")) {
			// do nothing
		} else if (currentInput.getText().toString().equals("") 
				|| currentInput.getText().toString().equals("-")) {
			// do nothing
		} else {
			// get and parse inputs
			supplyVoltage = Inputs.read(supplyVoltageInput);
			zenerVoltage = Inputs.read(zenerVoltageInput);
			current = Inputs.read(currentInput);
		}
		
		// adjust values according to selected unit
		if (currentUnit.equals("mA")) {
			// The current is scaled to amps before runCalc, so 20 mA becomes 0.02. If parsing was
			// skipped, current is still 0 from the last reset and stays 0.
			current = current / 1000;
		}
		
	}
		
	// function to run zener calculation and display results
	public void runCalc() {
		
		// if values are greater than zero run the calculation
		if (supplyVoltage > 0 && zenerVoltage > 0 && current > 0) {
			
			// voltage drop for resistor based on supply and zener values
			double voltDiff = supplyVoltage - zenerVoltage;
			
			// zener calculation based on voltage drop and current
			resistance = voltDiff / current;
			// Ohm's law on the resistor's drop, and power as I × V. For example, 12 V supply, 5.1
			// V zener and 20 mA give a 6.9 V drop, 345 Ω, 0.138 W in the resistor and 0.102 W in
			// the zener.
			resPower = current * voltDiff;
			zenerPower = zenerVoltage * current;
			
			// adjust values according to the selected unit
			if (resistanceUnit.equals("K\u2126")) {
				// The result is held in ohms, so it is only scaled down for K units. For example,
				// 345 Ω shows as 0.345.
				resistance = resistance / 1000;
			}
			if (resPowerUnit.equals("mW")) {
				// Power is held in watts, so it is scaled up for mW. For example, 0.138 W shows as
				// 138.
				resPower = resPower * 1000;
			}
			if (zenerPowerUnit.equals("mW")) {
				zenerPower = zenerPower * 1000;
			}
			
			// display results
			resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
			resPowerInput.setText(BigDecimal.valueOf(resPower).toPlainString());
			zenerPowerInput.setText(BigDecimal.valueOf(zenerPower).toPlainString());
			
		}
		else if (supplyVoltage > 0 && zenerVoltage <= 0 || current <= 0) {
			errorMessage();
		} 
		else if (zenerVoltage > 0 && supplyVoltage <= 0 || current <= 0) {
			errorMessage();
		}
		else if (current > 0 && supplyVoltage <= 0 || zenerVoltage <= 0 ) {
			errorMessage();
		}
		
		// reset variables
		supplyVoltage = 0;
		zenerVoltage = 0;
		current = 0;
		resistance = 0;
		resPower = 0;
		zenerPower = 0;
		
	}
	
	// function to display error message
	public void errorMessage() {
		// create alert dialog
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		// set alert dialog properties
		alertDialog.setTitle("Error");
		alertDialog.setMessage("Please provide only R1 and R2 values to proceed.");
		// The button only dismisses the dialog.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
		// set icon for alert dialog
		alertDialog.setIcon(R.drawable.warn);
		// show alert dialog
		alertDialog.show();
		
		// reset variables
		supplyVoltage = 0;
		// The fields are zeroed here as well, so no input survives an error.
		zenerVoltage = 0;
		current = 0;
		resistance = 0;
		resPower = 0;
		zenerPower = 0;
		
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zener_layout);
		
		initComponents();
		
		// event handler for reset button
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// reset EditText fields
				supplyVoltageInput.setText("");
				zenerVoltageInput.setText("");
				currentInput.setText("");
				resistanceInput.setText("");
				resPowerInput.setText("");
				zenerPowerInput.setText("");
				
				// set variables to zero
				supplyVoltage = 0;
				zenerVoltage = 0;
				current = 0;
				resistance = 0;
				resPower = 0;
				zenerPower = 0;
			}
		});
		
		// event handler for calculate button
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// get inputs and run calculation
				getInputs();
				// runCalc is only entered when all three inputs parsed to positive values.
				if (supplyVoltage > 0 && zenerVoltage > 0 && current > 0) {
					runCalc();
				}
			}
		});
		
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// get input from spinners
		getInputs();
		
		// run calculation if info is available
		if (supplyVoltage > 0 && zenerVoltage > 0 && current > 0) {
			runCalc();
		}	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
	
	// back button handler
	public void onBackPressed() {
		finish();
	}
}
