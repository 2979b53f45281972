/*
 * Shows an analog-to-digital converter calculator: the user enters a supply voltage, an input
 * voltage and a bit count, and the screen shows the expected reading and the full code range.
 * onCreate inflates the layout and calls initComponents, which binds the views, loads the bottom
 * picture from assets and fills the unit spinners. The calculate button and every spinner
 * selection both run getInputs, then runCalc only when all three inputs are positive. The results
 * go into two disabled fields, and the reset button clears both the fields and the stored numbers.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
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

public class ADCCalculator extends Activity implements AdapterView.OnItemSelectedListener {
	
	/**
	 * The first three fields are user inputs; the last two are outputs that initComponents
	 * disables.
	 */
	EditText supplyVoltInput, adcVoltInput, adcBitsInput, adcValueInput, adcRangeInput; 
	Button calculateButton, resetButton;
	Spinner supplyVoltList, adcVoltList, adcBitsList, adcValueList,adcRangeList;
	ImageView bottomImage;
	String supplyVoltUnit, adcVoltUnit;
	/**
	 * Numbers shared between getInputs, runCalc and the reset handler; getInputs stores both
	 * voltages in volts.
	 */
	double adcValue,adcRange, supplyVolt, adcVolt,adcBits;
	
	String voltageUnitItems[] = {"V","mV"};
	/**
	 * A single-entry unit list, so the bit, value and range spinners each offer only one choice.
	 */
	String adcBitsUnitItems[] = {"."};

	
	
	
	public void initComponents(){
		supplyVoltInput = (EditText) findViewById(R.id.supply_volt_textfield);
		adcVoltInput = (EditText) findViewById(R.id.adc_voltage_textfield);
		adcBitsInput = (EditText) findViewById(R.id.adc_resolution_textfield);
		adcValueInput = (EditText) findViewById(R.id.adc_value_textfield);
		adcRangeInput = (EditText) findViewById(R.id.adc_range_textfield);
		
		supplyVoltList = (Spinner) findViewById(R.id.supply_volt_spinner);
		adcVoltList = (Spinner) findViewById(R.id.adc_voltage_spinner);
		adcBitsList = (Spinner) findViewById(R.id.adc_resolution_spinner);		
		adcValueList = (Spinner) findViewById(R.id.adc_value_spinner);
		adcRangeList = (Spinner) findViewById(R.id.adc_range_spinner);
		
		// The value and range fields only show runCalc's output, so they are disabled for typing.
		adcValueInput.setEnabled(false);
		adcRangeInput.setEnabled(false);
		
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		
		try {
	        InputStream ims = getAssets().open("images/adc_image.png");
	        Drawable d = Drawable.createFromStream(ims, null);
	        ims.close();
	        bottomImage.setImageDrawable(d);
		    
		} catch(IOException ex) {
			return;
		}
		
		// Runs last, after the image has loaded, because it needs every spinner bound above.
		populateSpinners();
	}
	
	
	
	public void populateSpinners(){
		// Initializing an ArrayAdapter Source Voltage Units
		ArrayAdapter<String> supplyVoltUnitsDataAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, voltageUnitItems);		 
		supplyVoltUnitsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	 
		supplyVoltList.setAdapter(supplyVoltUnitsDataAdapter);
		// The activity itself listens on each spinner, so changing a unit recalculates without
		// pressing calculate.
		supplyVoltList.setOnItemSelectedListener(this);
		
		// Initializing an ArrayAdapter ADC Voltage Units
		ArrayAdapter<String> adcVoltUnitsDataAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, voltageUnitItems);		 
		adcVoltUnitsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	 
		adcVoltList.setAdapter(adcVoltUnitsDataAdapter);
		adcVoltList.setOnItemSelectedListener(this);
		
		// Initializing an ArrayAdapter ADC Bits Units
		ArrayAdapter<String> adcBitsUnitsDataAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, adcBitsUnitItems);		 
		adcBitsUnitsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	 
		adcBitsList.setAdapter(adcBitsUnitsDataAdapter);
		adcBitsList.setOnItemSelectedListener(this);
		
		// Initializing an ArrayAdapter ADC Value Units
		ArrayAdapter<String> adcValueUnitsDataAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, adcBitsUnitItems);		 
		adcValueUnitsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	 
		adcValueList.setAdapter(adcValueUnitsDataAdapter);
		adcValueList.setOnItemSelectedListener(this);
		
		// Initializing an ArrayAdapter ADC Range Units
		ArrayAdapter<String> adcRangeUnitsDataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, adcBitsUnitItems);		 
		adcRangeUnitsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	 
		adcRangeList.setAdapter(adcRangeUnitsDataAdapter);
		adcRangeList.setOnItemSelectedListener(this);
		
	}
	
	/**
	 * Reads the three inputs as doubles. An empty field, a lone "-" or "." or any other
	 * unfinished number reads as 0. Both voltages are then converted to volts.
	 */
	public void getInputs(){
		supplyVoltUnit = supplyVoltList.getSelectedItem().toString();
		adcVoltUnit = adcVoltList.getSelectedItem().toString();
		supplyVolt = Inputs.read(supplyVoltInput);
		adcVolt = Inputs.read(adcVoltInput);
		adcBits = Inputs.read(adcBitsInput);
		
		// Dividing by 1000 turns millivolts into volts, so 500 mV becomes 0.5 V before runCalc
		// uses it.
		if(supplyVoltUnit.equals("mV"))	supplyVolt = supplyVolt/1000;
		if(adcVoltUnit.equals("mV"))	adcVolt = adcVolt/1000;
		
	}
	
	
	/**
	 * Computes the reading as (2^bits − 1) / supply × input voltage. For example, 10 bits, a 5 V
	 * supply and 2.5 V in gives 1023 / 5 × 2.5 = 511.5, with a range of "0 - 1023". Callers check
	 * first that all inputs are positive, because a zero supply voltage would divide by zero.
	 */
	public void runCalc(){
		double temp;
		
		
		
		temp = Math.pow(2, adcBits);
		temp = temp - 1.0;
		adcValue = (temp/supplyVolt) * adcVolt;
		
		// The cast drops any fraction that a non-whole bit count produces, and for bit counts
		// above 31 it clamps to Integer.MAX_VALUE.
		int res = (int) temp;
		
		
		// toPlainString prints small or large results without an exponent, so 1.0E-4 is shown as
		// 0.0001.
		adcValueInput.setText(BigDecimal.valueOf(adcValue).toPlainString());
		
		adcRangeInput.setText("0 - " + res);
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adc_calculator_layout);
		initComponents();
		
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				supplyVoltInput.setText("");
				adcVoltInput.setText("");
				adcBitsInput.setText("");
				adcValueInput.setText("");
				adcRangeInput.setText("");
				
				// The stored values are cleared along with the text; getInputs reads an empty
				// field as 0.
				supplyVolt = 0;
				adcVolt = 0;
				adcBits = 0;
				adcValue = 0;
				adcRange = 0;
				
			}
		});
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				getInputs();
				
				// Skips the calculation unless all three inputs are positive, so an empty field,
				// which reads as 0, leaves the old results on screen.
				if(supplyVolt>0 && adcVolt>0 && adcBits>0){
					runCalc();
				}
				
				
				
			}
		});
		
			
	}


	
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// Uses the same guarded path as the calculate button, so a unit change recomputes with
			// the current text.
			getInputs();
			
			if(supplyVolt>0 && adcVolt>0 && adcBits>0){
				runCalc();
			}
			
		}
		
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}


		@Override
		public void onBackPressed() {
			
			
			finish();
			
			
		}
	
	
	
}
