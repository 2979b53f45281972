/*
 * Computes snubber capacitance, resistance and power dissipation from peak current, rise time,
 * rail voltage and switching frequency entered on screen. onCreate inflates the layout, and
 * initComponents looks up every view, loads the circuit picture from assets and fills the unit
 * spinners. The calculate button and every spinner change run getInputs and then runCalc.
 * getInputs fills the shared double fields with SI values and runCalc reads them and then zeroes
 * the inputs, so getInputs must run before each runCalc.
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

public class SnubberCircuitCalculator extends Activity implements AdapterView.OnItemSelectedListener{
	Spinner currentList, timeList, voltageList, frequencyList, capacitanceList, resistanceList, powerList;
	EditText currentInput, timeInput, voltageInput, frequencyInput, capacitanceInput, resistanceInput, powerInput;
	ImageView bottomImage;
	Button calculateButton, resetButton;	
	double current, time, voltage, frequency, capacitance, resistance, power;
	/**
	 * The selected labels are later matched with equals against the literals "mS", "uS", "nF",
	 * "pF" and "mW", so renaming an entry here needs the same change in getInputs or runCalc.
	 * Spinners with one entry offer no real choice.
	 */
	String[] currentUnitItems = {"A"}, timeUnitItems = {"mS", "uS"}, voltageUnitItems = {"Volt"},
			 frequencyUnitItems = {"KHz"}, capacitanceUnitItems = {"nF", "pF"}, resistanceUnitItems = {"\u2126"},
			 powerUnitItems = {"W", "mW"};
	String currentUnit, timeUnit, voltageUnit, frequencyUnit, capacitanceUnit, resistanceUnit, powerUnit;
	
	public void initComponents(){
		//input boxes
		currentInput = (EditText) findViewById(R.id.peak_current_textfield);
		timeInput = (EditText) findViewById(R.id.rise_time_textfield);
		voltageInput = (EditText) findViewById(R.id.vrail_textfield);
		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		capacitanceInput = (EditText) findViewById(R.id.capacitance_textfield);
		resistanceInput = (EditText) findViewById(R.id.resistance_textfield);
		powerInput = (EditText) findViewById(R.id.power_textfield);
		
		//spinner lists
		currentList = (Spinner) findViewById(R.id.peak_current_spinner);
		timeList = (Spinner) findViewById(R.id.rise_time_spinner);
		voltageList = (Spinner) findViewById(R.id.vrail_spinner);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		capacitanceList = (Spinner) findViewById(R.id.capacitance_spinner);
		resistanceList = (Spinner) findViewById(R.id.resistance_spinner);
		powerList = (Spinner) findViewById(R.id.power_spinner);
		
		//buttons
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		
		//image
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			InputStream circuit = getAssets().open("images/snubber_circuit_image.png");
			// The stream is closed only after createFromStream has decoded it into a Drawable.
			Drawable cir = Drawable.createFromStream(circuit, null);
			circuit.close();
			bottomImage.setImageDrawable(cir);
		} catch (IOException e) {
			return;
		}
		
		populateSpinners();
	}		
	
	/**
	 * Every spinner gets the same pair of system layouts and this activity as its selection
	 * listener, so a unit change on any spinner triggers onItemSelected.
	 */
	public void populateSpinners(){
		ArrayAdapter<String> currentAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentUnitItems);
		currentAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentList.setAdapter(currentAd);
		currentList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> timeAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeUnitItems);
		timeAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeList.setAdapter(timeAd);
		timeList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
		voltageAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageList.setAdapter(voltageAd);
		voltageList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> frequencyAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAd);
		frequencyList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> capacitanceAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnitItems);
		capacitanceAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capacitanceAd);
		capacitanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistanceAd);
		resistanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> powerAd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, powerUnitItems);
		powerAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		powerList.setAdapter(powerAd);
		powerList.setOnItemSelectedListener(this);		
	}
	
	/**
	 * An empty field, a lone "-" or "." or any other unfinished number reads as 0, which fails
	 * runCalc's positivity check.
	 */
	public void getInputs(){			
		// Only the time, capacitance and power units are read, because they are the only spinners
		// with more than one entry.
		timeUnit = timeList.getSelectedItem().toString();			
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
		powerUnit = powerList.getSelectedItem().toString();			
			
		current = Inputs.read(currentInput);
				
		time = Inputs.read(timeInput);
			
		voltage = Inputs.read(voltageInput);

		frequency = Inputs.read(frequencyInput);
			
		//scale the values based on unit selection
		if(timeUnit.equals("mS")){
			time = time / 1000.0;
		}
		
		if(timeUnit.equals("uS")){
			time = time / 1000000.0;
		}					
		frequency = frequency * 1000.0; // KHz, the only frequency unit, to Hz
	}
	
	public void runCalc(){			
		//Only calculate when all four input values are positive
		if(current > 0 && time > 0 && voltage > 0 && frequency > 0){
			// C = I·t/V, R = 1/(20·f·C), P = C·V²·f/2, with C in farads and f in Hz. Example: current
			// 1, time 1 uS, voltage 100 and frequency 100 KHz give C = 1e-8 (10 nF), R = 50 and P = 5
			// before unit scaling.
			capacitance = (current * time) / voltage;
			// Uses the capacitance while it is still in farads, so it must run before the unit
			// scaling below. With C = 1e-8 and f = 100000 this gives 1 / (100000 × 1e-8 × 20) =
			// 50.
			resistance = 1/(frequency * capacitance * 20.0);
			power = (capacitance * voltage * voltage * frequency) / 2.0;

			// Power is computed in watts, so 5 W is shown as 5000 when mW is selected.
			if(powerUnit.equals("mW")){
				power = power * 1000.0;
			}
				
			// Farads to nanofarads: 1e-8 becomes 10.
			if(capacitanceUnit.equals("nF")){
				capacitance = capacitance * 1000000000.0;
			}
		
			if(capacitanceUnit.equals("pF")){
				// Two steps of 1e6 give the factor 1e12 from farads to picofarads, so 1e-8 becomes
				// 10000.
				capacitance = capacitance * 1000000.0;
				capacitance = capacitance * 1000000.0;
			}
				
			// BigDecimal.valueOf with toPlainString shows the value without exponent notation, so
			// a tiny result appears as digits rather than in a form like 1.0E-8.
			resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
			capacitanceInput.setText(BigDecimal.valueOf(capacitance).toPlainString());
			powerInput.setText(BigDecimal.valueOf(power).toPlainString());
		}else{
			//provide error dialog
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		    alertDialog.setTitle("Error");
		    alertDialog.setMessage("Please provide current, time, voltage and frequency inputs");
		    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
		        }
		    });
		    alertDialog.setIcon(R.drawable.warn);
		    alertDialog.show();
		}
			
		// Zeroing the inputs means the next calculation depends only on what getInputs reads
		// again.
		current = 0.0;
		time = 0.0;
		voltage = 0.0;
		frequency = 0.0;				
		capacitance = 0.0;			
	}
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Android requires window features to be requested before setContentView adds content.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.snubber_circuit_calc_layout);
						
			//Initialize components
			initComponents();
			
			//reset button 
			resetButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {					
					// Clears the four input fields and the capacitance result field.
					currentInput.setText("");
					timeInput.setText("");
					voltageInput.setText("");
					frequencyInput.setText("");
					capacitanceInput.setText("");
				}				
			});
			
			calculateButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {					
					// getInputs has to refresh the shared fields before runCalc reads them.
					getInputs();
					runCalc();					
				}
			});			
		}							
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {			
		}
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {		
			// Repeats runCalc's positivity check first, so changing a unit while fields are empty
			// recalculates nothing and shows no error dialog, unlike the calculate button.
			getInputs();
			
			if((current > 0 && time > 0 && voltage > 0
			   && frequency > 0)){
				runCalc();
			}	
		}

		@Override
		public void onBackPressed(){
			// Finishes this activity, closing the calculator screen.
			SnubberCircuitCalculator.this.finish();
		}
}
