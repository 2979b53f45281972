/*
 * Works out the self-inductance of a rectangular loop of round wire from its two sides and the
 * wire diameter. onCreate calls initComponents, which binds the views, loads the picture and gives
 * the spinners their units. Calculate and each spinner change call getInputs, which leaves the
 * lengths in meters in the shared double fields, and then runCalc. runCalc evaluates the formula
 * in henries, scales the result to the chosen unit, writes it out and zeroes the fields, so
 * getInputs must run first each time. Reset empties the four text fields and keeps the selected
 * units.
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
 * Inductance of a rectangular loop of round wire, sides w and h, wire radius a (Rosa, current at the
 * wire surface): L = (u0 / pi) * (h ln(2h / a) + w ln(2w / a) - 2 (w + h) + 2 sqrt(h² + w²)
 * - h asinh(h / w) - w asinh(w / h)).
 */
public class RectLoopRoundWireCalc extends Activity implements OnItemSelectedListener {
	EditText rectSideOneInput, rectSideTwoInput, wireDiaInput, inductanceInput;
	Spinner rectSideOneList, rectSideTwoList, wireDiaList, inductanceList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * "m" has no conversion branch in getInputs because meters are already the working unit there.
	 */
	String lengthUnitItems[] = {"mm", "cm", "m", "inch"};
	String inductanceUnitItems[] = {"nH", "uH", "mH"};

	/**
	 * The lengths are held in meters and the inductance in henries between getInputs and runCalc.
	 */
	double rectSideOne, rectSideTwo, wireDia, inductance;

	public void initComponents() {
		rectSideOneInput = (EditText) findViewById(R.id.rect_side_one_textfield);
		rectSideTwoInput = (EditText) findViewById(R.id.rect_side_two_textfield);
		wireDiaInput = (EditText) findViewById(R.id.wire_dia_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		rectSideOneList = (Spinner) findViewById(R.id.rect_side_one_spinner);
		rectSideTwoList = (Spinner) findViewById(R.id.rect_side_two_spinner);
		wireDiaList = (Spinner) findViewById(R.id.wire_dia_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/rect_loop_round_wire_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(rectSideOneList, lengthUnitItems);
		setUnits(rectSideTwoList, lengthUnitItems);
		setUnits(wireDiaList, lengthUnitItems);
		setUnits(inductanceList, inductanceUnitItems);
	}

	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the sides and the wire diameter to meters. */
	public void getInputs() {
		rectSideOne = Inputs.read(rectSideOneInput);
		rectSideTwo = Inputs.read(rectSideTwoInput);
		wireDia = Inputs.read(wireDiaInput);
		// Example: 3 cm becomes 0.03 m and 1 inch becomes 0.0254 m.
		if (rectSideOneList.getSelectedItem().toString().equals("mm")) { rectSideOne = rectSideOne / 1000; }
		if (rectSideOneList.getSelectedItem().toString().equals("cm")) { rectSideOne = rectSideOne / 100; }
		if (rectSideOneList.getSelectedItem().toString().equals("inch")) { rectSideOne = rectSideOne * 0.0254; }
		if (rectSideTwoList.getSelectedItem().toString().equals("mm")) { rectSideTwo = rectSideTwo / 1000; }
		if (rectSideTwoList.getSelectedItem().toString().equals("cm")) { rectSideTwo = rectSideTwo / 100; }
		if (rectSideTwoList.getSelectedItem().toString().equals("inch")) { rectSideTwo = rectSideTwo * 0.0254; }
		if (wireDiaList.getSelectedItem().toString().equals("mm")) { wireDia = wireDia / 1000; }
		if (wireDiaList.getSelectedItem().toString().equals("cm")) { wireDia = wireDia / 100; }
		if (wireDiaList.getSelectedItem().toString().equals("inch")) { wireDia = wireDia * 0.0254; }
	}

	public void runCalc() {
		// Every length must be positive, since the radius and both sides appear as logarithm
		// arguments or divisors.
		if (rectSideOne > 0 && rectSideTwo > 0 && wireDia > 0) {
			// The formula takes the radius, so the diameter is halved; 2 mm wire gives a = 0.001
			// m.
			double w = rectSideOne, h = rectSideTwo, a = wireDia / 2;
			// The loop diagonal is reused in the 2 sqrt(h² + w²) term and in both asinh terms.
			double diagonal = Math.sqrt(h * h + w * w);
			// u0 / pi is 4e-7 H/m; h asinh(h / w) is h ln((h + diagonal) / w).
			inductance = 4e-7 * (h * Math.log(2 * h / a) + w * Math.log(2 * w / a) - 2 * (w + h) + 2 * diagonal
					- h * Math.log((h + diagonal) / w) - w * Math.log((w + diagonal) / h));
			// Example: a 0.1 m square of 2 mm wire gives a bracket of 1.05966 - 0.4 + 0.28284 -
			// 0.17627 = 0.76623, so L = 3.065e-7 H, shown as 306.5 in nH.
			if (inductanceList.getSelectedItem().toString().equals("nH")) { inductance = inductance * 1000000000; }
			if (inductanceList.getSelectedItem().toString().equals("uH")) { inductance = inductance * 1000000; }
			if (inductanceList.getSelectedItem().toString().equals("mH")) { inductance = inductance * 1000; }
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
		} else {
			// Shown when a side or the diameter is zero or negative after conversion.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide both sides of the loop and the wire diameter.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Zeroing means a later runCalc sees only values that getInputs has just read.
		rectSideOne = rectSideTwo = wireDia = inductance = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rect_loop_round_wire_calc_layout);
		initComponents();
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rectSideOneInput.setText("");
				rectSideTwoInput.setText("");
				wireDiaInput.setText("");
				inductanceInput.setText("");
			}
		});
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
		// The fields are re-read in the newly selected units, so the check below compares meters.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (rectSideOne > 0 && rectSideTwo > 0 && wireDia > 0) {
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
