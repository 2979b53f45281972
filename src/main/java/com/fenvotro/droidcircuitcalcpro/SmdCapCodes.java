/*
 * Reads a capacitor code and a unit from the screen, decodes the code to picofarads, and writes
 * the value in the chosen unit back into the result field. The Calculate button runs getInputs and
 * then runCalc. A unit change does the same when the code field is not empty, so code and
 * capacitanceUnit always come from the same read. Reset only clears the two text fields. A code
 * that fails the check shows a warning dialog and leaves the result field as it was.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Decodes a typed three-digit capacitor code: two significant digits and a multiplier, in pF
 * (104 = 10 x 10^4 pF = 100 nF). The value is written into the capacitance field in the chosen
 * unit.
 */
public class SmdCapCodes extends Activity implements OnItemSelectedListener {
	EditText codeInput, capacitanceInput;
	Spinner capacitanceList;
	Button calculateButton, resetButton;

	/**
	 * runCalc compares the selected text with "nF" and "uF", so renaming an entry here changes
	 * which conversion runs.
	 */
	String capacitanceUnitItems[] = {"pF","nF","uF"};

	String code, capacitanceUnit;

	/**
	 * Holds picofarads after decoding, then the value converted to the selected unit.
	 */
	double capacitance;

	public void initComponents(){
		codeInput = (EditText)findViewById(R.id.smd_code_textfield);
		capacitanceInput = (EditText)findViewById(R.id.capacitance_textfield);
		capacitanceList = (Spinner)findViewById(R.id.capacitance_spinner);
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);

		ArrayAdapter<String> capacitanceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, capacitanceUnitItems);
		capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		capacitanceList.setAdapter(capacitanceAdapter);
		capacitanceList.setOnItemSelectedListener(this);
	}

	public void getInputs(){
		// Trimming lets " 104 " pass the three-digit check.
		code = codeInput.getText().toString().trim().toUpperCase();
		capacitanceUnit = capacitanceList.getSelectedItem().toString();
	}

	public void runCalc(){
		// Only exactly three digits pass; "1040", "4R7" or an empty field go to the error dialog.
		if(code.matches("[0-9]{3}")){
			// The third digit is the power of ten, except 8 and 9, which stand for 0.01 and 0.1
			// (109 = 1 pF).
			int power = code.charAt(2) - '0';
			if(power >= 8){
				power = power - 10;
			}
			// The two leading digits are scaled as a BigDecimal, so the power of ten is applied
			// exactly before the conversion to double: 479 gives 47 x 0.1 = 4.7.
			capacitance = new java.math.BigDecimal(code.substring(0, 2))
					.scaleByPowerOfTen(power).doubleValue();
		}
		else {
			 AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			 alertDialog.setTitle("Error");
			 alertDialog.setMessage("Please provide a three digit code (104).");
			 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which)
			 {
			 } });
			 alertDialog.setIcon(R.drawable.warn);
			 alertDialog.show();
			 // Returning here skips the unit conversion, so the result field keeps its previous
			 // text.
			 return;
		}
		// pF goes past both checks unchanged, and only one check can match. For example, 104 in nF
		// is 100000 / 1000 = 100.0.
		if(capacitanceUnit.equals("nF")){
			capacitance = capacitance/1000;
		}
		if(capacitanceUnit.equals("uF")){
			capacitance = capacitance/1000000;
		}
		// toPlainString writes the value without an exponent, so small uF results are not shown in
		// E notation.
		capacitanceInput.setText(java.math.BigDecimal.valueOf(capacitance).toPlainString());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smd_cap_code_layout);
		initComponents();

		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				codeInput.setText("");
				capacitanceInput.setText("");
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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The unit and the current code text are read together, so the recalculation uses the
		// newly selected unit.
		getInputs();
		// A unit change recalculates only once a code has been typed.
		if(!code.equals("")){
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
	public void onBackPressed()
	{
		finish();
	}
}
