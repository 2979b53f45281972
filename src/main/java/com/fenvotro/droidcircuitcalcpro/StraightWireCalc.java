/*
 * Computes the self-inductance of a straight round wire from a length and a diameter that the user
 * types, each with a unit picked from a spinner, and writes the result into the inductance field
 * in the chosen inductance unit. onCreate finds the views, loads the bottom picture from the
 * assets, fills the spinners and then wires the buttons. getInputs reads the fields and spinners
 * into shared fields, with length and diameter converted to inches. runCalc works only from those
 * fields, so getInputs must run before each runCalc. Calculate runs both steps, and changing any
 * spinner does too, but only when both values are already positive.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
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

public class StraightWireCalc extends Activity implements
		AdapterView.OnItemSelectedListener {
	Spinner lengthList, diaList, inductanceList;
	EditText lengthInput, diaInput, inductanceInput;
	Button resetButton, calculateButton;
	ImageView bottomImage;
	/**
	 * Working values shared by getInputs and runCalc: length and dia hold inches after getInputs,
	 * and inductance holds the last result in the selected unit.
	 */
	double length, dia, inductance;
	String lengthUnit, diaUnit, inductanceUnit;
	/**
	 * The spinners show these entries in this order, and getInputs and runCalc compare the
	 * selected text against the same strings, so renaming an entry here means renaming its
	 * comparison too.
	 */
	String[] lengthUnitItems = { "mm", "cm", "inch" };
	String[] diaUnitItems = { "mm", "cm", "inch" };
	String[] inductanceUnitItems = { "uH", "mH", "H" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.straight_wire_calc_layout);
		lengthInput = (EditText) findViewById(R.id.length_textfield);
		diaInput = (EditText) findViewById(R.id.diameter_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		lengthList = (Spinner) findViewById(R.id.length_spinner);
		diaList = (Spinner) findViewById(R.id.diameter_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			AssetManager am = getAssets();
			InputStream ims = am
					.open("images/straight_wire_inductance_img.png");
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}
		// populateSpinners must come before getInputs, because getInputs reads each spinner's
		// selected item and that needs the adapter set here.
		populateSpinners();
		getInputs();

		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				lengthInput.setText("");
				diaInput.setText("");
				inductanceInput.setText("");
				// The stored values are zeroed as well as the text.
				length = 0;
				dia = 0;
				inductance = 0;
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// The fields are re-read on every click, so edits made since the last calculation
				// and the current units are both used.
				getInputs();
				runCalc();
			}
		});

	}

	public void populateSpinners() {

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, lengthUnitItems);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lengthList.setAdapter(dataAdapter);
		lengthList.setOnItemSelectedListener(this);

		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diaUnitItems);
		dataAdapter1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		diaList.setAdapter(dataAdapter1);
		diaList.setOnItemSelectedListener(this);

		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, inductanceUnitItems);
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inductanceList.setAdapter(dataAdapter2);
		inductanceList.setOnItemSelectedListener(this);
	}

	/**
	 * An empty field, a lone "-" or "." or any other unfinished number reads as 0. Inch entries
	 * pass through unchanged. For example, 10 mm becomes 0.3937 in.
	 */
	public void getInputs() {
		// The unit strings are kept in fields so that runCalc, which never reads the spinners, can
		// convert its result.
		lengthUnit = lengthList.getSelectedItem().toString();
		diaUnit = diaList.getSelectedItem().toString();
		inductanceUnit = inductanceList.getSelectedItem().toString();
		length = Inputs.read(lengthInput);
		dia = Inputs.read(diaInput);

		// convert length and diameter to inches
		if (diaUnit.equals("mm"))
			dia = (dia * 0.03937);
		if (diaUnit.equals("cm"))
			dia = (dia * 0.3937);
		if (lengthUnit.equals("mm"))
			length = (length * 0.03937);
		if (lengthUnit.equals("cm"))
			length = (length * 0.3937);

	}

	/**
	 * Uses L = 0.00508 * l * (ln(2l/r) - 0.75) with l and the radius r = d/2 in inches, which gives
	 * microhenries. For example, l = 10 and d = 0.1 give ln(400) = 5.991, so L = 0.0508 * 5.241,
	 * about 0.266 uH.
	 * Both values must be positive, otherwise an error dialog is shown instead.
	 */
	public void runCalc() {
		// A zero or negative entry, which includes an empty or unfinished field, goes to the error
		// dialog; the check also keeps the logarithm's argument 2l/r positive.
		if (length > 0 && dia > 0) {
			// calculate inductance of the straight wire in uH
			
			inductance = 0.00508*length* (Math.log((2*length/(dia/2)))-0.75); 

			// convert inductance to the selected unit
			if (inductanceUnit.equals("nH"))
				inductance = inductance * 1000;
			if (inductanceUnit.equals("mH"))
				inductance = inductance / 1000;
			if (inductanceUnit.equals("H"))
				inductance = inductance / 1000000;

			// toPlainString prints without an exponent, so a tiny result in henries shows as
			// 0.000000266 rather than 2.66E-7.
			inductanceInput.setText(BigDecimal.valueOf(inductance)
					.toPlainString());

		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please Provide Wire Length and Dia Current.");
			// The empty handler adds nothing, so tapping OK only closes the dialog.
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;

	}

	@Override
	public void onBackPressed() {
		finish();

	}

	/**
	 * Any spinner change re-reads the fields and recalculates, so picking a new unit updates the
	 * answer at once. The positivity check keeps the error dialog from appearing while the fields
	 * are still empty, including when the spinners report their first selection as the screen is
	 * laid out.
	 */
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		getInputs();
		if (length > 0 && dia > 0) {
			runCalc();
		}
	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
