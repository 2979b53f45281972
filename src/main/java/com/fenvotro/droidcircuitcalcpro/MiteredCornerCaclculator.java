/*
 * Computes a miter length M from trace width W and dielectric thickness H as M = W(1.04 + 1.3
 * exp(-1.35 W/H)) and writes it into the miter field. onCreate sets up the views through
 * initComponents. The Calculate button and every spinner change then call getInputs followed by
 * runCalc, which share values through fields. runCalc zeroes those fields after each run. Every
 * spinner offers only mm and nothing is converted, so all lengths are taken as millimetres.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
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

public class MiteredCornerCaclculator extends Activity implements
		AdapterView.OnItemSelectedListener {
	EditText traceWidthInput, dielectricThicknessInput, miterInput;
	Spinner traceWidthList, dielectricThicknessList, miterList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	double traceWidth, dielectricThickness, miter;

	String traceWidthUnit, dielectricThicknessUnit, miterUnit;

	/**
	 * All three adapters share this one array; no conversion happens anywhere, so any entry is
	 * treated as millimetres.
	 */
	String[] allUnitItems = { "mm" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mitered_corner_calc_layout);
		initComponents();

		// Only the text is cleared, because runCalc already zeroes the stored values after each
		// run.
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				traceWidthInput.setText("");
				dielectricThicknessInput.setText("");
				miterInput.setText("");
			}
		});

		// No check is made here; runCalc itself shows the error dialog when W or H is not
		// positive.
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				getInputs();
				runCalc();
			}
		});

	}

	public void initComponents() {
		traceWidthInput = (EditText) findViewById(R.id.trace_width_textfield);
		dielectricThicknessInput = (EditText) findViewById(R.id.dielectric_thickness_textfield);
		miterInput = (EditText) findViewById(R.id.miter_textfield);

		traceWidthList = (Spinner) findViewById(R.id.trace_width_spinner);
		dielectricThicknessList = (Spinner) findViewById(R.id.dielectric_thickness_spinner);
		miterList = (Spinner) findViewById(R.id.miter_spinner);

		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);

		bottomImage = (ImageView) findViewById(R.id.bottom_image);

		AssetManager am = getAssets();
		Drawable d;
		try {
			InputStream ims = am.open("images/mitered_corner_img.png");
			d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}

		populateSpinners();
	}

	public void populateSpinners() {
		ArrayAdapter<String> traceWidthAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, allUnitItems);
		traceWidthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		traceWidthList.setAdapter(traceWidthAdapter);
		traceWidthList.setOnItemSelectedListener(this);

		ArrayAdapter<String> dielectricThicknessAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, allUnitItems);
		dielectricThicknessAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dielectricThicknessList.setAdapter(dielectricThicknessAdapter);
		dielectricThicknessList.setOnItemSelectedListener(this);

		ArrayAdapter<String> miterAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, allUnitItems);
		miterAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		miterList.setAdapter(miterAdapter);
		miterList.setOnItemSelectedListener(this);
	}

	public void getInputs() {
		traceWidthUnit = traceWidthList.getSelectedItem().toString();
		dielectricThicknessUnit = dielectricThicknessList.getSelectedItem()
				.toString();
		miterUnit = miterList.getSelectedItem().toString();

		// A blank field or one that holds no finished number, such as "-" or ".", reads as 0.
		traceWidth = Inputs.read(traceWidthInput);
		// The miter field is output only, so it is never read back.
		dielectricThickness = Inputs.read(dielectricThicknessInput);
	}

	public void runCalc() {
		if ((traceWidth > 0) && (dielectricThickness > 0)) {
			// Example: W = 1 mm and H = 1 mm give exp(-1.35) = 0.2592, so 1.3 * 0.2592 = 0.337.
			// Then 1.04 + 0.337 = 1.377, so M = 1.377 mm. Wider traces relative to H push the
			// factor down toward 1.04.
			miter = traceWidth
					* (1.04 + (1.3 * Math.exp(-1.35 * traceWidth
							/ dielectricThickness)));
			
			// toPlainString writes the value without exponent notation and unrounded.
			miterInput.setText(BigDecimal.valueOf(miter).toPlainString());
		}
		else
		{
			AlertDialog alertDialog = new AlertDialog.Builder(
					MiteredCornerCaclculator.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide Trace Width and Dielectric Thickness");
			
			alertDialog.setButton("OK",
					new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog,
						int which) 
				{							
				}
			});
			
			// Setting alert dialog icon
			alertDialog.setIcon(R.drawable.warn);

			// Showing Alert Message
			alertDialog.show();						
		}
		
		// Zeroing means the values are valid only between getInputs and runCalc, so every caller
		// must run getInputs first, as both callers here do.
		traceWidth=0;		
		dielectricThickness=0;
		miter=0;		
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		getInputs();
		// The guard stops spinner events with empty fields from opening the error dialog that
		// runCalc would show.
		if ((traceWidth > 0) && (dielectricThickness > 0)) {
			runCalc();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * finish ends this activity directly when Back is pressed.
	 */
	public void onBackPressed() {
		finish();
	}

}
