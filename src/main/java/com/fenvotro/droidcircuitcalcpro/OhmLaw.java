/*
 * Ohm's law calculator screen: the user fills any two of voltage, current, resistance and power,
 * each with its own unit spinner, and the other two are computed and written back into their
 * fields. getInputs reads the four fields and spinners into shared fields, converted to volts,
 * amps, ohms and watts. runCalc picks a formula from which two of those are zero, scales the two
 * results back to the chosen units and then clears the shared numbers. The calculate button runs
 * getInputs then runCalc, and a spinner change does the same when exactly two values are given.
 * initComponents must run before getInputs, because getInputs reads the selections of the spinners
 * that populateSpinners fills.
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
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class OhmLaw extends Activity implements AdapterView.OnItemSelectedListener {
	
	ImageView bottomImage;
	Button calculateButton, resetButton;
	EditText voltageInput, currentInput, resistanceInput, powerInput;
	Spinner currentList, voltageList, resistanceList, powerList;
	TextView result;
	/**
	 * Display labels of the current spinner selections; getInputs and runCalc compare them with
	 * equals to decide each unit scaling.
	 */
	String currentUnit, voltageUnit, resistanceUnit, powerUnit;
	/**
	 * Values in base units (V, A, Ω, W) after getInputs; runCalc sets all four back to 0 when it
	 * ends.
	 */
	double voltage, current, resistance, power;
	/**
	 * The labels below are matched as literal strings in getInputs and runCalc, so a changed item
	 * must be changed there too; the first item of each array is the base unit and is never
	 * scaled.
	 */
	String[] currentUnitItems={"Amp", "mA", "uA"};
	String[] voltageUnitItems= {"Volt", "mV", "uV"};
	String[] resistanceUnitItems= {"\u2126", "K\u2126", "M\u2126"};
	String[] powerUnitItems= {"Watt", "mW", "uW", "KW", "MW"};
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the request is
        // rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.ohm_law_layout);
        initComponents();
        // Reads the starting spinner selections so the unit strings are set before any button is
        // pressed.
        getInputs();
		// Only the text is cleared here, because getInputs reads a blank field as 0.
		resetButton.setOnClickListener(new View.OnClickListener() {
           	@Override
            public void onClick(View v) {
        	   voltageInput.setText("");
        	   currentInput.setText("");
        	   resistanceInput.setText("");
        	   powerInput.setText("");
            }
        });
        // Reads fresh values first, because runCalc works only from the shared fields and leaves
        // them zeroed.
        calculateButton.setOnClickListener(new View.OnClickListener() {
           	@Override
            public void onClick(View v) {
        	   getInputs();
        	   runCalc();
            }
        });
    }
    
    public void initComponents()
    {
    	currentInput=(EditText)findViewById(R.id.current_textfield);
        voltageInput=(EditText)findViewById(R.id.voltage_textfield);
        resistanceInput=(EditText)findViewById(R.id.resistance_textfield);
        powerInput=(EditText)findViewById(R.id.power_textfield);
        currentList=(Spinner)findViewById(R.id.current_spinner);
        voltageList=(Spinner)findViewById(R.id.voltage_spinner);
		resistanceList=(Spinner)findViewById(R.id.resistance_spinner);
		powerList=(Spinner)findViewById(R.id.power_spinner);
		calculateButton=(Button)findViewById(R.id.calculate_button);
		resetButton=(Button)findViewById(R.id.reset_button);
		bottomImage=(ImageView)findViewById(R.id.bottom_image);
		
		// The bottom picture comes from the app's assets; the stream is closed once the drawable
		// has been built from it.
		try {
            InputStream ims = getAssets().open("images/ohm_law_circle.png");
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            bottomImage.setImageDrawable(d);
         }
         catch(IOException ex) {
             return;
         }
		
		populateSpinners();
    }
    
    /**
     * Every spinner gets this activity as its listener, so any unit change goes to onItemSelected.
     */
    public void populateSpinners()
	{	
    	ArrayAdapter<String> currAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentUnitItems);
    	currAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	currentList.setAdapter(currAdapter);
    	currentList.setOnItemSelectedListener(this);
    	
    	ArrayAdapter<String> voltAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
    	voltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	voltageList.setAdapter(voltAdapter);
    	voltageList.setOnItemSelectedListener(this);
		
    	ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnitItems);
    	resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	resistanceList.setAdapter(resistanceAdapter);
    	resistanceList.setOnItemSelectedListener(this);
    	
    	ArrayAdapter<String> powerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, powerUnitItems);
    	powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	powerList.setAdapter(powerAdapter);
    	powerList.setOnItemSelectedListener(this);
	}
    
    /**
     * Converts each entry into base units so runCalc can use plain formulas, e.g. 250 with mA
     * becomes 0.25 A and 4.7 with KΩ becomes 4700 Ω.
     */
    public void getInputs()
    {
    	currentUnit= currentList.getSelectedItem().toString();
    	voltageUnit= voltageList.getSelectedItem().toString();
    	resistanceUnit= resistanceList.getSelectedItem().toString();
    	powerUnit= powerList.getSelectedItem().toString();
    	// A blank field or one that holds no finished number, such as "-" or ".", reads as 0.
    	voltage= Inputs.read(voltageInput);
    	current= Inputs.read(currentInput);
    	resistance= Inputs.read(resistanceInput);
    	power= Inputs.read(powerInput);
    			
    	if (currentUnit.equals("mA"))   { current=current/1000;  }
    	if (currentUnit.equals("uA"))   { current=current/1000000;  }
    	if (voltageUnit.equals("mV"))   { voltage= voltage/1000;  }
    	if (voltageUnit.equals("uV"))   { voltage= voltage/1000000;  }
    	if (resistanceUnit.equals("K\u2126"))   { resistance= resistance*1000;  }
    	if (resistanceUnit.equals("M\u2126"))   { resistance= resistance*1000000;  }
    	// Only one power label can match, so else-if is enough; "Watt" matches none and is left as
    	// entered.
    	if (powerUnit.equals("mW"))     { power=power/1000;   }
    	else if (powerUnit.equals("uW"))     { power=power/1000000;   }
    	else if (powerUnit.equals("KW"))     { power=power*1000;   }
    	else if (powerUnit.equals("MW"))     { power=power*1000000;   }		
    }
    
    /**
     * The six branches cover the six ways to pick two known values out of four, each requiring its
     * two unknowns to be exactly 0 and its two knowns nonzero; any other pattern, such as one
     * value, three values or all four, falls through to the error dialog.
     */
    public void runCalc()
    {
    	if (voltage==0 && current==0 && resistance!=0 && power!=0)
    	{
    		// From P = V²/R, V = √(P·R); e.g. P = 2 W and R = 8 Ω give V = 4 V and then I = 0.5 A,
    		// which shows as 500 when mA is selected.
    		voltage= Math.sqrt(power*resistance);
    		current=voltage/resistance;
    		// Results are turned back into display units by the inverse of getInputs: volts and
    		// amps are multiplied, ohms are divided and watts use the inverse factor.
    		if (voltageUnit.equals("mV"))   { voltage=voltage*1000;  }
       		if (voltageUnit.equals("uV"))   { voltage=voltage*1000000;  }
    		if (currentUnit.equals("mA")) { current=current*1000; }
    		if (currentUnit.equals("uA"))   { current=current*1000000;  }
    		// BigDecimal.valueOf(...).toPlainString avoids exponent notation, so 1.0E-6 is written
    		// as 0.0000010.
    		voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
        	currentInput.setText(BigDecimal.valueOf(current).toPlainString());
    	}
    	else if (voltage==0 && resistance==0 && current!=0 && power!=0)
    	{
    		// From P = V·I, V = P/I; e.g. P = 6 W and I = 2 A give V = 3 V and R = 1.5 Ω.
    		voltage= power/current;
    		resistance=voltage/current;
    		if (voltageUnit.equals("mV"))   { voltage=voltage*1000;  }
       		if (voltageUnit.equals("uV"))   { voltage=voltage*1000000;  }
    		if (resistanceUnit.equals("K\u2126"))   { resistance= resistance/1000;  }
        	if (resistanceUnit.equals("M\u2126"))   { resistance= resistance/1000000;  }
        	voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
        	resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
    	}
    	else if (voltage==0 && power==0 && resistance!=0 && current!=0)
    	{
    		// V = I·R, then P = V·I; e.g. 0.5 A through 8 Ω gives 4 V and 2 W.
    		voltage= current*resistance;
    		power=voltage*current;
    		if (voltageUnit.equals("mV"))   { voltage=voltage*1000;  }
       		if (voltageUnit.equals("uV"))   { voltage=voltage*1000000;  }
       		if (powerUnit.equals("mW"))   { power=power*1000;  }
       		else if (powerUnit.equals("uW"))   { power=power*1000000;  }
       		else if (powerUnit.equals("KW"))   { power=power/1000;  }
       		else if (powerUnit.equals("MW"))   { power=power/1000000;  }
       		voltageInput.setText(BigDecimal.valueOf(voltage).toPlainString());
        	powerInput.setText(BigDecimal.valueOf(power).toPlainString());
    	}
    	else if (current==0 && resistance==0 && voltage!=0 && power!=0)
    	{
    		// I = P/V, then R = V/I; e.g. 2 W at 4 V gives 0.5 A and 8 Ω.
    		current= power/voltage;
    		resistance= voltage/current;
    		if (currentUnit.equals("mA"))   { current=current*1000; }
    		if (currentUnit.equals("uA"))   { current=current*1000000;  }
    		if (resistanceUnit.equals("K\u2126"))   { resistance= resistance/1000;  }
        	if (resistanceUnit.equals("M\u2126"))   { resistance= resistance/1000000;  }
        	currentInput.setText(BigDecimal.valueOf(current).toPlainString());
        	resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
    	}
    	else if (current==0 && power==0 && resistance!=0 && voltage!=0)
    	{
    		// I = V/R, then P = V·I; e.g. 4 V across 8 Ω gives 0.5 A and 2 W.
    		current= voltage/resistance;
    		power=voltage*current;
    		if (currentUnit.equals("mA"))   { current=current*1000; }
    		if (currentUnit.equals("uA"))   { current=current*1000000;  }
    		if (powerUnit.equals("mW"))   { power=power*1000;  }
       		else if (powerUnit.equals("uW"))   { power=power*1000000;  }
       		else if (powerUnit.equals("KW"))   { power=power/1000;  }
       		else if (powerUnit.equals("MW"))   { power=power/1000000;  }
       		currentInput.setText(BigDecimal.valueOf(current).toPlainString());
            powerInput.setText(BigDecimal.valueOf(power).toPlainString());
    	}
    	else if (resistance==0 && power==0 && voltage!=0 && current!=0)
    	{
    		// R = V/I, then P = V·I; e.g. 4 V and 0.5 A give 8 Ω and 2 W.
    		resistance= voltage/current;
    		power=voltage*current;
    		if (resistanceUnit.equals("K\u2126"))   { resistance= resistance/1000;  }
        	if (resistanceUnit.equals("M\u2126"))   { resistance= resistance/1000000;  }
        	if (powerUnit.equals("mW"))   { power=power*1000;  }
       		else if (powerUnit.equals("uW"))   { power=power*1000000;  }
       		else if (powerUnit.equals("KW"))   { power=power/1000;  }
       		else if (powerUnit.equals("MW"))   { power=power/1000000;  }
       		resistanceInput.setText(BigDecimal.valueOf(resistance).toPlainString());
    		powerInput.setText(BigDecimal.valueOf(power).toPlainString());
    	}
    	else
    	{
    		// Also reached when the calculate button is pressed again after a result, since all
    		// four fields then hold numbers; the OK button only closes the dialog.
    		AlertDialog alertDialog = new AlertDialog.Builder(OhmLaw.this).create();
	    	alertDialog.setTitle("Error");
	    	alertDialog.setMessage("Please provide only two fields or reset for new calculation.");
	    	  	
	    	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int which) {
			    	  
			     }});
	        alertDialog.setIcon(R.drawable.warn);
	        alertDialog.show();  
    	}

    	//Empty all the values
		resistance=0;
    	// Together with the line above, this clears all state.
    	power=0;
    	voltage=0;
    	current=0;
    }

	/**
	 * Fires for any of the four spinners, including when a spinner first shows its selection.
	 * Because runCalc zeroes all four values, at most one of the six checks below can pass in a
	 * single call. Once a result fills all four fields, no check passes, so a later unit change
	 * recalculates nothing until fields are cleared.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Re-calculate on units change
		getInputs();
		
		if (voltage==0 && current==0 && resistance!=0 && power!=0)
    	{
    		runCalc();
    	}
    	if (voltage==0 && resistance==0 && current!=0 && power!=0)
    	{
    		runCalc();
    	}
    	if (voltage==0 && power==0 && resistance!=0 && current!=0)
    	{
    		runCalc();
    	}
    	if (current==0 && resistance==0 && voltage!=0 && power!=0)
    	{
    		runCalc();
    	}
    	if (current==0 && power==0 && resistance!=0 && voltage!=0)
    	{
    		runCalc();
    	}
    	if (resistance==0 && power==0 && voltage!=0 && current!=0)
    	{
    		runCalc();
    	}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/**
	 * Back ends this screen with finish.
	 */
	@Override
    public void onBackPressed() {
		finish();
	}
}
