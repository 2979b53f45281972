/*
 * Estimates battery charging time from a capacity in mAh and a charge current in mA. It gives the
 * ideal time and the times with 10, 20 and 30 percent added. onCreate binds the views through
 * initComponents and then wires two buttons. Calculate reads both inputs with getInputs and hands
 * them to runCalc, which writes four results or shows an error dialog; reset blanks every field
 * and zeroes the stored values. Choosing a spinner unit repeats the read and calculation, but only
 * when both inputs are positive. The double fields carry values from getInputs to runCalc, so
 * getInputs must run first.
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

public class BatteryChargeTimeCalc extends Activity implements AdapterView.OnItemSelectedListener{
	
	EditText battCurrentInput,chgCurrentInput,
				tenTimeInput,twentyTimeInput,thirtyTimeInput,
						noTimeInput;
	
	/**
	 * Values shared between getInputs and runCalc. The four time fields hold a result only until
	 * runCalc has written it out.
	 */
	double battCurrent,chgCurrent,tenTime,twentyTime,thirtyTime,noTime;
	
	Spinner battCurrentList,chgCurrentList,tenTimeList,twentyTimeList,thirtyTimeList,noTimeList;
	
	/**
	 * Each unit list holds a single entry, so the spinners only display the unit. The formulas
	 * take mAh and mA as entered.
	 */
	String battCurrentUnitItems [] = {"mAh"};
	
	String chgCurrentUnitItems [] = {"mA"};
	
	
	String timeUnitItems [] = {"Hours"};
	
	String battCurrentUnit, chgCurrentUnit;
	String tenTimeUnit, twentyTimeUnit, thirtyTimeUnit, noTimeUnit;
	
	Button calculateButton,resetButton;
	TextView result;
	
	ImageView bottomImage;
	
	public void initComponents(){
		
		battCurrentInput = (EditText) findViewById(R.id.battery_current_textfield);
		chgCurrentInput = (EditText) findViewById(R.id.chg_current_textfield);
		tenTimeInput = (EditText) findViewById(R.id.time_ten_per_eff_textfield);
		twentyTimeInput = (EditText) findViewById(R.id.time_twenty_per_eff_textfield);
		thirtyTimeInput = (EditText) findViewById(R.id.time_thirty_per_eff_textfield);
		noTimeInput = (EditText) findViewById(R.id.time_hundred_per_eff_textfield);
		
		battCurrentList = (Spinner) findViewById(R.id.battery_current_spinner);
		chgCurrentList = (Spinner) findViewById(R.id.chg_current_spinner);
		tenTimeList = (Spinner) findViewById(R.id.time_ten_per_eff_spinner);
		twentyTimeList = (Spinner) findViewById(R.id.time_twenty_per_eff_spinner);
		thirtyTimeList = (Spinner) findViewById(R.id.time_thirty_per_eff_spinner);
		noTimeList = (Spinner) findViewById(R.id.time_hundred_per_eff_spinner);
		
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		
		
		// The bottom image is read from the assets folder. If opening it throws IOException, the
		// method returns at once and populateSpinners does not run, which leaves the spinners
		// without adapters or listeners.
		try{
		    InputStream ims = getAssets().open("images/battery_img.png");
		    Drawable d = Drawable.createFromStream(ims, null);
		    ims.close();
		    bottomImage.setImageDrawable(d);
		    }
		catch(IOException ex) {
		    return ;
		}
		populateSpinners();
	}
	
	/**
	 * Every spinner gets this activity as its selection listener, so a selection on any of them
	 * goes to onItemSelected. The four time spinners share timeUnitItems.
	 */
	public void populateSpinners(){
		ArrayAdapter<String> battCurrentAdapter=new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,battCurrentUnitItems);
		battCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		battCurrentList.setAdapter(battCurrentAdapter);
		battCurrentList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> chgCurrentAdapter=new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,chgCurrentUnitItems);
		chgCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		chgCurrentList.setAdapter(chgCurrentAdapter);
		chgCurrentList.setOnItemSelectedListener(this);

		ArrayAdapter<String> tenTimeAdapter=new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,timeUnitItems);
		tenTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tenTimeList.setAdapter(tenTimeAdapter);
		tenTimeList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> twentyTimeAdapter=new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,timeUnitItems);
		twentyTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		twentyTimeList.setAdapter(twentyTimeAdapter);
		twentyTimeList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> thirtyTimeAdapter=new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,timeUnitItems);
		thirtyTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thirtyTimeList.setAdapter(thirtyTimeAdapter);
		thirtyTimeList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> noTimeAdapter=new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,timeUnitItems);
		noTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		noTimeList.setAdapter(noTimeAdapter);
		noTimeList.setOnItemSelectedListener(this);
		
	}

	public void getInputs(){
		// An empty field, a lone "-" or "." or any other unfinished number reads as 0.
		battCurrent = Inputs.read(battCurrentInput);
		
		
		chgCurrent = Inputs.read(chgCurrentInput);
		
		
	}
	
	public void runCalc(){
		
		// Both values must be above zero, which also keeps the divisions below from dividing by
		// zero. Otherwise the error dialog is shown.
		if((battCurrent>0)&&(chgCurrent>0)){
			
				// The base time in hours is capacity divided by current. The factors 11/10, 12/10
				// and 13/10 add 10, 20 and 30 percent. Example: 1000 mAh at 100 mA gives 10, so
				// the fields read 11.0, 12.0, 13.0 and 10.0.
				tenTime = ((battCurrent/chgCurrent)*(11)/10);
				twentyTime = ((battCurrent/chgCurrent)*12/10);
				thirtyTime =((battCurrent/chgCurrent)*13/10);
				noTime = ((battCurrent/chgCurrent)*10/10);
			
			// BigDecimal.valueOf followed by toPlainString writes very large or very small results
			// as plain decimals rather than in exponent notation.
			tenTimeInput.setText(BigDecimal.valueOf(tenTime).toPlainString());
			twentyTimeInput.setText(BigDecimal.valueOf(twentyTime).toPlainString());
			thirtyTimeInput.setText(BigDecimal.valueOf(thirtyTime).toPlainString());
			noTimeInput.setText(BigDecimal.valueOf(noTime).toPlainString());
			
			// The outputs are cleared once shown, so each run starts from zero and the field text
			// is the only copy of the result.
			tenTime = 0;
			twentyTime = 0;
			thirtyTime =0;
			noTime = 0;
			
		}

		else{
			AlertDialog alertDialog = new AlertDialog.Builder(BatteryChargeTimeCalc.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Battery Current and Charge Current.");
			// The listener does nothing, so tapping OK only closes the dialog.
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {        
			} });
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //for hiding title of the app.
		setContentView(R.layout.battery_time_calc_layout);
		initComponents();
		// Reads the fields as they stand when the screen is created, before any listener is
		// attached.
		getInputs();
		
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				battCurrentInput.setText("");
				chgCurrentInput.setText("");
				tenTimeInput.setText("");
				twentyTimeInput.setText("");
				thirtyTimeInput.setText("");
				noTimeInput.setText("");
				
				// Stored values are cleared too; getInputs reads an empty field as 0.
				battCurrent = 0;
				chgCurrent = 0;
				tenTime = 0;
				twentyTime = 0;
				thirtyTime = 0;
				noTime = 0;
				
			}
		});
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The inputs are read again on every tap, so edits made since the last calculation
				// are used.
				getInputs();
				runCalc();
			}
		});
	}

	

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		getInputs();
		// Unlike the calculate button, a unit selection with a missing value is ignored here
		// rather than passed to runCalc, which would show the error dialog.
		if((battCurrent>0)&&(chgCurrent>0))
		runCalc();
	}

	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	@Override
	public void onBackPressed(){
		finish();
	}

}
