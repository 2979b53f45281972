/*
 * Calculates an RC filter's cutoff frequency, f = 1 / (2πRC). The user types R and C and picks
 * units from three spinners. getInputs reads the fields and converts them to ohms and farads.
 * runCalc computes the frequency, scales it to the chosen frequency unit and writes it into the
 * frequency field. The Calculate button and every spinner change both run getInputs. Values are
 * shared through fields that runCalc resets to 0 afterwards, so each calculation reads the inputs
 * again.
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

public class RCFilter extends Activity implements AdapterView.OnItemSelectedListener{
	EditText resistanceInput, capacitanceInput, frequencyInput;
	Spinner resistanceList, capacitanceList, frequencyList;
	/**
	 * The first entry of each array is the spinner's initial selection, so kilo-ohms, microfarads
	 * and kilohertz are the defaults.
	 */
	String resistanceUnitItems[]={"K\u2126","M\u2126","\u2126"};
	String capacitanceUnitItems[]={"uF","nF","pF"};
	String frequencyUnitItems[]={"KHz","MHz","Hz"};
	Button calculateButton, resetButton;
	ImageView bottomImage;
	/**
	 * Working values in base units (ohms, farads, hertz) between getInputs and runCalc.
	 */
	double resistance, capacitance, frequency;
	String resistanceUnit, capacitanceUnit, frequencyUnit;
	
	public void initComponents(){
		
		resistanceInput=(EditText)findViewById(R.id.resistor_textfield);
		capacitanceInput=(EditText)findViewById(R.id.capacitor_textfield);
		frequencyInput=(EditText)findViewById(R.id.frequency_textfield);
		
		resistanceList=(Spinner)findViewById(R.id.resistor_spinner);
		capacitanceList=(Spinner)findViewById(R.id.capacitor_spinner);
		frequencyList=(Spinner)findViewById(R.id.frequency_spinner);
		
		calculateButton=(Button)findViewById(R.id.calculate_button);
		resetButton=(Button)findViewById(R.id.reset_button);
		
		
		bottomImage=(ImageView)findViewById(R.id.bottom_image);
		Drawable d;
		// The picture is decoded from an asset stream, which is closed once the drawable is built.
		try {
			InputStream ims = getAssets().open("images/rc_filter_img.png");
			d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			// If the asset can't be opened, the method returns before populateSpinners, so the
			// spinners get no adapter or listener.
			return;
		}

		populateSpinners();
	}
	
	public void populateSpinners(){
		
		// Each spinner uses this activity as its selection listener, so any unit change leads to
		// onItemSelected.
		ArrayAdapter<String> resistorAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistorAdapter);
		resistanceList.setOnItemSelectedListener(this);
		
		
		ArrayAdapter<String> capacitanceAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnitItems);
		capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capacitanceAdapter);
		capacitanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> frequencyAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAdapter);
		frequencyList.setOnItemSelectedListener(this);
	}
	
	public void getInputs(){
		
		// Units are read from the spinners on every call, so a unit change affects only the next
		// calculation.
		resistanceUnit=resistanceList.getSelectedItem().toString();
		capacitanceUnit=capacitanceList.getSelectedItem().toString();
		frequencyUnit=frequencyList.getSelectedItem().toString();
		
		// An empty field or a lone minus sign skips parsing, and resistance and capacitance keep
		// their current values, 0 after a runCalc.
		if(resistanceInput.getText().toString().equals("") || resistanceInput.getText().toString().equals("-") || capacitanceInput.getText().toString().equals("") || capacitanceInput.getText().toString().equals("-"))
		{
			
			
		}
		else{
			// Any other text that is not a finished number, such as a lone ".", reads as 0.
			resistance= Inputs.read(resistanceInput);
			capacitance= Inputs.read(capacitanceInput);
			
		}
		
		// Scales resistance to ohms: 4.7 with kilo-ohms becomes 4700; the plain ohm entry is left
		// unchanged.
		if(resistanceUnit.equals("K\u2126")){
			
			resistance=resistance*1000;
		}
		if(resistanceUnit.equals("M\u2126")){
			
			resistance=resistance*1000000;
		}
		
		// Scales capacitance to farads: 1 microfarad becomes 1e-6 and 1 nanofarad becomes 1e-9.
		if(capacitanceUnit.equals("uF")){
			
			capacitance=capacitance/1000000;
		}
		
		if(capacitanceUnit.equals("nF")){
			
			capacitance=capacitance/1000000000;
		}
		
		// Two divisions by 1e6 give the 1e-12 scale for picofarads.
		if(capacitanceUnit.equals("pF")){
			
			capacitance=capacitance/1000000;
			capacitance=capacitance/1000000;
		}

	}
	
	public void runCalc(){
		// A zero or negative R or C shows the error dialog instead of a result.
		if(resistance>0 && capacitance>0){
			
		
		
		// Example: R = 1000 Ω, C = 1e-6 F gives 2π·1000·1e-6 ≈ 0.0062832, and its reciprocal is ≈
		// 159.15 Hz, shown as ≈ 0.15915 when kilohertz is selected.
		frequency=2*Math.PI*resistance;
		
		frequency=frequency*capacitance;
		frequency=1/frequency;
		
		// The result is in hertz; it is divided for kilohertz or megahertz, and left as is for
		// hertz.
		if(frequencyUnit.equals("KHz")){
			
			frequency=frequency/1000;
		}
		if(frequencyUnit.equals("MHz")){
			
			frequency=frequency/1000000;
		}
		
		// toPlainString writes small or large results without exponent notation.
		frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
		}
		else{
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	        alertDialog.setTitle("Error");
	        alertDialog.setMessage("Please provide Resistance and Capacitance");
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int which) {
	        	  
	        }
	          });

	        alertDialog.setIcon(R.drawable.warn);

	        alertDialog.show();
		}
		
		// Reset on both paths so that stale values cannot feed the next run.
		resistance=0;
		capacitance=0;
		
		frequency=0;

	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rc_filter_layout);
		
		
		initComponents();
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Only the text is cleared; the spinner selections stay as they were.
				resistanceInput.setText("");
				capacitanceInput.setText("");
				frequencyInput.setText("");
			}
		});
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// getInputs must come first, since runCalc only reads the fields it fills.
				getInputs();	
				runCalc();
			}
		});
		
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
			long arg3) {
		getInputs();		
		// On a unit change, the result is recalculated only when both values are positive, so no
		// error dialog appears while fields are still empty.
		if(resistance>0 && capacitance>0){
				
			runCalc();
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
		
	}
	@Override
	public void onBackPressed(){
		finish();
	}

}
