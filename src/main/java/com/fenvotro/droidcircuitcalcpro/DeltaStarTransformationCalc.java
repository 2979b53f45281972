/*
 * Solves the delta-star conversion for whichever side the user leaves blank. The Calculate button
 * runs getInputs, which reads six text fields into ohms using each field's unit spinner. It then
 * runs runCalc, which picks the direction from which three values are positive and which are zero,
 * computes the blank side, scales it to the unit on each output spinner and writes it back. A unit
 * change on any spinner rereads the inputs and recomputes only when they fit one case. The six
 * doubles are shared between these methods and are zeroed after each runCalc.
 */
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
import java.math.BigDecimal;

/**
 * Delta to star (\u0394-Y) and back. The delta resistors are Rab, Rbc and Rca (R1, R2, R3), the star
 * resistors Ra, Rb and Rc (R4, R5, R6) meet nodes A, B and C. Fill one set and leave the other
 * blank: Ra = Rab * Rca / (Rab + Rbc + Rca) and so on, or Rab = (Ra Rb + Rb Rc + Rc Ra) / Rc and so on.
 */
public class DeltaStarTransformationCalc extends Activity implements OnItemSelectedListener {
	/**
	 * Inputs and spinners pair up by number: resOneInput uses resOneList, and so on through six.
	 */
	EditText resOneInput, resTwoInput, resThreeInput, resFourInput, resFiveInput, resSixInput;
	Spinner resOneList, resTwoList, resThreeList, resFourList, resFiveList, resSixList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * getInputs and runCalc compare the selected unit against these exact strings. The plain ohm
	 * entry needs no scaling.
	 */
	String resistanceUnitItems[] = {"\u2126", "K\u2126", "M\u2126"};

	/**
	 * These are in ohms after getInputs. Inside runCalc the computed side is rescaled to its
	 * display unit before it is written out.
	 */
	double resOne, resTwo, resThree, resFour, resFive, resSix;

	public void initComponents() {
		resOneInput = (EditText) findViewById(R.id.res_one_textfield);
		resTwoInput = (EditText) findViewById(R.id.res_two_textfield);
		resThreeInput = (EditText) findViewById(R.id.res_three_textfield);
		resFourInput = (EditText) findViewById(R.id.res_four_textfield);
		resFiveInput = (EditText) findViewById(R.id.res_five_textfield);
		resSixInput = (EditText) findViewById(R.id.res_six_textfield);
		resOneList = (Spinner) findViewById(R.id.res_one_spinner);
		resTwoList = (Spinner) findViewById(R.id.res_two_spinner);
		resThreeList = (Spinner) findViewById(R.id.res_three_spinner);
		resFourList = (Spinner) findViewById(R.id.res_four_spinner);
		resFiveList = (Spinner) findViewById(R.id.res_five_spinner);
		resSixList = (Spinner) findViewById(R.id.res_six_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			// The diagram is decoded from a stream opened on the assets folder.
			Drawable d = Drawable.createFromStream(getAssets().open("images/delta_star_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(resOneList, resistanceUnitItems);
		setUnits(resTwoList, resistanceUnitItems);
		setUnits(resThreeList, resistanceUnitItems);
		setUnits(resFourList, resistanceUnitItems);
		setUnits(resFiveList, resistanceUnitItems);
		setUnits(resSixList, resistanceUnitItems);
	}

	/**
	 * All six spinners use this helper: each gets its own adapter over the same unit array, with
	 * this activity as its listener.
	 */
	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the six resistors to ohms. */
	public void getInputs() {
		resOne = Inputs.read(resOneInput);
		resTwo = Inputs.read(resTwoInput);
		resThree = Inputs.read(resThreeInput);
		resFour = Inputs.read(resFourInput);
		resFive = Inputs.read(resFiveInput);
		resSix = Inputs.read(resSixInput);
		// Scaling happens after reading, so 4.7 with the kilo-ohm unit becomes 4700 ohms.
		if (resOneList.getSelectedItem().toString().equals("K\u2126")) { resOne = resOne * 1000; }
		if (resOneList.getSelectedItem().toString().equals("M\u2126")) { resOne = resOne * 1000000; }
		if (resTwoList.getSelectedItem().toString().equals("K\u2126")) { resTwo = resTwo * 1000; }
		if (resTwoList.getSelectedItem().toString().equals("M\u2126")) { resTwo = resTwo * 1000000; }
		if (resThreeList.getSelectedItem().toString().equals("K\u2126")) { resThree = resThree * 1000; }
		if (resThreeList.getSelectedItem().toString().equals("M\u2126")) { resThree = resThree * 1000000; }
		if (resFourList.getSelectedItem().toString().equals("K\u2126")) { resFour = resFour * 1000; }
		if (resFourList.getSelectedItem().toString().equals("M\u2126")) { resFour = resFour * 1000000; }
		if (resFiveList.getSelectedItem().toString().equals("K\u2126")) { resFive = resFive * 1000; }
		if (resFiveList.getSelectedItem().toString().equals("M\u2126")) { resFive = resFive * 1000000; }
		if (resSixList.getSelectedItem().toString().equals("K\u2126")) { resSix = resSix * 1000; }
		if (resSixList.getSelectedItem().toString().equals("M\u2126")) { resSix = resSix * 1000000; }
	}

	public void runCalc() {
		// This branch needs three positive delta values and three zero star values. Any other mix,
		// such as a single star field filled, falls to the alert.
		if (resOne > 0 && resTwo > 0 && resThree > 0 && resFour == 0 && resFive == 0 && resSix == 0) {
			double sum = resOne + resTwo + resThree;
			// Example: a delta of three 30 Ω resistors is a star of three 10 Ω resistors.
			resFour = resOne * resThree / sum;
			resFive = resOne * resTwo / sum;
			resSix = resTwo * resThree / sum;
			// Results are in ohms at this point. Dividing by the output spinner's factor shows 10
			// ohms as 0.01 when that spinner is set to kilo-ohms.
			if (resFourList.getSelectedItem().toString().equals("K\u2126")) { resFour = resFour / 1000; }
			if (resFourList.getSelectedItem().toString().equals("M\u2126")) { resFour = resFour / 1000000; }
			if (resFiveList.getSelectedItem().toString().equals("K\u2126")) { resFive = resFive / 1000; }
			if (resFiveList.getSelectedItem().toString().equals("M\u2126")) { resFive = resFive / 1000000; }
			if (resSixList.getSelectedItem().toString().equals("K\u2126")) { resSix = resSix / 1000; }
			if (resSixList.getSelectedItem().toString().equals("M\u2126")) { resSix = resSix / 1000000; }
			// toPlainString writes the value without exponent notation, so very small or large
			// results stay readable in the field.
			resFourInput.setText(BigDecimal.valueOf(resFour).toPlainString());
			resFiveInput.setText(BigDecimal.valueOf(resFive).toPlainString());
			resSixInput.setText(BigDecimal.valueOf(resSix).toPlainString());
		} else if (resFour > 0 && resFive > 0 && resSix > 0 && resOne == 0 && resTwo == 0 && resThree == 0) {
			// Example: a star of three 10 ohm resistors gives products = 300, and 300 / 10 makes
			// each delta resistor 30 ohm.
			double products = resFour * resFive + resFive * resSix + resSix * resFour;
			// Each delta resistor divides by the star resistor on the opposite node: Rab by Rc,
			// Rbc by Ra, and Rca by Rb.
			resOne = products / resSix;
			resTwo = products / resFour;
			resThree = products / resFive;
			if (resOneList.getSelectedItem().toString().equals("K\u2126")) { resOne = resOne / 1000; }
			if (resOneList.getSelectedItem().toString().equals("M\u2126")) { resOne = resOne / 1000000; }
			if (resTwoList.getSelectedItem().toString().equals("K\u2126")) { resTwo = resTwo / 1000; }
			if (resTwoList.getSelectedItem().toString().equals("M\u2126")) { resTwo = resTwo / 1000000; }
			if (resThreeList.getSelectedItem().toString().equals("K\u2126")) { resThree = resThree / 1000; }
			if (resThreeList.getSelectedItem().toString().equals("M\u2126")) { resThree = resThree / 1000000; }
			resOneInput.setText(BigDecimal.valueOf(resOne).toPlainString());
			resTwoInput.setText(BigDecimal.valueOf(resTwo).toPlainString());
			resThreeInput.setText(BigDecimal.valueOf(resThree).toPlainString());
		} else {
			// The empty button handler is enough, because an AlertDialog button dismisses the
			// dialog by default.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide either the three delta resistors or the three star resistors, and leave the other three blank.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Runs on every path, including the alert. The next getInputs reads fresh values from the
		// fields, including any results just written.
		resOne = resTwo = resThree = resFour = resFive = resSix = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.delta_star_transformation_calc_layout);
		initComponents();
		// Reset clears the six fields but leaves every unit spinner as it was.
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				resOneInput.setText("");
				resTwoInput.setText("");
				resThreeInput.setText("");
				resFourInput.setText("");
				resFiveInput.setText("");
				resSixInput.setText("");
			}
		});
		// Calculate always reads before it computes, because runCalc works only on the stored
		// doubles.
		calculateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getInputs();
				runCalc();
			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// A unit change first rereads all six fields, so the new unit is applied to the number
		// already typed.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if ((resOne > 0 && resTwo > 0 && resThree > 0 && resFour == 0 && resFive == 0 && resSix == 0) || (resFour > 0 && resFive > 0 && resSix > 0 && resOne == 0 && resTwo == 0 && resThree == 0)) {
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
