package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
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
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Turns a frequency into its time period and free-space wave length. It recalculates on the
 * calculate button and on every unit change.
 */
public class FrequencyCalc extends Activity implements OnItemSelectedListener {
	/**
	 * XML-defined user interface components.
	 */
	EditText frequencyInput, timePeriodInput, waveLengthInput;
	Spinner frequencyList, timePeriodList, waveLengthList;
	Button calculateButton, resetButton;
	ImageView bottomImage;
	
	/**
	 * The units that the frequency, time period and wave length dropdown menus display.
	 */	
	String[] frequencyUnitItems = {"Hz", "KHz", "MHz"};
	String[] timePeriodUnitItems = {"nS", "uS", "mS", "S"};
	String[] waveLengthUnitItems = {"nm", "um", "mm", "m"};
	
	/**
	 * The variables that will be associated to the user interface components.
	 */
	double frequency=0.0;
	double timePeriod=0.0;
	double waveLength=0.0;
	/**
	 * These unit fields stay null until getInputs() first runs, and runCalc() reads them, so
	 * getInputs() must always run first.
	 */
	String frequencyUnit=null;
	String timePeriodUnit=null;
	String waveLengthUnit=null;
	
	/**
	 * This method initializes all the pointers to the XML-defined user
	 * interface components and sets the bottomImage ImageView to the
	 * 'images/frequency_and_wavelength_img.png' asset.
	 * Lastly, the initComponents() method calls the populateSpinners() method.
	 * 
	 */
	public void initComponents() {
		frequencyInput = (EditText) findViewById(R.id.frequency_textfield);
		timePeriodInput = (EditText) findViewById(R.id.time_period_textfield);
		waveLengthInput = (EditText) findViewById(R.id.wave_length_textfield);
		frequencyList = (Spinner) findViewById(R.id.frequency_spinner);
		timePeriodList = (Spinner) findViewById(R.id.time_period_spinner);
		waveLengthList = (Spinner) findViewById(R.id.wave_length_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		
		Drawable potentialDrawable;
		
		try {
			InputStream ims = getAssets().open("images/frequency_and_wavelength_img.png");
			potentialDrawable = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(potentialDrawable);
		}
		
		/**
		 * If the image asset cannot be opened, the method returns
		 * without populating the spinners.
		 */
		
		catch (IOException ioex)  {
			return;
		}
		
		populateSpinners();
	}
	
	/**
	 * This method runs once initComponents() calls it. The populateSpinners() method
	 * creates an ArrayAdapter for the frequencyList, timePeriodList, and waveLengthList
	 * Spinners. The ArrayAdapter is set to list the string items
	 * in each Spinner according to the respective *Items String Array:
	 * frequencyUnitItems, timePeriodUnitItems, and waveLengthUnitItems.  The 
	 * populateSpinners() method also sets the dropdown to the
	 * 'simple_spinner_dropdown_item' at runtime, and sets the FrequencyCalc 
	 * class as a listener for each component, that will be handled
	 * by the onItemSelected() and onNothingSelected() methods at runtime.
	 * 
	 */
	public void populateSpinners() {	
		// Android-stock super powered gray dropdown
		ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(
								this,android.R.layout.simple_spinner_item, frequencyUnitItems);
		frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		frequencyList.setAdapter(frequencyAdapter);
		// The listener is set only after the adapter, so getSelectedItem() in getInputs() always
		// has items to read.
		frequencyList.setOnItemSelectedListener(this);
		
		// Android-stock super powered gray dropdown
		ArrayAdapter<String> timePeriodAdapter = new ArrayAdapter<String>(
								this,android.R.layout.simple_spinner_item, timePeriodUnitItems);
		timePeriodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timePeriodList.setAdapter(timePeriodAdapter);
		timePeriodList.setOnItemSelectedListener(this);
		
		// Android-stock super powered gray dropdown
		ArrayAdapter<String> waveLengthAdapter = new ArrayAdapter<String>(
								this,android.R.layout.simple_spinner_item, waveLengthUnitItems);
		waveLengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		waveLengthList.setAdapter(waveLengthAdapter);
		waveLengthList.setOnItemSelectedListener(this);
	}
	
	/**
	 * The getInputs() method reads the selected units of all three Spinners and the
	 * frequency typed by the user. It is triggered by the onItemSelected() method
	 * after a change has been made in any of the selected items at runtime, or by the calculate button.
	 * 
	 * If the frequency field is empty or holds a single "-", "." or another unfinished
	 * number, the frequency is 0. Otherwise the text is parsed into the frequency double.
	 * 
	 * Finally, if the user selected KHz or MHz, the frequency is scaled up to Hz.
	 * 
	 */
	public void getInputs() {
		// Read dropdown selected items in string format
		frequencyUnit = frequencyList.getSelectedItem().toString();
		timePeriodUnit = timePeriodList.getSelectedItem().toString();
		waveLengthUnit = waveLengthList.getSelectedItem().toString();

		/**
		 * A field that holds no finished number, such as "" or "-" or ".", reads as 0.
		 */
		frequency = Inputs.read(frequencyInput);

		/**
		 * If the user picked an overflow unit, this code will create a match to scale up its value.
		 * If the unit does not need to be scaled up, it will not be processed in this section 
		 * because this section only handles overflow units.
		 */
		if (frequencyUnit.equals(frequencyUnitItems[1])) {
			frequency = frequency * 1000;
		}
		if (frequencyUnit.equals(frequencyUnitItems[2])) {
			frequency = frequency * 1000000;
		}
	}
	
	/**
	 * The runCalc() method computes the time period (1 / frequency) in seconds and the
	 * wave length (3e8 / frequency) in meters, converts them to the units selected in the
	 * time period and wave length Spinners, and displays them. The timePeriod and
	 * waveLength double values are set back to 0.0 once they have been displayed.
	 */

	public void runCalc() {		
		// Callers reach this only when frequency > 0, so neither division is by zero. 300000000 is
		// the speed of light in m/s. For example, 1000 Hz gives 0.001 s and 300000 m.
		timePeriod = (1/frequency);
		waveLength = (300000000 / frequency);
		
		// The period is in seconds here. mS, uS and nS multiply it by 1e3, 1e6 and 1e9, and S is
		// left as is. For example, 0.001 s shown in mS is 1.
		if (timePeriodUnit.equals(timePeriodUnitItems[2])) {
			timePeriod = timePeriod * 1000;
		}
		if (timePeriodUnit.equals(timePeriodUnitItems[1])) {
			timePeriod = timePeriod * 1000000;
		}
		if (timePeriodUnit.equals(timePeriodUnitItems[0])) {
			timePeriod = timePeriod * 1000000000;
		}
		// The wave length is in meters here and is scaled the same way. For example, 300000 m
		// shown in mm is 300000000.
		if (waveLengthUnit.equals(waveLengthUnitItems[2])) {
			waveLength = waveLength * 1000;
		}
		if (waveLengthUnit.equals(waveLengthUnitItems[1])) {
			waveLength = waveLength * 1000000;
		}
		if (waveLengthUnit.equals(waveLengthUnitItems[0])) {
			waveLength = waveLength * 1000000000;
		}
				
		// Display the results without scientific notation.
		timePeriodInput.setText(BigDecimal.valueOf(timePeriod).toPlainString());
		waveLengthInput.setText(BigDecimal.valueOf(waveLength).toPlainString());
		
		// Set to zero to ensure the results won't carry over
		
		timePeriod = 0.0;
		waveLength = 0.0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * Sets the activity to run without a title bar.
		 */
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.frequency_calc_layout);

		/**
		 * This method initializes all pointers to their associated XML components,
		 * sets the bottom image and populates the Spinners.
		 */
		initComponents();
		
		/**
		 * The reset button clears all text fields and values.
		 */
		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Sets display to ""
				frequencyInput.setText("");
				timePeriodInput.setText("");
				waveLengthInput.setText("");
				// Ensures nothing is sent to the model
				frequency = 0.0;
				timePeriod = 0.0;
				waveLength = 0.0;
			}
		});

		
		/**
		 * The calculate button reads the user inputs via getInputs() and,
		 * if the frequency is positive, calls runCalc().
		 */
		calculateButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				getInputs();
				// Only calculate for a positive frequency.
				if (frequency > 0) {
					runCalc();	
				}	
			}
		});
	}

	/**
	 * Recalculates whenever the user selects another unit in any of the
	 * Spinners, provided the frequency is positive.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// getInputs() parses the typed text again on each call, so a unit change rescales from
		// what the user entered.
		getInputs();
		// Only calculate for a positive frequency.
		if (frequency > 0) {
			runCalc();	
		}
	}

	/**
	 * It is possible that the onNothingSelected() method might not be used.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	/**
	 * This method causes the Calculator application to return to the previous
	 * screen.
	 */
	public void onBackPressed() {
		this.finish();
	}
}
