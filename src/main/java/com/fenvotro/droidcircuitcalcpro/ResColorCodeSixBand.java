/*
 * Turns six resistor color bands, each picked from a spinner, into a resistance readout with
 * tolerance and temperature coefficient. Every spinner change runs the same fixed sequence:
 * getInputs copies the selected color names into fields, colorButtons paints the swatch button
 * beside each spinner and converts each color into a text fragment, and runCalc joins those
 * fragments into a number, scales it to Ω, KΩ, MΩ or GΩ and writes the result line. onCreate runs
 * that sequence once so the readout shows the default selection before the user touches anything.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ResColorCodeSixBand extends Activity implements AdapterView.OnItemSelectedListener
{
	String[] resistanceUnitItems = {"\u2126", "K\u2126", "M\u2126"};
	String[] toleranceUnitItems = {"%"};
	/**
	 * The first band list has no Black, so the leading digit is always 1 to 9 and the joined digit
	 * string never starts with zero.
	 */
	String[] colorUnitsOneItems = {"Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
	String[] colorUnitsTwoItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
	String[] colorUnitsThreeItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
	/**
	 * Gold and Silver are the only multiplier colors that shrink the value; colorButtons maps them
	 * to decimal factors instead of runs of zeros.
	 */
	String[] colorUnitsFourItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"};
	String[] colorUnitsToleranceItems = {"Brown", "Red", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"};
	String[] colorUnitsPPMItems = {"Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey"};
	
	/**
	 * Color names as read from the spinners by getInputs; colorButtons compares them against the
	 * literal names in the item arrays above, so a spelling change in either place breaks the
	 * match.
	 */
	String firstColor, secondColor, thirdColor, fourthColor, toleranceColor, ppmColor;
	/**
	 * Text fragments built by colorButtons: the first three hold single digits, fourthDigit holds
	 * either zeros to append or a decimal factor, and the last two are ready-to-display labels.
	 */
	String firstDigit, secondDigit, thirdDigit, fourthDigit, toleranceDigit, ppmDigit;
	String finalResistance = "";
	double resistance, tolerance, ppm;
	
	Spinner firstColorList, secondColorList, thirdColorList, fourthColorList, toleranceColorList, ppmColorList;
	Button firstColorButton, secondColorButton, thirdColorButton, fourthColorButton, toleranceColorButton, ppmColorButton;
	TextView resistanceCalculated;
	
	/**
	 * Rounds Gold and Silver products in runCalc; it is assigned in onCreate and must exist before
	 * the first runCalc call.
	 */
	DecimalFormat form;

	@Override
	public void onBackPressed()
	{
		finish();
	}
	
	/**
	 * Looks up every spinner and swatch button in the layout set by onCreate, so it must run after
	 * setContentView, and then fills the spinners.
	 */
	public void initComponents()
	{
		resistanceCalculated = (TextView) findViewById(R.id.resistance_calculated);
		firstColorList = (Spinner) findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) findViewById(R.id.third_band_spinner);
		fourthColorList = (Spinner) findViewById(R.id.fourth_band_spinner);
		toleranceColorList = (Spinner) findViewById(R.id.tolerance_band_spinner);
		ppmColorList = (Spinner) findViewById(R.id.ppm_band_spinner);
		firstColorButton = (Button) findViewById(R.id.first_band_button);
		secondColorButton = (Button) findViewById(R.id.second_band_button);
		thirdColorButton = (Button) findViewById(R.id.third_band_button);
		fourthColorButton = (Button) findViewById(R.id.fourth_band_button);
		toleranceColorButton = (Button) findViewById(R.id.tolerance_band_button);
		ppmColorButton = (Button) findViewById(R.id.ppm_band_button);
		populateSpinners();
	}
	
	//populates spinners with data
	public void populateSpinners()
	{
		// All six spinners follow this same pattern and share this activity as their listener, so
		// a change in any band reaches onItemSelected and recalculates everything.
		ArrayAdapter<String> firstColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsOneItems);
		firstColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstColorList.setAdapter(firstColorAdapter);
		firstColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> secondColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsTwoItems);
		secondColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondColorList.setAdapter(secondColorAdapter);
		secondColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> thirdColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		thirdColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thirdColorList.setAdapter(thirdColorAdapter);
		thirdColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> fourthColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsFourItems);
		fourthColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fourthColorList.setAdapter(fourthColorAdapter);
		fourthColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> toleranceColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsToleranceItems);
		toleranceColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toleranceColorList.setAdapter(toleranceColorAdapter);
		toleranceColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> ppmColorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorUnitsPPMItems);
		ppmColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ppmColorList.setAdapter(ppmColorAdapter);
		ppmColorList.setOnItemSelectedListener(this);
	}
	
	//gets input values from spinners
	public void getInputs()
	{
		// Reads the current selection of all six spinners, not only the one that changed, so the
		// fields always describe one consistent set of bands.
		firstColor = firstColorList.getSelectedItem().toString();
		secondColor = secondColorList.getSelectedItem().toString();
		thirdColor = thirdColorList.getSelectedItem().toString();
		fourthColor = fourthColorList.getSelectedItem().toString();
		toleranceColor = toleranceColorList.getSelectedItem().toString();
		ppmColor = ppmColorList.getSelectedItem().toString();
	}
		
	//assigns color values to buttons
	public void colorButtons()
	{
		// Each band follows the same chain: set the swatch button to the band's color and record
		// what the color means for the calculation.
		if(firstColor.equals("Black"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#000000")); firstDigit = "0";}
		else if(firstColor.equals("Brown"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#7B0000")); firstDigit = "1";}
		else if(firstColor.equals("Red"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#FF0000")); firstDigit = "2";}
		else if(firstColor.equals("Orange"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#FF9100")); firstDigit = "3";}
		else if(firstColor.equals("Yellow"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E")); firstDigit = "4";}
		else if(firstColor.equals("Green"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#027200")); firstDigit = "5";}
		else if(firstColor.equals("Blue"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#1607E1")); firstDigit = "6";}
		else if(firstColor.equals("Violet"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1")); firstDigit = "7";}
		else if(firstColor.equals("Grey"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0")); firstDigit = "8";}
		else if(firstColor.equals("White"))
			{ firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF")); firstDigit = "9";}
		if(secondColor.equals("Black"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#000000")); secondDigit = "0";}
		else if(secondColor.equals("Brown"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#7B0000")); secondDigit = "1";}
		else if(secondColor.equals("Red"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#FF0000")); secondDigit = "2";}
		else if(secondColor.equals("Orange"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#FF9100")); secondDigit = "3";}
		else if(secondColor.equals("Yellow"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E")); secondDigit = "4";}
		else if(secondColor.equals("Green"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#027200")); secondDigit = "5";}
		else if(secondColor.equals("Blue"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#1607E1")); secondDigit = "6";}
		else if(secondColor.equals("Violet"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1")); secondDigit = "7";}
		else if(secondColor.equals("Grey"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0")); secondDigit = "8";}
		else if(secondColor.equals("White"))
			{ secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF")); secondDigit = "9";}
		if(thirdColor.equals("Black"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#000000")); thirdDigit = "0";}
		else if(thirdColor.equals("Brown"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000")); thirdDigit = "1";}
		else if(thirdColor.equals("Red"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000")); thirdDigit = "2";}
		else if(thirdColor.equals("Orange"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100")); thirdDigit = "3";}
		else if(thirdColor.equals("Yellow"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E")); thirdDigit = "4";}
		else if(thirdColor.equals("Green"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#027200")); thirdDigit = "5";}
		else if(thirdColor.equals("Blue"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1")); thirdDigit = "6";}
		else if(thirdColor.equals("Violet"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1")); thirdDigit = "7";}
		else if(thirdColor.equals("Grey"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0")); thirdDigit = "8";}
		else if(thirdColor.equals("White"))
			{ thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF")); thirdDigit = "9";}
		// The multiplier becomes a string of zeros appended to the digits, so Black adds nothing
		// and Orange adds "000"; for example Brown, Black, Black, Orange gives "100" + "000" =
		// 100000.
		if(fourthColor.equals("Black"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#000000")); fourthDigit = "";}
		else if(fourthColor.equals("Brown"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#7B0000")); fourthDigit = "0";}
		else if(fourthColor.equals("Red"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#FF0000")); fourthDigit = "00";}
		else if(fourthColor.equals("Orange"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#FF9100")); fourthDigit = "000";}
		else if(fourthColor.equals("Yellow"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#EEF60E")); fourthDigit = "0000";}
		else if(fourthColor.equals("Green"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#027200")); fourthDigit = "00000";}
		else if(fourthColor.equals("Blue"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#1607E1")); fourthDigit = "000000";}
		else if(fourthColor.equals("Violet"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#5B07E1")); fourthDigit = "0000000";}
		else if(fourthColor.equals("Grey"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#C2C7D0")); fourthDigit = "00000000";}
		else if(fourthColor.equals("White"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#FFFFFF")); fourthDigit = "000000000";}
		else if(fourthColor.equals("Gold"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#FFD700")); fourthDigit = "0.1";}
		else if(fourthColor.equals("Silver"))
			{ fourthColorButton.setBackgroundColor(Color.parseColor("#CCCCCC")); fourthDigit = "0.01";}
		// The ppm list does not include Black, so only the eight listed colors can reach this
		// chain.
		if(ppmColor.equals("Black"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#000000")); ppmDigit = "250ppm/K";}
		else if(ppmColor.equals("Brown"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#7B0000")); ppmDigit = "100ppm/K";}
		else if(ppmColor.equals("Red"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#FF0000")); ppmDigit = "50ppm/K";}
		else if(ppmColor.equals("Orange"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#FF9100")); ppmDigit = "15ppm/K";}
		else if(ppmColor.equals("Yellow"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#EEF60E")); ppmDigit = "25ppm/K";}
		else if(ppmColor.equals("Green"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#027200")); ppmDigit = "20ppm/K";}
		else if(ppmColor.equals("Blue"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#1607E1")); ppmDigit = "10ppm/K";}
		else if(ppmColor.equals("Violet"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#5B07E1")); ppmDigit = "5ppm/K";}
		else if(ppmColor.equals("Grey"))
			{ ppmColorButton.setBackgroundColor(Color.parseColor("#C2C7D0")); ppmDigit = "1ppm/K";}
		// The tolerance text goes into the result line unchanged; nothing here feeds into the
		// numeric resistance.
		if(toleranceColor.equals("Brown"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#7B0000")); toleranceDigit = "+/- 1%";}
		else if(toleranceColor.equals("Red"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#FF0000")); toleranceDigit = "+/- 2%";}
		else if(toleranceColor.equals("Green"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#027200")); toleranceDigit = "+/- 0.5%";}
		else if(toleranceColor.equals("Blue"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#1607E1")); toleranceDigit = "+/- 0.25%";}
		else if(toleranceColor.equals("Violet"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#5B07E1")); toleranceDigit = "+/- 0.1%";}
		else if(toleranceColor.equals("Grey"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#C2C7D0")); toleranceDigit = "+/- 0.05%";}
		else if(toleranceColor.equals("White"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF")); toleranceDigit = "+/- 20%";}
		else if(toleranceColor.equals("Gold"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#FFD700")); toleranceDigit = "+/- 5%";}
		else if(toleranceColor.equals("Silver"))
			{ toleranceColorButton.setBackgroundColor(Color.parseColor("#CCCCCC")); toleranceDigit = "+/- 10%";}
	}
	
	/**
	 * Builds the resistance from the fragments colorButtons produced, so colorButtons must have
	 * run first with the current selection.
	 */
	public void runCalc()
	{
		String resNum;
		double multiplier;

		// A fractional multiplier cannot be appended as digits, so the three digits are parsed and
		// multiplied instead; Brown, Black, Black, Silver gives 100 * 0.01 = 1.0.
		if(fourthDigit.contains("."))
		{
			resNum = "" + firstDigit + secondDigit + thirdDigit;
			multiplier = Double.parseDouble(fourthDigit);
			resistance = Double.parseDouble(resNum);
			resistance *= multiplier;
			// The product is formatted to at most four decimal places and parsed back, which drops
			// binary rounding noise from multiplying by 0.1 or 0.01; the US symbols keep '.' as
			// the separator so parseDouble accepts the text.
			resistance = Double.parseDouble(form.format(resistance));
		}
		else
		{
			// The joined string is a plain integer of up to twelve digits, which a double holds
			// exactly; White, White, White, White gives "999" + "000000000" = 999000000000.
			resNum = "" + firstDigit + secondDigit + thirdDigit + fourthDigit;
			resistance = Double.parseDouble(resNum);
		}
		// These are separate ifs, not an else-if chain, so each test sees the value left by the
		// one before it. The chain still works because each division leaves the value below 1000,
		// which is under every later threshold: 47000 becomes 47.0 and stops at "47.0KΩ".
		if(resistance < 1000)
		{
			// Concatenating a double uses Java's default double text, so whole values show a
			// trailing ".0", such as "100.0Ω".
			finalResistance = "" + resistance + "\u2126";
		}
		if(resistance >= 1000 && resistance < 1000000)
		{
			resistance = resistance / 1000;
			finalResistance = "" + resistance + "K\u2126";
		}
		if(resistance >= 1000000 && resistance < 1000000000)
		{
			resistance = resistance / 1000000;
			finalResistance = "" + resistance + "M\u2126";
		}
		// The largest value the bands can produce, 999000000000, ends up here as "999.0GΩ".
		if(resistance >= 1000000000)
		{
			resistance = resistance / 1000000000;
			finalResistance = "" + resistance + "G\u2126";
		}
		
		// Tolerance and ppm come from the most recent colorButtons run and are appended after the
		// scaled resistance, separated by three spaces.
		resistanceCalculated.setText("Resistance = " + finalResistance + "   " + toleranceDigit + "   " + ppmDigit);
	}
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    { 
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature must happen before setContentView, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.res_color_code_six_layout);
        // formatted values are parsed back with Double.parseDouble, so use a '.' decimal separator
        form = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
        // Combined with the "#" pattern this gives no grouping separators and up to four decimals,
        // so the formatted text always parses back as a double.
        form.setMaximumFractionDigits(4);
        
        // At this point every spinner shows its first item, so the first run traces Brown, Black,
        // Black, Black, Brown, Brown into "Resistance = 100.0Ω   +/- 1%   100ppm/K".
        initComponents();
        getInputs();
        colorButtons();
        runCalc();
    }//end on create

	/**
	 * Called for a change in any of the six spinners; the arguments are ignored because every band
	 * is re-read from scratch.
	 */
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3)
	{
		getInputs();
		colorButtons();
		// None of the three digit lists contains "No Color", so as populated here the
		// recalculation below always runs.
		if(firstColor.equals("No Color") || secondColor.equals("No Color") || thirdColor.equals("No Color"))
		{
			//do nothing
		}
		else
		{
			runCalc();
		}
	}

	/**
	 * Required by the listener interface; with nothing selected the previous readout stays on
	 * screen.
	 */
	public void onNothingSelected(AdapterView<?> arg0) {} //end on nothing selected
}
