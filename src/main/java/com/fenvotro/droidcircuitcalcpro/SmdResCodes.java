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
 * Decodes a typed SMD resistor code. Three or four digits are the significant digits followed by
 * the number of zeros (472 = 4700 ohms, 4702 = 47000 ohms); an R marks the decimal point
 * (4R7 = 4.7 ohms). The value is written into the resistance field in the chosen unit.
 */
public class SmdResCodes extends Activity implements OnItemSelectedListener {
	EditText codeInput, resistanceInput;
	Spinner resistanceList;
	Button calculateButton, resetButton;

	String resistanceUnitItems[] = {"\u2126","K\u2126","M\u2126"};

	String code, resistanceUnit;

	double resistance;

	public void initComponents(){
		codeInput = (EditText)findViewById(R.id.smd_code_textfield);
		resistanceInput = (EditText)findViewById(R.id.resistance_textfield);
		resistanceList = (Spinner)findViewById(R.id.resistance_spinner);
		calculateButton = (Button)findViewById(R.id.calculate_button);
		resetButton = (Button)findViewById(R.id.reset_button);

		ArrayAdapter<String> resistanceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, resistanceUnitItems);
		resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resistanceList.setAdapter(resistanceAdapter);
		resistanceList.setOnItemSelectedListener(this);
	}

	public void getInputs(){
		code = codeInput.getText().toString().trim().toUpperCase();
		resistanceUnit = resistanceList.getSelectedItem().toString();
	}

	public void runCalc(){
		if(code.matches("[0-9]{3,4}")){
			// The last digit counts the zeros after the others: 472 is 47 followed by two zeros.
			int zeros = code.charAt(code.length() - 1) - '0';
			resistance = new java.math.BigDecimal(code.substring(0, code.length() - 1))
					.scaleByPowerOfTen(zeros).doubleValue();
		}
		else if(code.matches("[0-9]*R[0-9]*") && code.length() > 1){
			// 4R7 reads as 4.7, R47 as .47 and 47R as 47.
			resistance = Double.parseDouble(code.replace('R', '.'));
		}
		else {
			 AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			 alertDialog.setTitle("Error");
			 alertDialog.setMessage("Please provide a code of three or four digits, or with R as the"
					 + " decimal point (4R7).");
			 alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which)
			 {
			 } });
			 alertDialog.setIcon(R.drawable.warn);
			 alertDialog.show();
			 return;
		}
		if(resistanceUnit.equals("K\u2126")){
			resistance = resistance/1000;
		}
		if(resistanceUnit.equals("M\u2126")){
			resistance = resistance/1000000;
		}
		resistanceInput.setText(java.math.BigDecimal.valueOf(resistance).toPlainString());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smd_res_code_layout);
		initComponents();

		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				codeInput.setText("");
				resistanceInput.setText("");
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
