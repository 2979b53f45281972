/*
 * Computes a capacitor's reactance and its Q factor at a given frequency from capacitance,
 * resistance and frequency entered by the user. onCreate sets the layout, then initComponents
 * finds the views and populateSpinners fills the unit spinners. A Calculate tap or a unit
 * selection runs getInputs, which parses the text fields and scales them by unit into farads, ohms
 * and hertz in shared fields. runCalc then reads those fields, writes the results as plain
 * decimals and zeroes the inputs again. getInputs must therefore run before each runCalc.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.math.BigDecimal;

public class CapacitorQCalculator extends Activity implements AdapterView.OnItemSelectedListener {
	
	EditText capacitanceInput, resistanceInput, frequencyInput, impedanceInput, qFactorInput;
	Spinner capacitanceList, resistanceList, frequencyList, impedanceList, qFactorList;
	/**
	 * Working values in base units of farads, ohms and hertz. impedance and qFactor hold the last
	 * results.
	 */
	double capacitance, resistance, frequency, impedance, qFactor;
	String capacitanceUnit, resistanceUnit, frequencyUnit, impedanceUnit;
	Button calculateButton, resetButton;
	
	/**
	 * Each unit array has at most one entry, so every spinner shows a fixed unit: capacitance is
	 * pF, frequency is MHz, and resistance and impedance are ohms. The Q spinner has no items,
	 * since Q has no unit.
	 */
	String[] capacitanceUnitItems = new String[]{ "pF" };
	String[] frequencyUnitItems = new String[]{ "MHz" };
	String[] impedanceUnitItems = new String[]{ "\u2126" };
	String[] qFactorUnitItems = new String[]{  };
	
	public void initComponents(){
		capacitanceInput = (EditText)findViewById(R.id.capacitor_textfield);
		resistanceInput = (EditText)findViewById(R.id.resistor_textfield);
		frequencyInput = (EditText)findViewById(R.id.frequency_textfield);
		impedanceInput = (EditText)findViewById(R.id.impedance_textfield);
		qFactorInput = (EditText)findViewById(R.id.q_factor_textfield);
		
		capacitanceList = (Spinner) findViewById(R.id.capacitor_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistor_spinner);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		impedanceList = (Spinner) findViewById(R.id.impedance_spinner);
		qFactorList = (Spinner) findViewById(R.id.q_factor_spinner);

		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		populateSpinners();
	}
	
	public void populateSpinners(){
		// spinner for capacitor unit
        ArrayAdapter<String> capacitorSpinnerAdpater = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, capacitanceUnitItems);
        capacitorSpinnerAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceList.setAdapter(capacitorSpinnerAdpater);
        capacitanceList.setOnItemSelectedListener(this);
        
        // spinner for resistor unit
        ArrayAdapter<String> resistorSpinnerAdpater = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, impedanceUnitItems);
        resistorSpinnerAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceList.setAdapter(resistorSpinnerAdpater);
        resistanceList.setOnItemSelectedListener(this);
        
        // spinner for frequency unit
        ArrayAdapter<String> frequencySpinnerAdpater = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, frequencyUnitItems);
        frequencySpinnerAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyList.setAdapter(frequencySpinnerAdpater);
        frequencyList.setOnItemSelectedListener(this);
        
        // spinner for impedance unit
        ArrayAdapter<String> impedanceSpinnerAdpater = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, impedanceUnitItems);
        impedanceSpinnerAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        impedanceList.setAdapter(impedanceSpinnerAdpater);
        impedanceList.setOnItemSelectedListener(this);
        
        // spinner for q factor unit
        ArrayAdapter<String> qFactorSpinnerAdpater = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, qFactorUnitItems);
        qFactorSpinnerAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        qFactorList.setAdapter(qFactorSpinnerAdpater);
        qFactorList.setOnItemSelectedListener(this);
        
	}
	
	public void getInputs(){
		
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		resistanceUnit = resistanceList.getSelectedItem().toString();
		frequencyUnit = frequencyList.getSelectedItem().toString();
		
		// Empty text, a lone "-" or "." or any other unfinished number reads as 0.
		capacitance = Inputs.read(capacitanceInput);
		resistance = Inputs.read(resistanceInput);
		frequency = Inputs.read(frequencyInput);
		
		// Only the branch whose string equals the spinner text scales the value, and a unit with
		// no branch leaves it unchanged. With the current items, pF divides by 1e6 twice, so an
		// entry of 10 becomes 1e-11 F. Ohms match neither resistance branch and stay as entered,
		// and MHz multiplies by 1e6.
		if(capacitanceUnit.equals("uF"))
			capacitance = capacitance/1000000;
		if(capacitanceUnit.equals("nF"))
			capacitance = capacitance/1000000000;
		if(capacitanceUnit.equals("pF")){
			capacitance = capacitance/1000000;
			capacitance = capacitance/1000000;
		}
		if(resistanceUnit.equals("K\u2126"))
			resistance = resistance*1000;
		if(resistanceUnit.equals("M\u2126"))
			resistance = resistance*1000000;
		
		if(frequencyUnit.equals("KHz"))
			frequency = frequency*1000;
		if(frequencyUnit.equals("MHz"))
			frequency = frequency*1000000;
		if(frequencyUnit.equals("GHz"))
			frequency = frequency*1000000000;

	}
	
	public void runCalc(){
		// All three inputs must be above zero, otherwise the error dialog is shown. Q is
		// 1/(R·2π·C·f), the reactance over R. For example, R=10, C=1e-11 and f=1e6 give
		// 1/(6.28e-4), about 1592.
		if(capacitance > 0 && resistance > 0 && frequency > 0){
			//Inputs are set.
			impedance = 1/(2*Math.PI*capacitance*frequency);
			qFactor = 1/(resistance*2*Math.PI*capacitance*frequency);
			
			// BigDecimal.valueOf uses the double's shortest string form, and toPlainString writes
			// it without an exponent, so very small or large results show as full decimals.
			impedanceInput.setText(BigDecimal.valueOf(impedance).toPlainString());
			qFactorInput.setText(BigDecimal.valueOf(qFactor).toPlainString());
					
		}else{
			//warning.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Capacitance, Resistance and Frequency Inputs");
			// The handler does nothing itself, and the dialog closes on its own when the button is
			// tapped.
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int which) {
			         return;
			   }
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		//Reset input holding variables.
		capacitance = 0;
		resistance = 0;
		frequency = 0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.capacitor_q_calc_layout);
		
		initComponents();
		
		// Clears only the text fields. The numeric fields are left alone and are rebuilt from the
		// text by the next getInputs.
		resetButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				capacitanceInput.setText("");
				resistanceInput.setText("");
				frequencyInput.setText("");
				impedanceInput.setText("");
				qFactorInput.setText("");
			}
		});
		
		// Reading must come first, because runCalc uses only the numeric fields that getInputs
		// fills.
		calculateButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				getInputs();
				runCalc();
			}
		});
		
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Spinners report a selection when their adapter is first laid out as well as when the
		// user chooses. With empty fields all inputs read as 0, so the guard skips runCalc and no
		// error dialog appears. Only the Calculate button shows that dialog.
		getInputs();
		if(capacitance > 0 && resistance > 0 && frequency > 0){
			runCalc();
		}		
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	/**
	 * Closes the screen with finish().
	 */
	public void onBackPressed() {
    	finish();
		
    }

}
