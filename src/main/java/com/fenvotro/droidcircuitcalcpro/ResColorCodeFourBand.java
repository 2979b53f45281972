/*
 * Turns four resistor color bands chosen in spinners into a displayed resistance and tolerance.
 * The activity is the listener for all four spinners, and every selection rereads all of them
 * through getInputs. colorButtons then maps each color to a button background and a digit string.
 * runCalc joins or multiplies those strings into a number, scales it to a unit and writes the
 * text. The steps share state only through fields, so they must run in that order, as onCreate
 * does once at start.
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

public class ResColorCodeFourBand extends Activity implements AdapterView.OnItemSelectedListener  {

	double resistance;
	double tolerance;
	/**
	 * Digits are kept as strings so runCalc can join them. thirdDigit holds either a run of zeros
	 * standing for the multiplier's power of ten, or a decimal multiplier for Gold and Silver.
	 */
	String firstDigit;
	String secondDigit;
	String thirdDigit;
	String toleranceDigit;
	TextView resistanceCalculated;
	Spinner firstColorList;
	Spinner secondColorList;
	Spinner thirdColorList;
	Spinner toleranceColorList;
	Button firstColorButton;
	Button secondColorButton;
	Button thirdColorButton;
	Button toleranceColorButton;
	String firstColor;
	String secondColor;
	String thirdColor;
	String toleranceColor;
	String[] resistanceUnitItems = {"\u2126","K\u2126","M\u2126"};
	String[] toleranceUnitItems = {"%"};
	/**
	 * The first band list starts at Brown, so the leading digit is never zero. The second list
	 * adds Black, the third adds Gold and Silver, and the tolerance band has its own set. These
	 * strings must match the equals checks in colorButtons exactly.
	 */
	String[] colorUnitsOneItems = {"Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	String[] colorUnitsTwoItems = {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White"};
	String[] colorUnitsThreeItems = {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Grey","White","Gold","Silver"};
	String[] colorUnitsToleranceItems = {"Brown","Red","Green","Blue","Violet","Grey","White","Gold","Silver"};
	String finalResistance = "";
	/**
	 * Built in onCreate and used only in the Gold/Silver branch of runCalc, so it must exist
	 * before the first runCalc call.
	 */
	DecimalFormat form;
	
	/**
	 * Looks up views in the layout, so setContentView must already have run. It ends by filling
	 * the spinners, which also registers this activity as their listener.
	 */
	public void initComponents() {
		resistanceCalculated = (TextView) findViewById(R.id.resistance_calculated);
		firstColorList = (Spinner) findViewById(R.id.first_band_spinner);
		secondColorList = (Spinner) findViewById(R.id.second_band_spinner);
		thirdColorList = (Spinner) findViewById(R.id.third_band_spinner);
		toleranceColorList = (Spinner) findViewById(R.id.tolerance_band_spinner);
		firstColorButton = (Button) findViewById(R.id.first_band_button);
		secondColorButton = (Button) findViewById(R.id.second_band_button);
		thirdColorButton = (Button) findViewById(R.id.third_band_button);
		toleranceColorButton = (Button) findViewById(R.id.tolerance_band_button);
	
		populateSpinners();
	}
	
	public void populateSpinners() {
		// Each spinner gets its own adapter over one color array and the same listener, so a
		// change in any band triggers the same full recalculation in onItemSelected.
		ArrayAdapter<String> spinnerOneArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, colorUnitsOneItems);
		spinnerOneArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstColorList.setAdapter(spinnerOneArrayAdapter);
		firstColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> spinnerTwoArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, colorUnitsTwoItems);
		spinnerTwoArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondColorList.setAdapter(spinnerTwoArrayAdapter);
		secondColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> spinnerThreeArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, colorUnitsThreeItems);
		spinnerThreeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thirdColorList.setAdapter(spinnerThreeArrayAdapter);
		thirdColorList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> spinnerFourArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, colorUnitsToleranceItems);
		spinnerFourArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toleranceColorList.setAdapter(spinnerFourArrayAdapter);
		toleranceColorList.setOnItemSelectedListener(this);
	}
	
	public void getInputs() {
		// Reads the text each spinner shows. Before any user choice, each spinner shows the first
		// item of its array.
		firstColor = firstColorList.getSelectedItem().toString();
		secondColor = secondColorList.getSelectedItem().toString();
		thirdColor = thirdColorList.getSelectedItem().toString();
		toleranceColor = toleranceColorList.getSelectedItem().toString();
	}
	
	public void colorButtons() {
		// Each band is matched by exact string. A color missing from a chain leaves that band's
		// digit and button color as they were.
		if (firstColor.equals("Black")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";
			}
		
		else if (firstColor.equals("Brown")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
			firstDigit = "1";
		}
		else if (firstColor.equals("Red")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
			firstDigit = "2";
			}
		
		else if (firstColor.equals("Orange")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
			firstDigit = "3";
			}
		
		else if (firstColor.equals("Yellow")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
			firstDigit = "4";
			}
		
		else if (firstColor.equals("Green")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
			firstDigit = "5";
			}
		else if (firstColor.equals("Blue")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
			firstDigit = "6";
			}
		
		else if (firstColor.equals("Violet")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
			firstDigit = "7";
			}
		else if (firstColor.equals("Grey")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
			firstDigit = "8";
			}
		
		else if (firstColor.equals("White")) {
			firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			firstDigit = "9";
			}
		
			if (secondColor.equals("Black")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
				secondDigit = "0";
				}
			
			else if (secondColor.equals("Brown")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
				secondDigit = "1";
				}
			
			else if (secondColor.equals("Red")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				secondDigit = "2";
				}
			
			else if (secondColor.equals("Orange")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
				secondDigit = "3";
				}
			
			else if (secondColor.equals("Yellow")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
				secondDigit = "4";
				}
			
			else if (secondColor.equals("Green")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
				secondDigit = "5";
				}
			
			else if (secondColor.equals("Blue")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				secondDigit = "6";
				}
			
			else if (secondColor.equals("Violet")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				secondDigit = "7";
				}
			else if (secondColor.equals("Grey")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				secondDigit = "8";
				}
			
			else if (secondColor.equals("White")) {
				secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				secondDigit = "9";
				}
			
			// The multiplier band yields as many zeros as its power of ten. For example, Orange
			// gives "000" for x1000 and Black gives an empty string for x1. Joined after the two
			// digits, this multiplies without arithmetic.
			if (thirdColor.equals("Black")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
				thirdDigit = "";
				}
			
			else if (thirdColor.equals("Brown")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
				thirdDigit = "0";
				}
			
			else if (thirdColor.equals("Red")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				thirdDigit = "00";
				}
			
			else if (thirdColor.equals("Orange")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
				thirdDigit = "000";
				}
			
			else if (thirdColor.equals("Yellow")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
				thirdDigit = "0000";
				}
			
			else if (thirdColor.equals("Green")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
				thirdDigit = "00000";
				}
			
			else if (thirdColor.equals("Blue")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				thirdDigit = "000000";
				}
			
			else if (thirdColor.equals("Violet")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				thirdDigit = "0000000";
				}
			else if (thirdColor.equals("Grey")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				thirdDigit = "00000000";
				}
			
			else if (thirdColor.equals("White")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				thirdDigit = "000000000";
				}
			else if (thirdColor.equals("Gold")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
				thirdDigit = "0.1"; //multiplier, applied in runCalc
			}
			else if (thirdColor.equals("Silver")) {
				thirdColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
				thirdDigit = "0.01"; //multiplier, applied in runCalc
			}
		
			// Tolerance is kept as ready-made display text, not as a number, and runCalc appends
			// it unchanged.
			if (toleranceColor.equals("Brown")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
				toleranceDigit = "+/- 1%";
			}
			else if (toleranceColor.equals("Red")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				toleranceDigit = "+/- 2%";
		    }
			else if (toleranceColor.equals("Green")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#027200"));
				toleranceDigit = "+/- 0.5%";
		    }
			else if (toleranceColor.equals("Blue")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				toleranceDigit = "+/- 0.25%";
		    }
			else if (toleranceColor.equals("Violet")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				toleranceDigit = "+/- 0.1%";
		    }
			else if (toleranceColor.equals("Grey")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				toleranceDigit = "+/- 0.05%";
				}
			else if (toleranceColor.equals("White")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				toleranceDigit = "+/- 20%";			
				}
			else if (toleranceColor.equals("Gold")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
				toleranceDigit = "+/- 5%";
				}
			else if (toleranceColor.equals("Silver")) {
				toleranceColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
				toleranceDigit = "+/- 10%";
			}
		}
	
	public void runCalc() {
	
		// The decimal point in thirdDigit alone selects the multiply path, so any multiplier
		// string containing a point goes this way.
		if (thirdDigit.contains(".")) { //If third band is Silver or Gold, else statement handles all other values
			String res = firstDigit + secondDigit;
			double multiplier = Double.parseDouble(thirdDigit);
			resistance = Double.parseDouble(res);
			resistance = resistance * multiplier;
			// Multiplying by 0.1 or 0.01 can leave binary rounding noise, as in 3 * 0.1 giving
			// 0.30000000000000004. Formatting to at most four fraction digits and parsing back
			// strips it, so Red, Red, Gold shows 2.2Ω.
			resistance = Double.parseDouble(form.format(resistance)); //Round resistance value according to form
		}
		else {
			// Yellow, Violet, Red joins to "4700" and parses as 4700.0. White, White, White joins
			// nine zeros to give 99000000000.0, which a double holds exactly.
			String res = firstDigit+secondDigit+thirdDigit;
			resistance = Double.parseDouble(res);
			}
		
		
		
		// The four range checks are separate ifs in ascending order. Each scaling step leaves a
		// value below 1000, so no later check fires again. 4700.0 becomes 4.7 and reads 4.7KΩ. A
		// whole number keeps Double's trailing .0, as in 470.0Ω.
		if (resistance < 1000) {
			finalResistance = resistance +"\u2126";
		}
		if ((resistance >= 1000) && (resistance <1000000)) {
			resistance = resistance / 1000;
			finalResistance = resistance +"K\u2126"; 
		}
		if ((resistance >= 1000000) && (resistance < 1000000000)) {
			resistance = resistance / 1000000;
			finalResistance = resistance +"M\u2126"; 
		}
		if (resistance >= 1000000000) {
			resistance = resistance / 1000000000;
			finalResistance = resistance +"G\u2126"; 

		}
		
		// The tolerance text follows after three spaces, e.g. "Resistance = 4.7KΩ   +/- 5%" for a
		// Gold fourth band.
		resistanceCalculated.setText("Resistance = "+finalResistance+"   "+toleranceDigit);
		

}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The title feature must be requested before setContentView, and the layout must be set
	    // before initComponents can find its views.
	    requestWindowFeature(Window.FEATURE_NO_TITLE); 
	    setContentView(R.layout.res_color_code_four_layout);
	    
	    // US symbols force a point as the decimal separator, and the "#" pattern adds no grouping.
	    // This keeps the formatted text parseable by Double.parseDouble in runCalc.
	    form = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
	    form.setMaximumFractionDigits(4); //Round to at most 4 decimal places
	    
	    // The first pass uses each spinner's first item. Brown, Black, Black and Brown give "10",
	    // shown as 10.0Ω with +/- 1%.
	    initComponents();
	    getInputs();
	    colorButtons();
	    runCalc();

	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// All four spinners share this handler, so it ignores which one changed and rebuilds every
		// band from the current selections.
		getInputs();
		colorButtons();
		if  ((firstColor.equals("No Color") || secondColor.equals("No Color")) || (thirdColor.equals("No Color"))  ) {
			//No calculation while a band has no color
		}
		else {
			runCalc();
	}
}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
	@Override
	public void onBackPressed() {
		// Back ends this activity directly through finish.
		finish();
	}
}
