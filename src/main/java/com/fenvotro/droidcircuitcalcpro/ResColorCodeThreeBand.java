/*
 * Shows the value of a three-band resistor. Three spinners pick the band colors, and each change
 * recolors the matching buttons and rewrites the result text. Control runs through getInputs,
 * which reads the spinner labels into the color fields, then colorButtons, which paints each
 * button and maps each color to a digit string, then runCalc, which turns those strings into ohms
 * and scales them to a unit. The fields are the shared state between these steps, so the three
 * must run in that order. onCreate runs the chain once for the default selections, and
 * onItemSelected reruns it on every pick.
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
 * The activity is the listener for all three spinners, so onItemSelected cannot tell which spinner
 * changed and recomputes everything.
 */
public class ResColorCodeThreeBand extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * Built in onCreate. runCalc uses it to round Gold and Silver results, so it must exist before
	 * the first runCalc.
	 */
	DecimalFormat form;
	
	Spinner firstColorList;
	Spinner secondColorList;
	Spinner thirdColorList;
	
	Button firstColorButton;
	Button secondColorButton;
	Button thirdColorButton;
	
	String[] resistanceUnitItems = {"\u2126", "K\u2126", "M\u2126"};
	String[] toleranceUnitItems = {"%"};
	/**
	 * The first band list has no Black, so the leading digit is always 1-9. The second allows 0-9,
	 * and the third adds Gold and Silver as fractional multipliers. Each array feeds one spinner
	 * in populateSpinners.
	 */
	String[] colorUnitsOneItems = {"Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
	String[] colorUnitsTwoItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White"};
	String[] colorUnitsThreeItems = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"};
	
	TextView resistanceCalculated;
	
	String firstColor;
	String secondColor;
	String thirdColor;
	
	/**
	 * Set by colorButtons. thirdDigit holds either trailing zeros or a decimal multiplier, and
	 * runCalc chooses its path by whether it contains a dot.
	 */
	String firstDigit;
	String secondDigit;
	String thirdDigit;
	
    /**
     * Holds the computed ohm value first, then is overwritten with that value scaled to the
     * displayed unit.
     */
    double resistance;
    double tolerance; 
	
	String finalResistance = "";
	
	
	/**
	 * Finds the views in the layout set in onCreate, so it must run after setContentView.
	 * populateSpinners then relies on the spinner fields assigned here.
	 */
	public void initComponents(){
		
		resistanceCalculated = (TextView)findViewById(R.id.resistance_calculated);
		
        firstColorList = (Spinner)findViewById(R.id.first_band_spinner);
        secondColorList = (Spinner)findViewById(R.id.second_band_spinner);
        thirdColorList = (Spinner)findViewById(R.id.third_band_spinner);
        
        firstColorButton = (Button)findViewById(R.id.first_band_button);
        secondColorButton = (Button)findViewById(R.id.second_band_button);
        thirdColorButton = (Button)findViewById(R.id.third_band_button);
        
        populateSpinners();
	}

	/**
	 * Each spinner gets its own adapter over one color array, plus this activity as its selection
	 * listener.
	 */
	public void populateSpinners(){
		ArrayAdapter<String> firstColorAdapter = 
        new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, colorUnitsOneItems);
        firstColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        firstColorList.setAdapter(firstColorAdapter);
        firstColorList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> secondColorAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, colorUnitsTwoItems);
        secondColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        secondColorList.setAdapter(secondColorAdapter);
        secondColorList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> thirdColorAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, colorUnitsThreeItems);
        thirdColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thirdColorList.setAdapter(thirdColorAdapter);
        thirdColorList.setOnItemSelectedListener(this);
        
	}
	
	/**
	 * Copies the current spinner labels into the color fields that colorButtons compares against.
	 */
	public void getInputs(){
		//get selected band colors
	    firstColor = firstColorList.getSelectedItem().toString();
	    secondColor = secondColorList.getSelectedItem().toString();
	    thirdColor = thirdColorList.getSelectedItem().toString();
	    

	}
    
	/**
	 * Matches each color name to a background color for its button and to a digit string. For the
	 * first two bands the digit is the color's place in the 0-9 code. For the third band it is
	 * that many zeros, so Orange gives "000". A name that matches no branch leaves the previous
	 * digit unchanged.
	 */
	public void colorButtons(){
		
		if(firstColor.equals("Black")){
			firstColorButton.setBackgroundColor(Color.parseColor("#000000"));
			firstDigit = "0";

		}
			else if(firstColor.equals("Brown")){
			
				firstColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
				firstDigit = "1";

			}
			else if(firstColor.equals("Red")){
				
				firstColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				firstDigit = "2";
			}
			else if(firstColor.equals("Orange")){
					
				firstColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
				firstDigit = "3";

			}
			else if(firstColor.equals("Yellow")){
						
				firstColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
				firstDigit = "4";

			}
			else if(firstColor.equals("Green")){
							
				firstColorButton.setBackgroundColor(Color.parseColor("#027200"));
				firstDigit = "5";

			}
			else if(firstColor.equals("Blue")){
								
				firstColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				firstDigit = "6";

			}
			else if(firstColor.equals("Violet")){
									
				firstColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				firstDigit = "7";

			}
			else if(firstColor.equals("Grey")){
										
				firstColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				firstDigit = "8";

			}
			else if(firstColor.equals("White")){
				
				firstColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				firstDigit = "9";
			
			}
		
		
		// SECOND COLOR BUTTONS
		
		if(secondColor.equals("Black")){
			secondColorButton.setBackgroundColor(Color.parseColor("#000000"));
			secondDigit = "0";

		}
			else if(secondColor.equals("Brown")){
			
				secondColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
				secondDigit = "1";

			}
			else if(secondColor.equals("Red")){
				
				secondColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
				secondDigit = "2";
			}
			else if(secondColor.equals("Orange")){
					
				secondColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
				secondDigit = "3";

			}
			else if(secondColor.equals("Yellow")){
						
				secondColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
				secondDigit = "4";

			}
			else if(secondColor.equals("Green")){
							
				secondColorButton.setBackgroundColor(Color.parseColor("#027200"));
				secondDigit = "5";

			}
			else if(secondColor.equals("Blue")){
								
				secondColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
				secondDigit = "6";

			}
			else if(secondColor.equals("Violet")){
									
				secondColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
				secondDigit = "7";

			}
			else if(secondColor.equals("Grey")){
										
				secondColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
				secondDigit = "8";

			}
			else if(secondColor.equals("White")){
				
				secondColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
				secondDigit = "9";
			
			}
		// THIRD COLOR BUTTONS (multiplier)
			
			if(thirdColor.equals("Black")){
				thirdColorButton.setBackgroundColor(Color.parseColor("#000000"));
				thirdDigit = "";

			}
				else if(thirdColor.equals("Brown")){
				
					thirdColorButton.setBackgroundColor(Color.parseColor("#7B0000"));
					thirdDigit = "0";

				}
				else if(thirdColor.equals("Red")){
					
					thirdColorButton.setBackgroundColor(Color.parseColor("#FF0000"));
					thirdDigit = "00";
				}
				else if(thirdColor.equals("Orange")){
						
					thirdColorButton.setBackgroundColor(Color.parseColor("#FF9100"));
					thirdDigit = "000";

				}
				else if(thirdColor.equals("Yellow")){
							
					thirdColorButton.setBackgroundColor(Color.parseColor("#EEF60E"));
					thirdDigit = "0000";

				}
				else if(thirdColor.equals("Green")){
								
					thirdColorButton.setBackgroundColor(Color.parseColor("#027200"));
					thirdDigit = "00000";

				}
				else if(thirdColor.equals("Blue")){
									
					thirdColorButton.setBackgroundColor(Color.parseColor("#1607E1"));
					thirdDigit = "000000";

				}
				else if(thirdColor.equals("Violet")){
										
					thirdColorButton.setBackgroundColor(Color.parseColor("#5B07E1"));
					thirdDigit = "0000000";

				}
				else if(thirdColor.equals("Grey")){
											
					thirdColorButton.setBackgroundColor(Color.parseColor("#C2C7D0"));
					thirdDigit = "00000000";
	
				}
				else if(thirdColor.equals("White")){
					
					thirdColorButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
					thirdDigit = "000000000";
				
				}
				else if(thirdColor.equals("Gold")){
					
					// Gold and Silver are stored as the decimals 0.1 and 0.01. They are the only
					// values containing a dot, which sends runCalc down its multiply path.
					thirdColorButton.setBackgroundColor(Color.parseColor("#FFD700"));
					thirdDigit = "0.1";
				
				}
				
				else if(thirdColor.equals("Silver")){
					
					thirdColorButton.setBackgroundColor(Color.parseColor("#CCCCCC"));
					thirdDigit = "0.01";
				
				}
			
			
			
				
	}
	/**
	 * Joins the band digits into a number, then picks Ω, KΩ, MΩ or GΩ and writes the result text.
	 */
	public void runCalc(){
    	
		// Gold/Silver path: the two digits are multiplied by the decimal. For example,
		// Yellow-Violet-Gold gives 47 × 0.1, and double arithmetic can leave a tiny error in that
		// product. Formatting to at most four fraction digits and parsing back yields 4.7.
		if(thirdDigit.contains(".")){
			
			String res = firstDigit+""+secondDigit;
			double multiplier = Double.parseDouble(thirdDigit);
			resistance = Double.parseDouble(res);
			
			resistance = resistance * multiplier;
			// The format uses US symbols, so the separator is a dot and parseDouble can read the
			// text back.
			resistance =  Double.parseDouble(form.format(resistance));
		}
		else{
			
			// Integer path: the zeros are appended as text, so Red-Violet-Orange gives "27" +
			// "000", which parses to 27000.
			String res = firstDigit+""+secondDigit+""+thirdDigit;
			resistance = Double.parseDouble(res);
		}
    	
    	String finalResistance = "";
    	// A three-band resistor has no tolerance band, so this text is fixed.
    	String finalTolerance = "+/- 20%"; 
    	// These are separate ifs, not else-if, but each division leaves the value below 1000, so
    	// no later test fires. For example, 27000 becomes 27.0 and shows as 27.0KΩ. The largest
    	// input, White-White-White, is 99e9 and shows as 99.0GΩ.
    	if(resistance<1000){
    		finalResistance = String.valueOf(resistance)+"\u2126";
    	}
    	if(resistance >= 1000 && resistance <1e6){
    		resistance = resistance/1000;
    		finalResistance = String.valueOf(resistance)+"K\u2126";
    	}
    	if(resistance >= 1e6 && resistance <1e9){
    		resistance = resistance/1e6;
    		finalResistance = String.valueOf(resistance)+"M\u2126";
    	}
    	if(resistance >= 1e9){
    		resistance = resistance/1e9;
    		finalResistance = String.valueOf(resistance)+"G\u2126";
    	}
    	
    	 resistanceCalculated.setText("Resistance = "+finalResistance+"   "+finalTolerance);
        
    }	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.res_color_code_three_layout);
		
		// The pattern "#" with at most four fraction digits drops trailing zeros and rounds
		// anything past the fourth decimal.
		form  = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
        form.setMaximumFractionDigits(4); 
		
		// Order matters here. The views must be found before they are read, and both form and the
		// digit strings must be set before runCalc.
		initComponents();
		
		getInputs();
		colorButtons();
    	runCalc();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Rereads all three spinners whichever one changed, so the buttons and digits always match
		// the current selection.
		getInputs();
		colorButtons();
		
		if((firstColor.equals("No Color")) || (secondColor.equals("No Color")) || (thirdColor.equals("No Color"))){
	
			
			
		}
		else{
			
	    	runCalc();
		}
		
	}
	

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	
		
	}
	
	@Override
	public void onBackPressed(){
		finish();
		
	}



}
