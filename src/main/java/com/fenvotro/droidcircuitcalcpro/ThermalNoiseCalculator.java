/*
 * Runs a thermal (Johnson) noise calculator for a resistor. Clicking Calculate first calls
 * getInputs, which reads the temperature, resistance and bandwidth fields and their unit spinners
 * into doubles in kelvin, ohms and hertz. It then calls runCalc, which computes the RMS noise
 * voltage and its dB level and writes both into the output fields. Those doubles are shared state
 * between the two methods, so getInputs must run before runCalc. Changing any unit spinner repeats
 * the same path, but only when all three inputs are already positive.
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

public class ThermalNoiseCalculator extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * rmsInput and noiseLevelInput act as outputs: runCalc writes its results into them, and
	 * getInputs never reads them.
	 */
	EditText noiseLevelInput, rmsInput, resistanceInput, bandwidthInput, tempratureInput;
	Spinner noiseLevelList, rmsList, resistanceList, bandwidthList, tempratureList;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	String tempratureUnit, resistanceUnit, bandwidthUnit, rmsUnit, noiseLevelUnit;
	/**
	 * After getInputs these hold temperature in kelvin, resistance in ohms and bandwidth in hertz.
	 * runCalc sets rms in volts and noiseLevel in dB. The reset button sets all five back to 0.
	 */
	double temprature, resistance, bandwidth, rms, noiseLevel;
	
	String[] tempratureUnitItems = { "\u00B0C" }; 
	String[] resistanceUnitItems = { "\u2126", "K\u2126", "M\u2126" }; 
	String[] bandwidthUnitItems = { "Hz", "KHz" }; 
	String[] rmsUnitItems = { "uV" };
	String[] noiseLevelUnitItems = { "dBv" };
	
	/**
	 * Must run after setContentView, because every findViewById here looks in that layout.
	 */
	public void initComponents()
	{
		// Input text fields
		tempratureInput = (EditText) findViewById(R.id.temperature_textfield);
		resistanceInput = (EditText) findViewById(R.id.resistance_textfield);
		bandwidthInput = (EditText) findViewById(R.id.bandwidth_textfield);
		rmsInput = (EditText) findViewById(R.id.rms_textfield);
		noiseLevelInput = (EditText) findViewById(R.id.noise_textfield);
		
		// Spinners
		tempratureList = (Spinner) findViewById(R.id.temperature_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistance_spinner);
		bandwidthList = (Spinner) findViewById(R.id.bandwidth_spinner);
		rmsList = (Spinner) findViewById(R.id.rms_spinner);
		noiseLevelList = (Spinner) findViewById(R.id.noise_spinner);
		
		// Buttons
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		
		// Images
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		// Decodes a PNG from the app's assets into a Drawable for the bottom image. The stream is
		// closed once decoding is done.
		try {
	         InputStream ims = getAssets().open("images/thermal_noise_image.png");
	         Drawable d = Drawable.createFromStream(ims, null);
	         ims.close();
	         bottomImage.setImageDrawable(d);
		}
		catch(IOException ioe) {
			return;
		}

		// Runs last because populateSpinners uses the Spinner fields assigned above.
		populateSpinners();
	}
	
	/**
	 * Each spinner gets an adapter over its unit array and uses this activity as its selection
	 * listener, so picking any unit calls onItemSelected.
	 */
	public void populateSpinners()
	{
		// Temperature Spinner
        ArrayAdapter<String> tempratureAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tempratureUnitItems);
        tempratureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tempratureList.setAdapter(tempratureAdapter);
        tempratureList.setOnItemSelectedListener(this);
        
        // Resistance Spinner
        ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceList.setAdapter(resistanceAdapter);
        resistanceList.setOnItemSelectedListener(this);
        
        // Bandwidth Spinner
        ArrayAdapter<String> bandwidthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bandwidthUnitItems);
        bandwidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bandwidthList.setAdapter(bandwidthAdapter);
        bandwidthList.setOnItemSelectedListener(this);
        
        // RMS Spinner
        ArrayAdapter<String> rmsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rmsUnitItems);
        rmsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rmsList.setAdapter(rmsAdapter);
        rmsList.setOnItemSelectedListener(this);
        
        // NoiseLevel Spinner
        ArrayAdapter<String> noiseLevelAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, noiseLevelUnitItems);
        noiseLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        noiseLevelList.setAdapter(noiseLevelAdapter);
        noiseLevelList.setOnItemSelectedListener(this);
	}
	
	/**
	 * Reads units and text into the fields. An empty field, a lone "-" or "." or any other
	 * unfinished number reads as 0.
	 */
	public void getInputs()
	{
		tempratureUnit = tempratureList.getSelectedItem().toString();
		resistanceUnit = resistanceList.getSelectedItem().toString();
		bandwidthUnit = bandwidthList.getSelectedItem().toString();
		rmsUnit = resistanceList.getSelectedItem().toString();
		noiseLevelUnit = bandwidthList.getSelectedItem().toString();

		// These values are still in the units the user entered; the lines below convert them to
		// base units.
		temprature = Inputs.read(tempratureInput);
		resistance = Inputs.read(resistanceInput);
		bandwidth = Inputs.read(bandwidthInput);

		// Celsius to kelvin with a 273 offset, so 27 °C becomes 300 K. An entry of -273 gives 0
		// and fails the positive check in runCalc. Only a typed number (one with a digit) is
		// offset: a blank or unfinished field reads 0 and is refused.
		if(tempratureUnit.equals("\u00B0C") && tempratureInput.getText().toString().matches(".*\\d.*"))
			temprature += 273;
		if(resistanceUnit.equals("K\u2126"))
			resistance *= 1000;
		if(resistanceUnit.equals("M\u2126"))
			resistance *= 1000000;
		// Bandwidth is converted to hertz, so 10 KHz becomes 10000.
		if(bandwidthUnit.equals("KHz"))
			bandwidth *= 1000;
	}
	
	/**
	 * Computes Vrms = sqrt(4·k·T·R·B) from the values set by getInputs. For example, T = 300 K, R
	 * = 1000 Ω and B = 10000 Hz give sqrt(1.657e-12) ≈ 1.287e-6 V, which is shown as about 1.287
	 * uV. The level is then 20·log10(1.287e-6) ≈ -117.8 dB. If any input is zero or negative, an
	 * error dialog appears instead and the output fields keep their old text.
	 */
	public void runCalc()
	{
		if((temprature > 0) && (resistance > 0) && (bandwidth > 0))
		{
			// Boltzmann constant in joules per kelvin. With temperature in kelvin, resistance in
			// ohms and bandwidth in hertz, the result comes out in volts.
			double kb = 1.3806505e-23;
			// Factor used to turn volts into microvolts for display. The dB value is still taken
			// from rms in volts.
			double MEG = 1000000;
			
			// Calculate RMS Voltage  
			rms = Math.sqrt(4*kb*resistance*temprature*bandwidth);
			
			// Change from volts to micro-volts
			double rms1 = rms * MEG;
			
			// Calculate noise level in dBv
			noiseLevel = 20*Math.log10(rms);
	
			// toPlainString writes the value without an exponent, so very small or very large
			// results appear as plain digits.
			rmsInput.setText(BigDecimal.valueOf(rms1).toPlainString());
			noiseLevelInput.setText(BigDecimal.valueOf(noiseLevel).toPlainString());
		}
		else
		{
			// Modal notice for missing or non-positive input. The OK listener is empty, so
			// pressing it only closes the dialog.
			AlertDialog alertDialog = new AlertDialog.Builder(ThermalNoiseCalculator.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide temprature, resistance and bandwidth");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
	}
	
	/**
	 * requestWindowFeature must come before setContentView. The button listeners are attached
	 * after initComponents because that method assigns the button fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.thermal_noise_calc_layout);
        
        initComponents();
        
        // Reset clears both the text and the stored numbers.
        resetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	tempratureInput.setText("");
	        	resistanceInput.setText("");
	        	bandwidthInput.setText("");
	        	rmsInput.setText("");
	        	noiseLevelInput.setText("");
	            temprature = 0;
	            resistance = 0;
	            bandwidth = 0;
	            rms = 0;
	            noiseLevel = 0;
	        }
    	});
        
        // Reads the inputs and computes in that order, because runCalc works only from the fields
        // that getInputs fills.
        calculateButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	getInputs();
	        	runCalc();
	        }
    	});
        
	}
	
	/**
	 * Recalculates when a unit changes. The positive check keeps the error dialog from appearing
	 * while the inputs are still incomplete.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		getInputs();
		if((temprature > 0) && (resistance > 0) && (bandwidth > 0))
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
