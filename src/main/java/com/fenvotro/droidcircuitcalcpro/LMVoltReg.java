/*
 * Calculator for an adjustable voltage regulator with two modes chosen by the mode spinner.
 * "Output Voltage" computes Vout from R1 and R2, and "R2" computes R2 from R1 and Vout. onCreate
 * wires the views through initComponents and populateSpinners. The Calculate button calls
 * getInputs and then runCalc, in that order, because runCalc works only on the fields that
 * getInputs fills: the unit strings, modeUnit and the values in ohms and volts. Any spinner change
 * goes through onItemSelected. It rereads the inputs, decides which fields can be edited in the
 * current mode, and recalculates on its own once the inputs that mode needs are positive.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import java.io.InputStream;

public class LMVoltReg extends Activity implements OnItemSelectedListener{

	Spinner resistanceOneList, resistanceTwoList, voltageOutList, modeList;
	Button calculateButton,resetButton;
	ImageView bottomImage;
	
	EditText resistanceOneInput, resistanceTwoInput, voltageOutInput;
	
	String resistanceOneUnitItems[] = {"\u2126","K\u2126"};
	String voltageUnitItems[] = {"Volt"};
	String modeUnitItems[] = {"Output Voltage", "R2"};
	
	String resistanceOneUnit, resistanceTwoUnit, voltageOutUnit, modeUnit;
	
	double resistanceOne, resistanceTwo, voltageIn, voltageOut;
	
	public void initComponents(){	
		resistanceOneInput = (EditText)findViewById(R.id.resistor_one_textfield);
		resistanceTwoInput = (EditText)findViewById(R.id.resistor_two_textfield);
		voltageOutInput = (EditText)findViewById(R.id.volt_out_textfield);
		
		resistanceOneList = (Spinner)findViewById(R.id.resistor_one_spinner);
		resistanceTwoList = (Spinner)findViewById(R.id.resistor_two_spinner);
		voltageOutList = (Spinner)findViewById(R.id.volt_out_spinner);
		modeList = (Spinner)findViewById(R.id.mode_spinner);
		
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		bottomImage = (ImageView)findViewById(R.id.bottom_image);

		// If the bottom image asset cannot be opened, the method returns before populateSpinners,
		// so the spinners get no adapters.
		try {
			// get input stream
			InputStream ims = getAssets().open("images/lm317_volt_reg_circuit_img.png");
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			// set image to ImageView
			bottomImage.setImageDrawable(d);
		} catch(IOException ex) {
			return;
		}
		populateSpinners();
	}
	public void populateSpinners()
	{
		ArrayAdapter<String> resistanceOneAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistanceOneUnitItems);
		resistanceOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceOneList.setAdapter(resistanceOneAdapter);
		resistanceOneList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceTwoAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistanceOneUnitItems);
		resistanceTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceTwoList.setAdapter(resistanceTwoAdapter);
		resistanceTwoList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> voltageOutAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,voltageUnitItems);
		voltageOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltageOutList.setAdapter(voltageOutAdapter);
		voltageOutList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,modeUnitItems);
		modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		modeList.setAdapter(modeAdapter);
		modeList.setOnItemSelectedListener(this);
	}
	/**
	 * A blank field or one that holds no finished number, such as "-" or ".", reads as 0.
	 */
	public void getInputs()
	{
		// Every spinner item is read on every call, including the voltage spinner, whose only
		// choice is "Volt" and which nothing else checks.
		resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
		resistanceTwoUnit = resistanceTwoList.getSelectedItem().toString();
		voltageOutUnit = voltageOutList.getSelectedItem().toString();
		modeUnit = modeList.getSelectedItem().toString();
		
		resistanceOne = Inputs.read(resistanceOneInput);
		resistanceTwo = Inputs.read(resistanceTwoInput);
		voltageOut = Inputs.read(voltageOutInput);
		if(resistanceOneUnit.equals("K\u2126")){
			resistanceOne = 1000 * resistanceOne;
		}
		if(resistanceTwoUnit.equals("K\u2126")){
			resistanceTwo = 1000 * resistanceTwo;
		}
	}
	public void runCalc()
	{
		double vout;
		AlertDialog alertDialog;
		// modeUnit is the value that getInputs last stored, so getInputs must run before this
		// method.
		if(modeUnit.equals("Output Voltage")){
			// Both values must be positive. This also keeps R1 from being zero in the division
			// below.
			if(resistanceOne>0 && resistanceTwo>0)
			{
				// For example, R1 = 240 and R2 = 720 give 1.25 * (1 + 3) = 5.0. The next line adds
				// 5e-5 * 720 = 0.036, for 5.036 V.
				vout = 1.25*(1+ (resistanceTwo/resistanceOne));
				voltageOut = vout+(5e-5 * resistanceTwo);
				
				// The range check applies to the final value with the added term. An out-of-range
				// result only shows the dialog and leaves the Vout field as it was.
				if(voltageOut>=1.2 && voltageOut<=37)
				{
					// BigDecimal.valueOf(...).toPlainString() prints the double without exponent
					// notation.
					voltageOutInput.setText(java.math.BigDecimal.valueOf(voltageOut).toPlainString());
				}
				else{
					 alertDialog = new AlertDialog.Builder(this).create();
					 alertDialog.setTitle("Error");
					 alertDialog.setMessage("Limit exceeded. Vout must be in 1.2V to 37V. Please try again with different values.");
					 // The OK listener is empty. The dialog still closes when the button is
					 // pressed, because AlertDialog buttons dismiss it by default.
					 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					 public void onClick(DialogInterface dialog, int which) 
					 {
					 } }); 
					 alertDialog.setIcon(R.drawable.warn);
					 alertDialog.show();
				}
			}
			else 
			{
				 alertDialog = new AlertDialog.Builder(this).create();
				 alertDialog.setTitle("Error");
				 alertDialog.setMessage("Please provide R1 and R2 values to proceed.");
				 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				 public void onClick(DialogInterface dialog, int which) 
				 {
				 } }); 
				 alertDialog.setIcon(R.drawable.warn);
				 alertDialog.show();
			}	
		}
		else if(modeUnit.equals("R2")){
			// In this mode Vout is read directly in volts, since "Volt" is the only voltage unit.
			if(resistanceOne>0 && voltageOut>0){
				if(voltageOut>=1.2 && voltageOut<=37){
					// For example, R1 = 240 and Vout = 5 give 240 * (4 - 1) = 720 ohms.
					resistanceTwo = resistanceOne * ( (voltageOut/1.25) - 1) ;
					if(resistanceTwoUnit.equals("K\u2126")){
						resistanceTwo = resistanceTwo/1000.0;
					}
					resistanceTwoInput.setText(java.math.BigDecimal.valueOf(resistanceTwo).toPlainString());
				}
				else{
					 alertDialog = new AlertDialog.Builder(this).create();
					 alertDialog.setTitle("Error");
					 alertDialog.setMessage("Please provide Vout between 1.2V to 37");
					 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					 public void onClick(DialogInterface dialog, int which) 
					 {
					 } }); 
					 alertDialog.setIcon(R.drawable.warn);
					 alertDialog.show();
				}	
			}
			else{
				 alertDialog = new AlertDialog.Builder(this).create();
				 alertDialog.setTitle("Error");
				 alertDialog.setMessage("Please provide R1 and Vout values to proceed.");
				 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				 public void onClick(DialogInterface dialog, int which) 
				 {
				 } }); 
				 alertDialog.setIcon(R.drawable.warn);
				 alertDialog.show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lm_volt_reg_layout);
		initComponents();
		
		// The mode is read before any selection event, so the first item, "Output Voltage",
		// decides the starting state: Vout is locked as an output. No branch here handles "R2".
		// That mode is set up only in onItemSelected.
		modeUnit = modeList.getSelectedItem().toString();
		
		if(modeUnit.equals("Output Voltage"))
		{
			voltageOutInput.setFocusable(false);
			voltageOutInput.setFocusableInTouchMode(false);
			voltageOutInput.setEnabled(false);		
			resistanceOneInput.setEnabled(true);
			resistanceTwoInput.setEnabled(true);		
		}
		
		// The black text color is applied to all three fields whatever the mode, including the one
		// that is disabled.
		voltageOutInput.setTextColor(Color.parseColor("#000000"));
		resistanceOneInput.setTextColor(Color.parseColor("#000000"));
		resistanceTwoInput.setTextColor(Color.parseColor("#000000"));
		
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				resistanceOneInput.setText("");
				resistanceTwoInput.setText("");
				voltageOutInput.setText("");
				// Reset also zeroes the cached numbers. The spinners, and so the mode and units,
				// stay as they are.
				resistanceOne = resistanceTwo = voltageOut = 0;
			}
		 });
		calculateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				getInputs();
				runCalc();			
			}
		 });
	}
	/**
	 * Every one of the four spinners reports here, so changing a unit also recalculates. In R2
	 * mode, switching the R2 unit reconverts the shown result.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		
		// This call refreshes modeUnit, which the branch below depends on.
		getInputs();
		if(modeUnit.equals("Output Voltage"))
		{
			voltageOutInput.setFocusable(false);
			voltageOutInput.setFocusableInTouchMode(false);
			voltageOutInput.setEnabled(false);
			
			resistanceOneInput.setFocusable(true);
			resistanceOneInput.setFocusableInTouchMode(true);
			
			resistanceTwoInput.setFocusable(true);
			resistanceTwoInput.setFocusableInTouchMode(true);
			
			voltageOutInput.setEnabled(false);		
			resistanceOneInput.setEnabled(true);
			resistanceTwoInput.setEnabled(true);
			
			getInputs();
		      // The calculation runs only when both inputs are positive. A plain mode or unit
		      // change with empty fields therefore raises no error dialog.
		      if(resistanceOne>0 && resistanceTwo>0)
		      {
		    	  runCalc();
		      }
		}
		else if(modeUnit.equals("R2")){
			
			// In R2 mode, R2 is the output. It becomes non-focusable and disabled, and Vout
			// becomes editable instead.
			resistanceTwoInput.setFocusable(false);
			resistanceTwoInput.setFocusableInTouchMode(false);
			
			voltageOutInput.setFocusable(true);
			voltageOutInput.setFocusableInTouchMode(true);
			
			resistanceOneInput.setFocusable(true);
			resistanceOneInput.setFocusableInTouchMode(true);
			
			voltageOutInput.setEnabled(true);		
			resistanceOneInput.setEnabled(true);
			resistanceTwoInput.setEnabled(false);
			getInputs();
			if(resistanceOne>0 && voltageOut>0){
				runCalc();
			}
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	@Override
	public void onBackPressed()
	{
		// Back finishes only this activity and returns to the screen underneath it.
		finish();
	}
}
