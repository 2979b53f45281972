/*
 * Computes coaxial cable figures from the outer diameter, inner diameter and relative
 * permittivity: characteristic impedance, a frequency value, capacitance per foot and inductance
 * per foot. onCreate builds the views through initComponents, which loads a bottom image from
 * assets and then fills every unit spinner with this activity as listener. Both the calculate
 * button and any spinner selection call getInputs, which converts the diameters to inches into
 * shared fields, and runCalc then derives the four results from those fields and writes them into
 * the output text fields. Invalid input raises an error dialog from the button but is skipped
 * quietly on a spinner change.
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class CoaxCableCalc extends Activity implements OnItemSelectedListener {
	Spinner outerDiaList;
	Spinner innerDiaList;
	Spinner relativePermitivityList;
	Spinner characteristicsImpedanceList;
	Spinner frequencyList;
	Spinner capacitanceList;
	Spinner inductanceList;
	/**
	 * Working values shared by getInputs, the getter methods and runCalc; the diameters hold
	 * inches once getInputs has run.
	 */
	double outerDia;
	double innerDia;
	double relativePermitivity;
	double characteristicsImpedance;
	double frequency;
	double capacitance;
	double inductance;
	EditText outerDiaInput, innerDiaInput, relativePermitivityInput, characteristicsImpedanceInput,
			frequencyInput, capacitanceInput, inductanceInput;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	
	
	/**
	 * Unit labels for the spinners; getInputs and getFrequency compare against these exact
	 * strings, so renaming one disables its conversion.
	 */
	String[] diaUnitItems = new String[] { "inch", "mil", "mm" };
	String[] frequencyUnitItems = new String[] {"GHz", "MHz", "KHz"};
	String[] capacitanceUnitItems = new String[] {"pf/ft"};
	String[] inductanceUnitItems = new String[] {"nH/ft"};
	String[] impedanceUnitItems = new String[] {"\u2126"};
	String[] permitivityUnitItems = new String[] {"."};
	
	String innerDiaUnit;
	String outerDiaUnit;
	String frequencyUnit;
	
	

	public void initComponents() {
		innerDiaInput = (EditText) findViewById(R.id.inner_dia_textfield);
		outerDiaInput = (EditText) findViewById(R.id.outer_dia_textfield);
		relativePermitivityInput = (EditText) findViewById(R.id.permitivity_textfield);
		characteristicsImpedanceInput = (EditText) findViewById(R.id.impedance_textfield);
		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		capacitanceInput = (EditText) findViewById(R.id.capacitance_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		
		
		innerDiaList = (Spinner) findViewById(R.id.inner_dia_spinner);
		outerDiaList = (Spinner) findViewById(R.id.outer_dia_spinner);	
		relativePermitivityList = (Spinner) findViewById(R.id.permitivity_spinner);
		characteristicsImpedanceList = (Spinner) findViewById(R.id.impedance_spinner);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		capacitanceList = (Spinner) findViewById(R.id.capacitance_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		
		try {
	        // get input stream
	        InputStream ims  = getAssets().open("images/coax_cable_calc_img.png");
	        // load image as Drawable
	        Drawable d = Drawable.createFromStream(ims, null);
	        ims.close();
	        // set image to ImageView
	        bottomImage.setImageDrawable(d);
	    }
	    catch(IOException ex) {
	    	// Returning here skips populateSpinners below, so the spinners receive their adapters
	    	// only after the asset image opens.
	    	return;
	    }
		
		
		populateSpinners();
	}

	/**
	 * Every spinner gets its own adapter and this activity as listener, so a selection in any of
	 * them reaches onItemSelected; the two diameter spinners share the diaUnitItems labels.
	 */
	public void populateSpinners() {
ArrayAdapter<String> innerDiaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diaUnitItems);
		innerDiaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		innerDiaList.setAdapter(innerDiaAdapter);
		innerDiaList.setOnItemSelectedListener(this);
		
		
		ArrayAdapter<String> outerDiaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diaUnitItems);
		outerDiaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		outerDiaList.setAdapter(outerDiaAdapter);
		outerDiaList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> relativePermitivityAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, permitivityUnitItems);
		relativePermitivityAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		relativePermitivityList.setAdapter(relativePermitivityAdapter);
		relativePermitivityList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> impAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, impedanceUnitItems);
		impAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		characteristicsImpedanceList.setAdapter(impAdapter);
		characteristicsImpedanceList.setOnItemSelectedListener(this);
		
		
		ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAdapter);
		frequencyList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> capAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, capacitanceUnitItems);
		capAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capAdapter);
		capacitanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> indAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, inductanceUnitItems);
		indAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(indAdapter);
		inductanceList.setOnItemSelectedListener(this);
		
	}

	/**
	 * Reads the selected units and the field text into fields, leaving diameters in inches. An
	 * empty field, a lone "-" or "." or any other unfinished number reads as 0.
	 */
	public void getInputs() {
		
		innerDiaUnit = innerDiaList.getSelectedItem().toString();
		outerDiaUnit = outerDiaList.getSelectedItem().toString();
		frequencyUnit = frequencyList.getSelectedItem().toString();
		
		
		innerDia = Inputs.read(innerDiaInput);
		outerDia = Inputs.read(outerDiaInput);
		relativePermitivity = Inputs.read(relativePermitivityInput);
		
		// Converts to inches: millimetres are multiplied by 0.03937, so 5 mm becomes 0.19685, and
		// mils are divided by 1000, so 50 mil becomes 0.05. Inch input is left unchanged.
		if(innerDiaUnit.equals("mm")){
			innerDia = innerDia * 0.03937;
		}
		if(innerDiaUnit.equals("mil")){
			innerDia = innerDia / 1000;
		}
		if(outerDiaUnit.equals("mm")){
			outerDia = outerDia * 0.03937;
		}
		if(outerDiaUnit.equals("mil")){
			outerDia = outerDia / 1000;
		}
		if(frequencyUnit.equals("mm")){
			frequency = frequency * 39.3700787;
		}

	}

	

	public double getImpedance() {
		double imp = 0;
		// Example: outer 0.2 and inner 0.05 give a ratio of 4, whose log10 is about 0.602; with
		// permittivity 2.25 the square root is 1.5, so 138 × 0.602 / 1.5 ≈ 55.4 Ω. Only the ratio
		// enters, so the result does not depend on the shared length unit.
		imp = (138 * Math.log10(outerDia / innerDia)) / Math.sqrt(relativePermitivity);
		
		return imp;
	}
	
	

	public double getFrequency() {
		double freq = 0;
		// The denominator works out to sqrt(permittivity) × π × (outer + inner) / 2. Example:
		// outer 0.2, inner 0.05 and permittivity 1 give π × 0.25 / 2 ≈ 0.393, and 11.80 / 0.393 ≈
		// 30.0. A GHz selection leaves that value as is, MHz scales it by 1000 and KHz by
		// 1,000,000, so frequencyUnit must already have been set by getInputs.
		freq = 11.80 / (Math.sqrt(relativePermitivity) * Math.PI * (outerDia + innerDia)/2);
		if(frequencyUnit.equals("MHz")){
			freq = freq * 1000;
		}
		if(frequencyUnit.equals("KHz")){
			freq = freq * 1000000;
		}
		return freq;
	}
	
	public double getCapacitance() {
		double cap = 0;
		// With a diameter ratio of 4 (log10 ≈ 0.602) and permittivity 2.25, 7.354 × 2.25 / 0.602 ≈
		// 27.5, shown in the pf/ft field.
		cap = (7.354 * relativePermitivity) / Math.log10(outerDia / innerDia);
		
		return cap;
	}
	
	public double getInductance() {
		double ind = 0;
		// Depends only on the diameter ratio: a ratio of 4 gives 140.4 × 0.602 ≈ 84.5, shown in
		// the nH/ft field.
		ind = 140.4 * Math.log10(outerDia / innerDia);
		
		return ind;
	}
	
	/**
	 * Must follow getInputs, since each getter reads the fields it fills. The results go into the
	 * same text fields a user can type into, and toPlainString writes them without exponent
	 * notation.
	 */
	public void runCalc(){
		characteristicsImpedance = getImpedance();
		capacitance = getCapacitance();
		inductance = getInductance();
		frequency = getFrequency();
		
		characteristicsImpedanceInput.setText(BigDecimal.valueOf(characteristicsImpedance)
				.toPlainString());
		frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
		capacitanceInput.setText(BigDecimal.valueOf(capacitance).toPlainString());
		inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
	}
	
	
	
	

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.coax_cable_calc_layout);
		initComponents();
		// Clears the cached numbers as well as the fields. getInputs reads an empty field as 0,
		// so the next calculation asks for the inputs again.
		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				outerDiaInput.setText("");
				innerDiaInput.setText("");
				relativePermitivityInput.setText("");
				characteristicsImpedanceInput.setText("");
				frequencyInput.setText("");
				capacitanceInput.setText("");
				inductanceInput.setText("");
				outerDia = 0;
				innerDia = 0;
				relativePermitivity = 0;
				characteristicsImpedance = 0;
				frequency = 0;
				capacitance = 0;
				inductance = 0;
				
				
			}
		});
		
		
		

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Refreshes the fields from the text and spinners first, so the check below sees
				// current values already in inches.
				getInputs();

				// All three inputs must be positive and the outer dia larger. Otherwise the log10 of
				// the ratio and the square root could give infinite or NaN results.
				if (outerDia> innerDia
						&& innerDia > 0 && relativePermitivity > 0) {

					runCalc();
				} else {
					AlertDialog alertDialog = new AlertDialog.Builder(
							CoaxCableCalc.this).create();
					alertDialog.setTitle("Error");
					alertDialog.setMessage("Please provide outer dia, inner dia and relative permittivity");
					alertDialog.setButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}
							});
					alertDialog.setIcon(R.drawable.warn);
					alertDialog.show();

				}

			}

		});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		getInputs();
		// Repeats the calculate button's validity check but shows no dialog, so changing a unit
		// before the inputs are complete does nothing.
		if(outerDia> innerDia
					&& innerDia > 0 && relativePermitivity > 0) {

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
