/*
 * Calculates the output frequency and duty cycle of an astable 555 timer from two resistors and a
 * capacitor. getInputs reads the three input fields and their unit spinners and converts them to
 * ohms and farads. runCalc then computes f = 1.44/((R1+2R2)·C) and duty = (R1+R2)/(R1+2R2)·100,
 * writes both to the output fields, and resets the shared doubles to 0 on every call. The
 * Calculate button runs getInputs then runCalc. A spinner change does the same, but only when all
 * three converted inputs are positive.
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

public class TimerAstable extends Activity implements AdapterView.OnItemSelectedListener{
	
	EditText resistanceOneInput, resistanceTwoInput, capacitanceInput, frequencyInput, dutyInput;
	Spinner resistanceOneList, resistanceTwoList, capacitanceList, frequencyList, dutyList;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	/**
	 * Unit strings last read from the spinners. There is no unit field for duty, because duty is
	 * always a percentage.
	 */
	String resistanceOneUnit, resistanceTwoUnit, capacitanceUnit, frequencyUnit;
	/**
	 * Values shared between getInputs and runCalc. runCalc sets all five back to 0 at its end.
	 */
	double resistanceOne, resistanceTwo, capacitance, frequency, duty;
	
	/**
	 * getInputs converts the kilohm and megohm labels only; the plain ohm label leaves the value
	 * unscaled. Both resistor spinners share this array.
	 */
	String[] resistanceUnitItems = { "K\u2126", "M\u2126", "\u2126" };
	String[] frequencyUnitItems = { "Hz", "KHz", "MHz" };
	String[] capacitanceUnitItems = { "uF", "nF", "pF" }; 
	/**
	 * The duty spinner has a single placeholder entry, and no code reads its selection.
	 */
	String[] dutyUnitItems = { "." };
	
	public void initComponents()
	{
		// Input text fields
		resistanceOneInput = (EditText) findViewById(R.id.res1_textfield);
		resistanceTwoInput = (EditText) findViewById(R.id.res2_textfield);
		capacitanceInput = (EditText) findViewById(R.id.capacitor_textfield);
		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		dutyInput = (EditText) findViewById(R.id.duty_textfield);
		
		// Spinners
		resistanceOneList = (Spinner) findViewById(R.id.res1_spinner);
		resistanceTwoList = (Spinner) findViewById(R.id.res2_spinner);
		capacitanceList = (Spinner) findViewById(R.id.capacitor_spinner);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		dutyList = (Spinner) findViewById(R.id.duty_spinner);
		
		// Buttons
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		
		// Images
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
	         InputStream ims = getAssets().open("images/555_timer_astable_img.png");
	         Drawable d = Drawable.createFromStream(ims, null);
	         ims.close();
	         bottomImage.setImageDrawable(d);
		}
		catch(IOException ioe) {
			return;
		}

		populateSpinners();
	}
	
	public void populateSpinners()
	{
		// Resistance One Spinner
        ArrayAdapter<String> resOneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceOneList.setAdapter(resOneAdapter);
        resistanceOneList.setOnItemSelectedListener(this);
        
        // Resistance Two Spinner
        ArrayAdapter<String> resTwoAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceTwoList.setAdapter(resTwoAdapter);
        resistanceTwoList.setOnItemSelectedListener(this);
        
        // Capacitance Spinner
        ArrayAdapter<String> capacitanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnitItems);
        capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceList.setAdapter(capacitanceAdapter);
        capacitanceList.setOnItemSelectedListener(this);
        
        // Duty Cycle Spinner
        ArrayAdapter<String> dutyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dutyUnitItems);
        dutyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dutyList.setAdapter(dutyAdapter);
        dutyList.setOnItemSelectedListener(this);
        
        // Frequency Spinner
        ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, frequencyUnitItems);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyList.setAdapter(frequencyAdapter);
        frequencyList.setOnItemSelectedListener(this);
	}
	
	/**
	 * Reads the three inputs only when none of their fields is empty or a lone "-". Otherwise all
	 * three keep their current values, which are 0 after any runCalc. Unit scaling runs in both
	 * cases, and scaling 0 still gives 0.
	 */
	public void getInputs()
	{
		resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
		resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		frequencyUnit = frequencyList.getSelectedItem().toString();
		
		if(	(resistanceOneInput.getText().toString().equals("") == false) && (resistanceOneInput.getText().toString().equals("-") == false) && 
			(resistanceTwoInput.getText().toString().equals("") == false) && (resistanceTwoInput.getText().toString().equals("-") == false) && 
			(capacitanceInput.getText().toString().equals("") == false) && (capacitanceInput.getText().toString().equals("-") == false))
		{
			resistanceOne = Inputs.read(resistanceOneInput);
			resistanceTwo = Inputs.read(resistanceTwoInput);
			capacitance = Inputs.read(capacitanceInput);
		}
		
		if(resistanceOneUnit.equals("K\u2126"))
			resistanceOne *= 1000;
		if(resistanceOneUnit.equals("M\u2126"))
			resistanceOne *= 1000000;
		
		if(resistanceTwoUnit.equals("K\u2126"))
			resistanceTwo *= 1000;
		if(resistanceTwoUnit.equals("M\u2126"))
			resistanceTwo *= 1000000;
		
		// Capacitance is converted to farads, so 10 nF becomes 1e-8 F.
		if(capacitanceUnit.equals("uF"))
			capacitance /= 1000000;
		if(capacitanceUnit.equals("nF"))
			capacitance /= 1000000000;
		// Dividing by 1000000 twice gives the picofarad factor of 1e-12, so 100 pF becomes 1e-10
		// F.
		if(capacitanceUnit.equals("pF"))
		{
			capacitance /= 1000000;
			capacitance /= 1000000;
		}
	}
	
	/**
	 * Needs getInputs to have run first. For example, R1 = 1000 Ω, R2 = 10000 Ω and C = 1e-8 F
	 * give dcOne = 21000·1e-8 = 2.1e-4, so f = 1.44/2.1e-4 ≈ 6857.14 Hz. The duty is
	 * 11000/21000·100 ≈ 52.38.
	 */
	public void runCalc()
	{
		if((resistanceOne > 0) && (resistanceTwo > 0) && (capacitance > 0))
		{	
			double fOne = 0.0;
			double dcOne = 0.0;
			double dcTwo = 0.0;
			
			// R1 + R2 is the duty numerator, which is the charging path that sets the high time.
			fOne = resistanceOne + resistanceTwo;
			// Holds 2·R2 until R1 is added below to form the duty denominator R1 + 2·R2.
			dcTwo = 2*resistanceTwo;
			
			dcOne = 2* resistanceTwo;
			dcOne += resistanceOne;
			dcOne *= capacitance;
			// Standard astable frequency in hertz. It uses the 1.44 constant with R1 + 2·R2 as the
			// timing resistance.
			frequency = 1.44 / dcOne;
			
			// The result is scaled into the chosen output unit, so 6857.14 Hz is shown as 6.85714
			// with KHz selected.
			if(frequencyUnit.equals("KHz"))
				frequency /= 1000;
			if(frequencyUnit.equals("MHz"))
				frequency /= 1000000;
			
			frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
			
			// The denominator becomes R1 + 2·R2, so duty is the high-time fraction expressed as a
			// percentage.
			dcTwo += resistanceOne;
			duty = fOne / dcTwo;
			duty *= 100;
			
			dutyInput.setText(BigDecimal.valueOf(duty).toPlainString());
		}
		else
		{
			AlertDialog alertDialog = new AlertDialog.Builder(TimerAstable.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide both Resistances and Capacitance");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Clearing these after every run, whether it succeeded or failed, means the next
		// calculation can use only values that getInputs reads afresh. A later click with an empty
		// field therefore sees 0 and shows the dialog.
		resistanceOne = 0.0;
		resistanceTwo = 0.0;
		capacitance = 0.0;
		frequency = 0.0;
		duty = 0.0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.timer_astable_layout);
        
        initComponents();
        
        // Clears only the text. The stored numbers are already 0 because runCalc zeroes them after
        // each run.
        resetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	resistanceOneInput.setText("");
	        	resistanceTwoInput.setText("");
	        	capacitanceInput.setText("");
	        	frequencyInput.setText("");
	        	dutyInput.setText("");
	        }
    	});
        
        calculateButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	getInputs();
	        	runCalc();
	        }
    	});
	}
	
	/**
	 * Recalculates when any unit spinner changes. The positive check avoids the error dialog when
	 * some inputs are missing.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		getInputs();
		if(	(resistanceOne > 0) && (resistanceTwo > 0) && (capacitance > 0) )
			runCalc();
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
	/**
	 * Closes this screen and returns to whichever activity started it.
	 */
	public void onBackPressed()
    {
    	finish();
    }

}
