/*
 * Works out the self-inductance of a rectangular loop bent from wire with a rectangular
 * cross-section. onCreate calls initComponents, which binds the views, loads the picture and gives
 * the spinners their units. Calculate and each spinner change call getInputs, which stores the
 * four lengths in meters in the shared double fields, and then runCalc. runCalc evaluates the
 * formula in henries, rescales the result to the chosen unit, writes it out and zeroes the fields,
 * so it depends on getInputs having run just before. Reset clears the five text fields but keeps
 * the selected units.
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
 * Inductance of a rectangular loop, sides w and h, of rectangular wire b wide and c thick (Grover):
 * L = (u0 / pi) * (h ln(2h / (b + c)) + w ln(2w / (b + c)) - (w + h) / 2 + 2 sqrt(h² + w²)
 * - h asinh(h / w) - w asinh(w / h)).
 */
public class RectLoopRectWireCalc extends Activity implements OnItemSelectedListener {
	EditText rectSideOneInput, rectSideTwoInput, wireWidthInput, wireThicknessInput, inductanceInput;
	Spinner rectSideOneList, rectSideTwoList, wireWidthList, wireThicknessList, inductanceList;
	Button calculateButton, resetButton;
	ImageView bottomImage;

	/**
	 * The spellings must match the literals in getInputs; "m" has no branch there because meters
	 * are already the working unit.
	 */
	String lengthUnitItems[] = {"mm", "cm", "m", "inch"};
	/**
	 * There is no plain henry entry, so one of the three scalings in runCalc always applies.
	 */
	String inductanceUnitItems[] = {"nH", "uH", "mH"};

	/**
	 * The lengths are in meters and the inductance is in henries until runCalc scales it for
	 * display.
	 */
	double rectSideOne, rectSideTwo, wireWidth, wireThickness, inductance;

	public void initComponents() {
		rectSideOneInput = (EditText) findViewById(R.id.rect_side_one_textfield);
		rectSideTwoInput = (EditText) findViewById(R.id.rect_side_two_textfield);
		wireWidthInput = (EditText) findViewById(R.id.wire_width_textfield);
		wireThicknessInput = (EditText) findViewById(R.id.wire_thickness_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		rectSideOneList = (Spinner) findViewById(R.id.rect_side_one_spinner);
		rectSideTwoList = (Spinner) findViewById(R.id.rect_side_two_spinner);
		wireWidthList = (Spinner) findViewById(R.id.wire_width_spinner);
		wireThicknessList = (Spinner) findViewById(R.id.wire_thickness_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		try {
			Drawable d = Drawable.createFromStream(getAssets().open("images/rect_loop_rect_wire_img.png"), null);
			bottomImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
		populateSpinners();
	}

	public void populateSpinners() {
		setUnits(rectSideOneList, lengthUnitItems);
		setUnits(rectSideTwoList, lengthUnitItems);
		setUnits(wireWidthList, lengthUnitItems);
		setUnits(wireThicknessList, lengthUnitItems);
		setUnits(inductanceList, inductanceUnitItems);
	}

	void setUnits(Spinner list, String[] units) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, units);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		list.setAdapter(adapter);
		list.setOnItemSelectedListener(this);
	}

	/** Converts the sides and the wire's width and thickness to meters. */
	public void getInputs() {
		rectSideOne = Inputs.read(rectSideOneInput);
		rectSideTwo = Inputs.read(rectSideTwoInput);
		wireWidth = Inputs.read(wireWidthInput);
		wireThickness = Inputs.read(wireThicknessInput);
		// Example: 100 mm becomes 0.1 m and 2 inch becomes 0.0508 m.
		if (rectSideOneList.getSelectedItem().toString().equals("mm")) { rectSideOne = rectSideOne / 1000; }
		if (rectSideOneList.getSelectedItem().toString().equals("cm")) { rectSideOne = rectSideOne / 100; }
		if (rectSideOneList.getSelectedItem().toString().equals("inch")) { rectSideOne = rectSideOne * 0.0254; }
		if (rectSideTwoList.getSelectedItem().toString().equals("mm")) { rectSideTwo = rectSideTwo / 1000; }
		if (rectSideTwoList.getSelectedItem().toString().equals("cm")) { rectSideTwo = rectSideTwo / 100; }
		if (rectSideTwoList.getSelectedItem().toString().equals("inch")) { rectSideTwo = rectSideTwo * 0.0254; }
		if (wireWidthList.getSelectedItem().toString().equals("mm")) { wireWidth = wireWidth / 1000; }
		if (wireWidthList.getSelectedItem().toString().equals("cm")) { wireWidth = wireWidth / 100; }
		if (wireWidthList.getSelectedItem().toString().equals("inch")) { wireWidth = wireWidth * 0.0254; }
		if (wireThicknessList.getSelectedItem().toString().equals("mm")) { wireThickness = wireThickness / 1000; }
		if (wireThicknessList.getSelectedItem().toString().equals("cm")) { wireThickness = wireThickness / 100; }
		if (wireThicknessList.getSelectedItem().toString().equals("inch")) { wireThickness = wireThickness * 0.0254; }
	}

	public void runCalc() {
		// All four values must be positive, because each side appears inside a logarithm and as a
		// divisor, and b + c is a divisor.
		if (rectSideOne > 0 && rectSideTwo > 0 && wireWidth > 0 && wireThickness > 0) {
			// Only the sum b + c enters the formula, so swapping width and thickness gives the
			// same result.
			double w = rectSideOne, h = rectSideTwo, bc = wireWidth + wireThickness;
			// The diagonal is used directly and also inside both asinh terms, which the code
			// writes as ln((h + diagonal) / w) and ln((w + diagonal) / h).
			double diagonal = Math.sqrt(h * h + w * w);
			// 4e-7 is u0 / pi in H/m. Example: a 0.1 m square of 2 mm by 1 mm wire gives b + c =
			// 0.003 and a bracket of 0.83994 - 0.1 + 0.28284 - 0.17627 = 0.84651, so L = 3.386e-7
			// H, shown as 338.6 in nH.
			inductance = 4e-7 * (h * Math.log(2 * h / bc) + w * Math.log(2 * w / bc) - (w + h) / 2 + 2 * diagonal
					- h * Math.log((h + diagonal) / w) - w * Math.log((w + diagonal) / h));
			// The value in henries is multiplied up to the selected unit.
			if (inductanceList.getSelectedItem().toString().equals("nH")) { inductance = inductance * 1000000000; }
			if (inductanceList.getSelectedItem().toString().equals("uH")) { inductance = inductance * 1000000; }
			if (inductanceList.getSelectedItem().toString().equals("mH")) { inductance = inductance * 1000; }
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
		} else {
			// Shown when any length is zero or negative after conversion.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Please provide both sides of the loop and the wire width and thickness.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.setIcon(R.drawable.warn);
			alertDialog.show();
		}
		// Resetting here forces the next run to read the fields again through getInputs.
		rectSideOne = rectSideTwo = wireWidth = wireThickness = inductance = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rect_loop_rect_wire_calc_layout);
		initComponents();
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rectSideOneInput.setText("");
				rectSideTwoInput.setText("");
				wireWidthInput.setText("");
				wireThicknessInput.setText("");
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
		// The fields are re-read in their new units first, so the check below sees meters.
		getInputs();
		// Recalculates on a unit change only when the inputs are usable, so no alert shows.
		if (rectSideOne > 0 && rectSideTwo > 0 && wireWidth > 0 && wireThickness > 0) {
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
