package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class LedRes extends Activity implements OnItemSelectedListener {
	Spinner supplyVoltageList, ledVoltageList, currentList, resistanceList, powerList;
	EditText supplyVoltageInput, ledVoltageInput, currentInput, resistanceInput, powerInput;
	
	Button calculateButton,resetButton;
	ImageView bottomImage;
	
	String currentUnitItems[] = {"mA","Amp"};
	String voltageUnitItems[] = {"Volt"};
	/**
	 * getInputs and runCalc match these strings by exact text, so they must stay identical to the
	 * ones compared there.
	 */
	String resistanceUnitItems[] = {"\u2126","K\u2126","M\u2126"};
	String powerUnitItems[] = {"Watt", "mW", "uW"};
	
	String currentUnit, resistanceUnit, powerUnit;
	
	double supplyVoltage, ledVoltage, current, resistance, power;
	
	public void initComponents(){	
		supplyVoltageInput = (EditText)findViewById(R.id.supply_volt_textfield);
		ledVoltageInput = (EditText)findViewById(R.id.led_volt_textfield);
		currentInput = (EditText)findViewById(R.id.led_current_textfield);
		resistanceInput = (EditText)findViewById(R.id.resistor_textfield);
		powerInput = (EditText)findViewById(R.id.power_textfield);
		
		supplyVoltageList = (Spinner)findViewById(R.id.supply_volt_spinner);
		ledVoltageList = (Spinner)findViewById(R.id.led_volt_spinner);
		currentList = (Spinner)findViewById(R.id.led_current_spinner);
		resistanceList = (Spinner)findViewById(R.id.resistor_spinner);
		powerList = (Spinner)findViewById(R.id.power_spinner);
		
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		bottomImage = (ImageView)findViewById(R.id.bottom_image);

		try {
			// get input stream
			InputStream ims = getAssets().open("images/led_res_calc_img.png");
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
		ArrayAdapter<String> suppVoltAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,voltageUnitItems);
		suppVoltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		supplyVoltageList.setAdapter(suppVoltAdapter);
		supplyVoltageList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> ledVoltAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,voltageUnitItems);
		ledVoltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ledVoltageList.setAdapter(ledVoltAdapter);
		ledVoltageList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> currentAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,currentUnitItems);
		currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentList.setAdapter(currentAdapter);
		currentList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistanceUnitItems);
		resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistanceAdapter);
		resistanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> powerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,powerUnitItems);
		powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		powerList.setAdapter(powerAdapter);
		powerList.setOnItemSelectedListener(this);
	}
	/**
	 * Reads the three inputs. A blank field or one that holds no finished number, such as "-" or
	 * ".", reads as 0.
	 */
	public void getInputs()
	{
		// Only the current, resistance and power units are read. Both voltage spinners offer only
		// "Volt".
		currentUnit = currentList.getSelectedItem().toString();
		resistanceUnit = resistanceList.getSelectedItem().toString();
		powerUnit = powerList.getSelectedItem().toString();
		
		supplyVoltage = Inputs.read(supplyVoltageInput);
		ledVoltage = Inputs.read(ledVoltageInput);
		current = Inputs.read(currentInput);
		// The current is stored in amps. For example, 20 mA becomes 0.02.
		if(currentUnit.equals("mA")){
			current = current/1000;
		}
	}
	public void runCalc()
	{
		// All three inputs must be positive. Nothing checks that the supply exceeds the LED
		// voltage.
		if(!(supplyVoltage<=0) && !(ledVoltage<=0) && !(current<=0))
		{
			// For example, Vs = 9, Vled = 2 and I = 0.02 A give 7 / 0.02 = 350 ohms.
			resistance = (supplyVoltage - ledVoltage)/current;
			power = current * current * resistance;
			
			if(resistanceUnit.equals("K\u2126")){
				resistance = resistance/1000;
			}
			if(resistanceUnit.equals("M\u2126")){
				resistance = resistance/1000000;
			}
			// 0.14 W is shown as 140 in mW and 140000 in uW.
			if(powerUnit.equals("mW")){
				power = 1000 * power;
			}
			if(powerUnit.equals("uW")){
				power = 1000000 * power;
			}
			
			// toPlainString keeps small results such as 3.5E-4 readable as 0.00035.
			resistanceInput.setText(java.math.BigDecimal.valueOf(resistance).toPlainString());
			powerInput.setText(java.math.BigDecimal.valueOf(power).toPlainString());
		}
		else {
			 AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			 alertDialog.setTitle("Error");
			 alertDialog.setMessage("Please provide Supply Voltage, LED Voltage and LED current.");
			 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) 
			 {
			 } }); 
			 alertDialog.setIcon(R.drawable.warn);
			 alertDialog.show();
		}	
		// The cached values are cleared after every run, even one that failed. A later run depends
		// on getInputs reading the fields again.
		supplyVoltage = ledVoltage = current = resistance = power = 0;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.led_res_layout);
		initComponents();

		// Reset clears the text of all five fields. The selected units do not change.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				supplyVoltageInput.setText("");
				ledVoltageInput.setText("");
				currentInput.setText("");
				resistanceInput.setText("");
				powerInput.setText("");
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
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		
		getInputs();
		// A unit change on blank fields triggers nothing. Negative entries still pass this check,
		// and runCalc then shows its error dialog.
		if(supplyVoltage != 0 && ledVoltage != 0 && current != 0){
			runCalc();
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	@Override
	public void onBackPressed()
	{
		// Back finishes only this activity.
		finish();
	}
}
