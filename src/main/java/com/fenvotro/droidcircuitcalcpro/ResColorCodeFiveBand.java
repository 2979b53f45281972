/*
 * Turns five spinner choices, three digit bands, a multiplier band and a tolerance band, into a
 * resistance value shown as text. Every spinner reports to this activity, and each selection
 * change runs the same chain. getInputs copies the chosen color names into fields. colorButtons
 * paints a swatch button per band and maps each name to a digit string in shared fields. runCalc
 * joins those strings into a number, scales it to Ω, KΩ, MΩ or GΩ, and writes it with the
 * tolerance label.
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

/**
 * The activity itself is the selection listener for all five spinners, so one onItemSelected
 * handles every band.
 */
public class ResColorCodeFiveBand extends Activity implements AdapterView.OnItemSelectedListener {
		
	TextView resistanceCalculated;
	
	/**
	 * The first three spinners are significant digits, the fourth is the multiplier and the last
	 * is tolerance.
	 */
	Spinner firstColorList, secondColorList, thirdColorList, fourthColorList, toleranceColorList;
	
	/**
	 * Each button is only a color swatch for its band; colorButtons sets its background.
	 */
	Button firstColorButton, secondColorButton, thirdColorButton, fourthColorButton, toleranceColorButton;
	
	String[] resistanceUnitItems = new String[]{"\u2126", "K\u2126", "M\u2126" };
	String[] toleranceUnitItems = new String[]{"%"}; 
	/**
	 * The lists differ per band: the first omits Black, the multiplier list adds Gold and Silver,
	 * and the tolerance list holds only the names the tolerance branch of colorButtons recognizes.
	 */
	String[] colorUnitsOneItems = new String[]{"Brown", "Red", "Orange", "Yellow", "Green",  "Blue", "Violet", "Grey", "White"};
	String[] colorUnitsTwoItems = new String[]{"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
	String[] colorUnitsThreeItems = new String[]{"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
    String[] colorUnitsFourItems = new String[]{"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"};
    String[] colorUnitsToleranceItems = new String[]{"Brown", "Red", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"};
    	
	/**
	 * Color names copied from the spinners by getInputs; they stay null until it first runs, so
	 * colorButtons must not be called before it.
	 */
	String firstColor, secondColor, thirdColor, fourthColor, toleranceColor;
		
	String finalResistance = "";
	
	/**
	 * Digit strings built by colorButtons; fourthDigit is a run of zeros to append, or a decimal
	 * multiplier for Gold and Silver, and toleranceDigit is ready-made display text.
	 */
	String firstDigit, secondDigit, thirdDigit, fourthDigit, toleranceDigit;
	
	/**
	 * resistance first holds the value in ohms and is then divided in place to match the unit
	 * suffix.
	 */
	double resistance, tolerance; 
    
	/**
	 * Used by runCalc to round the Gold and Silver products; it is created in onCreate before the
	 * first calculation.
	 */
	DecimalFormat form;
	

	/**
	 * Needs setContentView to have run first, since findViewById only finds views in the loaded
	 * layout.
	 */
	public void initComponents() {         // Initialize the layout components.
		
		resistanceCalculated = findViewById(R.id.resistance_calculated);
		
		firstColorList = findViewById(R.id.first_band_spinner);
		secondColorList = findViewById(R.id.second_band_spinner);
		thirdColorList = findViewById(R.id.third_band_spinner);
		fourthColorList = findViewById(R.id.fourth_band_spinner);
		toleranceColorList = findViewById(R.id.tolerance_band_spinner);
		
		firstColorButton = findViewById(R.id.first_band_button);
		secondColorButton = findViewById(R.id.second_band_button);
		thirdColorButton = findViewById(R.id.third_band_button);
		fourthColorButton = findViewById(R.id.fourth_band_button);
		toleranceColorButton = findViewById(R.id.tolerance_band_button);
		
		populateSpinners();
	}
	
	/**
	 * Each spinner gets its own adapter over its band list, and all share this activity as
	 * listener, so touching any band recalculates everything.
	 */
	public void populateSpinners() {                // Populate the layout spinners.

		ArrayAdapter<String> firstColorAdapter = new ArrayAdapter<>
				(this, android.R.layout.simple_spinner_item, colorUnitsOneItems);
		firstColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstColorList.setAdapter(firstColorAdapter);
		firstColorList.setOnItemSelectedListener(this);
		
		 ArrayAdapter<String> secondColorAdapter = new ArrayAdapter<>
				 (this, android.R.layout.simple_spinner_item, colorUnitsTwoItems);
		 secondColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 secondColorList.setAdapter(secondColorAdapter);
		 secondColorList.setOnItemSelectedListener(this);
		 
		 ArrayAdapter<String> thirdColorAdapter = new ArrayAdapter<>
				 (this, android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		 thirdColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 thirdColorList.setAdapter(thirdColorAdapter);
		 thirdColorList.setOnItemSelectedListener(this);
		 
		 ArrayAdapter<String> fourthColorAdapter = new ArrayAdapter<>
				 (this, android.R.layout.simple_spinner_item, colorUnitsFourItems);
		 fourthColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 fourthColorList.setAdapter(fourthColorAdapter);
		 fourthColorList.setOnItemSelectedListener(this);
		 
		 ArrayAdapter<String> toleranceColorAdapter = new ArrayAdapter<>
				 (this, android.R.layout.simple_spinner_item, colorUnitsToleranceItems);
		 toleranceColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 toleranceColorList.setAdapter(toleranceColorAdapter);
		 toleranceColorList.setOnItemSelectedListener(this);
	}
			
/**
 * Requires populateSpinners to have set adapters; with no touch yet, each spinner returns its
 * first list entry, so the start-up result uses those defaults.
 */
public void getInputs() {                                             // Get the user inputs.
		
		firstColor = firstColorList.getSelectedItem().toString();
		
		secondColor = secondColorList.getSelectedItem().toString();
		
		thirdColor = thirdColorList.getSelectedItem().toString();
		
		fourthColor = fourthColorList.getSelectedItem().toString();
		
		toleranceColor = toleranceColorList.getSelectedItem().toString();
	}
	
/**
 * Each band is matched by exact name; a name not listed leaves that band's button and digit field
 * unchanged from the previous call.
 */
public void colorButtons(){               // Color the buttons HEX codes of each resistor color.
	
	if (firstColor.equals("Black")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
	    firstDigit = "0";
    }else if (firstColor.equals("Brown")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
	    firstDigit = "1";
    }else if (firstColor.equals("Red")) {
    	firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
    	firstDigit = "2";
    }else if (firstColor.equals("Orange")) {
    	firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
    	firstDigit = "3";
    }else if (firstColor.equals("Yellow")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
	    firstDigit = "4";
    }else if (firstColor.equals("Green")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
	    firstDigit = "5";
    }else if (firstColor.equals("Blue")) {
        firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
        firstDigit = "6";
    }else if (firstColor.equals("Violet")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
	    firstDigit = "7";
    }else if (firstColor.equals("Grey")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
	    firstDigit = "8";
    }else if (firstColor.equals("White")) {
	    firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
	    firstDigit = "9";
    }
	
	 if (secondColor.equals("Black")) {                  // set each color button
	    secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
	    secondDigit = "0";
    }else if (secondColor.equals("Brown")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
	    secondDigit = "1";
    }else if (secondColor.equals("Red")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
	    secondDigit = "2";
    }else if (secondColor.equals("Orange")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
	    secondDigit = "3";
    }else if (secondColor.equals("Yellow")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
	    secondDigit = "4";
    }else if (secondColor.equals("Green")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
	    secondDigit = "5";
    }else if (secondColor.equals("Blue")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
	    secondDigit = "6";
    }else if (secondColor.equals("Violet")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
	    secondDigit = "7";
    }else if (secondColor.equals("Grey")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
	    secondDigit = "8";
    }else if (secondColor.equals("White")) {
	    secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
	    secondDigit = "9";
    }
	
	 if (thirdColor.equals("Black")) {               // set each color button
	    thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
	    thirdDigit = "0";
    }else if (thirdColor.equals("Brown")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
	    thirdDigit = "1";
    }else if (thirdColor.equals("Red")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
	    thirdDigit = "2";
    }else if (thirdColor.equals("Orange")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
	    thirdDigit = "3";
    }else if (thirdColor.equals("Yellow")) {
        thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
        thirdDigit = "4";
    }else if (thirdColor.equals("Green")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
	    thirdDigit = "5";
    }else if (thirdColor.equals("Blue")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
	    thirdDigit = "6";
    }else if (thirdColor.equals("Violet")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
	    thirdDigit = "7";
    }else if (thirdColor.equals("Grey")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
	    thirdDigit = "8";
    }else if (thirdColor.equals("White")) {
	    thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
	    thirdDigit = "9";
    }
	
	 // The multiplier is encoded as zeros to append rather than a power of ten, so Black appends
	 // nothing and Orange appends three zeros.
	 if (fourthColor.equals("Black")) {         // set each color button
	    fourthColorButton.setBackgroundColor(Color.parseColor("#000000"));
	    fourthDigit = "";
    }else if (fourthColor.equals("Brown")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
	    fourthDigit = "0";
	    
    }else if (fourthColor.equals("Red")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
	    fourthDigit = "00";
	    
    }else if (fourthColor.equals("Orange")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
	    fourthDigit = "000";
	   
    }else if (fourthColor.equals("Yellow")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
	    fourthDigit = "0000";
	    
    }else if (fourthColor.equals("Green")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#027200"));
	    fourthDigit = "00000";
	    
    }else if (fourthColor.equals("Blue")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
	    fourthDigit = "000000";
	    
    }else if (fourthColor.equals("Violet")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
	    fourthDigit = "0000000";
	
    }else if (fourthColor.equals("Grey")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
	    fourthDigit = "00000000";
	   
    }else if (fourthColor.equals("White")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
	    fourthDigit = "000000000";
	    
    }else if (fourthColor.equals("Gold")) {
	    fourthColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
	    fourthDigit = "0.1";
	    
    }else if (fourthColor.equals("Silver")) {
        fourthColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
        fourthDigit = "0.01";
    }
	
	 // The tolerance text is shown verbatim after the resistance; no number is parsed from it.
	 if (toleranceColor.equals("Brown")) {      // set each color button
	     toleranceColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
	    toleranceDigit = "+/- 1%";
    }else if (toleranceColor.equals("Red")) {
	     toleranceColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
	    toleranceDigit = "+/- 2%";
	    
    }else if (toleranceColor.equals("Green")) {
	    toleranceColorButton.setBackgroundColor(Color.parseColor("#027200"));
	    toleranceDigit = "+/- 0.5%";
	   
    }else if (toleranceColor.equals("Blue")) {
	    toleranceColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
	    toleranceDigit = "+/- 0.25%";
	    
    }else if (toleranceColor.equals("Violet")) {
        toleranceColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
        toleranceDigit = "+/- 0.1%";
	    
    }else if (toleranceColor.equals("Grey")) {
        toleranceColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
        toleranceDigit = "+/- 0.05%";
	    
    }else if (toleranceColor.equals("White")) {
        toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        toleranceDigit = "+/- 20%";
	    
    }else if (toleranceColor.equals("Gold")) {
        toleranceColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
        toleranceDigit = "+/- 5%";
	    
    }else if (toleranceColor.equals("Silver")) {
        toleranceColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
        toleranceDigit = "+/- 10%";
    }
}
		
	/**
	 * Reads only the digit strings from colorButtons, so it must run after that method on each
	 * change.
	 */
	public void runCalc(){                                     // Do the calculation.
		 // A decimal point marks a fractional multiplier; joining it onto the digits would give an
		 // unparsable string.
		 if(fourthDigit.contains(".")) {
			 String res = firstDigit + secondDigit + thirdDigit;
			 double multiplier = Double.parseDouble(fourthDigit);
			 resistance = Double.parseDouble(res);
			 resistance = resistance * multiplier;
			 // Rounds off binary error: Red, Red, Red, Gold gives 222 times 0.1, which is
			 // 22.200000000000003, formatted to "22.2" and parsed back to 22.2.
			 resistance = Double.parseDouble(form.format(resistance));
		 } else {
			 // Joins digits and zeros as text: Brown, Black, Black, Red gives "100" plus "00",
			 // parsed as 10000.
			 String res = firstDigit + secondDigit + thirdDigit + fourthDigit;
			 resistance = Double.parseDouble(res);
		 }


		// The checks run in sequence on the same variable, but each division leaves a value below
		// 1000, so no later range can match again; 10000 becomes 10.0 and prints as "10.0KΩ".
		if (resistance < 1000) {
			finalResistance = resistance + "\u2126";
		}

		if (resistance >= 1000 && resistance < 1000000) {
			resistance = resistance / 1000;
			finalResistance = resistance + "K\u2126";
		}

		if (resistance >= 1000000 && resistance < 1000000000) {
			resistance = resistance / 1000000;
			finalResistance = resistance + "M\u2126";
		}

		// White multiplier with White digits gives 999000000000, shown as "999.0GΩ".
		if (resistance >= 1000000000) {
			resistance = resistance / 1000000000;
			finalResistance = resistance + "G\u2126";
		}

		// The printed number is Java's default double text, so whole values keep a trailing ".0".
		resistanceCalculated.setText("Resistance = " + finalResistance + "   " + toleranceDigit);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);     // Remove title bar

		setContentView(R.layout.res_color_code_five_layout); // Referencing layout file

		// The pattern "#" with at most four fraction digits drops trailing zeros, and US symbols
		// keep the decimal point as "." so Double.parseDouble can read the result back.
		form = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
		form.setMaximumFractionDigits(4);
		
		// The order matters: views and adapters first, then names, then digit strings, then the
		// calculation that reads them.
		initComponents();
		getInputs();
		colorButtons();
		runCalc();
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	
		// Re-reads every band, not just the one changed, so the shared digit fields always match
		// all five spinners.
		getInputs();
		colorButtons();
		
		if(!firstColor.equals("No Color") && !secondColor.equals("No Color") && !thirdColor.equals("No Color")){
			runCalc();
		}
	}
	
	@Override
    public void onNothingSelected(AdapterView<?> parent) {
        
    }

	@Override
	public void onBackPressed()
	{
		// Closes this activity and returns to the previous screen.
		finish();
	}
}
