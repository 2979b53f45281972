/*
 * Computes the characteristic impedance of a microstrip trace and writes it into the impedance
 * field. The inputs are dielectric thickness H, trace thickness T, trace width W and relative
 * permittivity. onCreate builds the views through initComponents, which also loads the picture and
 * fills the unit spinners. After that, the Calculate button and every spinner selection call
 * getInputs and then runCalc. getInputs stores the values in fields, already converted to mils,
 * and runCalc reads only those fields, so each runCalc must follow a fresh getInputs. If W/H or
 * the permittivity is out of range, an error dialog appears instead of a result.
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

public class MicrostripCalc extends Activity implements AdapterView.OnItemSelectedListener
{
	EditText dielectricThicknessInput,traceThicknessInput,traceWidthInput,
             relativePermitivityInput,characteristicImpedanceInput;
	Spinner dielectricThicknessList,traceThicknessList,traceWidthList,
			     characteristicImpedanceList,relativePermitivityList;
	Button calculateButton,resetButton;	
	ImageView bottomImage;
	
	double dielectricThickness,traceThickness,traceWidth,
	       relativePermitivity,characteristicImpedance;
	
	String dielectricThicknessUnit,traceThicknessUnit,traceWidthUnit;
	
	/**
	 * getInputs compares the selected text with "mm" to decide whether to convert, so these
	 * entries must keep exactly that spelling.
	 */
	String[] dielectricThicknessUnitItems= {"mil","mm"};
	String[] traceThicknessUnitItems= {"mil","mm"};
	String[] traceWidthUnitItems= {"mil","mm"};
	/**
	 * The impedance and permittivity spinners have one entry each and their selection is never
	 * read; picking them only triggers onItemSelected.
	 */
	String[] impedanceUnitItems= {"\u2126"};
	String[] permitivityUnitItems= {"."}; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.micro_strip_calc_layout);
		initComponents();
		
		// Reset empties all five fields, including the output, and zeroes the stored values. The
		// spinners keep the units already chosen.
		resetButton.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				dielectricThicknessInput.setText("");
				traceThicknessInput.setText("");
				traceWidthInput.setText("");
				relativePermitivityInput.setText("");
				characteristicImpedanceInput.setText("");
				
				dielectricThickness=0;
				traceThickness=0;
				traceWidth=0;
				relativePermitivity=0;
				characteristicImpedance=0;
			}
		});
		
		calculateButton.setOnClickListener(new View.OnClickListener() 
		{			
			public void onClick(View arg0) 
			{
				getInputs();
				
				// The impedance is output only, so only the four inputs are checked. Any zero or
				// negative value shows the dialog instead of running runCalc, which also keeps H
				// nonzero for the W/H division there.
				if ((dielectricThickness>0)&&(traceThickness>0)&&(traceWidth>0)&&(relativePermitivity>0))
				{
					runCalc();
				}
				else
				{
					AlertDialog alertDialog = new AlertDialog.Builder(
							MicrostripCalc.this).create();
					alertDialog.setTitle("Error");
					alertDialog.setMessage("Please fill all fields to proceed.");
					
					// The button listener does nothing; pressing OK just closes the dialog.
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
			}
		});
		
		
		
	}
	
	public void initComponents()
	{
		dielectricThicknessInput=(EditText)findViewById(R.id.dielectric_thickness_textfield);		
		traceThicknessInput=(EditText)findViewById(R.id.trace_thickness_textfield);
		traceWidthInput=(EditText)findViewById(R.id.trace_width_textfield);
		relativePermitivityInput=(EditText)findViewById(R.id.relative_permittivity_textfield);
		characteristicImpedanceInput=(EditText)findViewById(R.id.impedance_textfield);
		
		dielectricThicknessList=(Spinner)findViewById(R.id.dielectric_thickness_spinner);
		traceThicknessList=(Spinner)findViewById(R.id.trace_thickness_spinner);		
		traceWidthList=(Spinner)findViewById(R.id.trace_width_spinner);
		characteristicImpedanceList=(Spinner)findViewById(R.id.impedance_spinner);		
		relativePermitivityList=(Spinner)findViewById(R.id.relative_permittivity_spinner);		
		
		calculateButton=(Button)findViewById(R.id.calculate_button);
		resetButton=(Button)findViewById(R.id.reset_button);
		
		bottomImage=(ImageView)findViewById(R.id.bottom_image);
		
		AssetManager am = getAssets();
		Drawable d;
		try 
		{
			InputStream ims = am.open("images/microstrip_img.png");
			d = Drawable.createFromStream(ims,null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) 
		{
			// An unreadable asset leaves only the image unset; populateSpinners still runs.
		}
		
		// This must come after the spinners are looked up, since it gives each one its adapter and
		// sets this activity as its listener.
		populateSpinners();		
	}
	
	public void populateSpinners()
	{
		ArrayAdapter<String> dielectricThicknessAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dielectricThicknessUnitItems);
		dielectricThicknessAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dielectricThicknessList.setAdapter(dielectricThicknessAdapter);
		// Every spinner reports to onItemSelected, so changing a unit recalculates right away.
		dielectricThicknessList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> traceThicknessAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, traceThicknessUnitItems);
		traceThicknessAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		traceThicknessList.setAdapter(traceThicknessAdapter);
		traceThicknessList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> traceWidthAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, traceWidthUnitItems);
		traceWidthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		traceWidthList.setAdapter(traceWidthAdapter);
		traceWidthList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> impAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, impedanceUnitItems);
		impAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		characteristicImpedanceList.setAdapter(impAdapter);
		characteristicImpedanceList.setOnItemSelectedListener(this);
		
		ArrayAdapter<String> relativePermitivityAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, permitivityUnitItems);
		relativePermitivityAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		relativePermitivityList.setAdapter(relativePermitivityAdapter);
		relativePermitivityList.setOnItemSelectedListener(this);
		
		
	}
	
	/**
	 * Reads the units and the four numeric fields. A blank field or one that holds no finished
	 * number, such as "-" or ".", reads as 0.
	 */
	public void getInputs()
	{
		// The units are read first so the conversions below know which raw values were entered in
		// millimetres.
		dielectricThicknessUnit=dielectricThicknessList.getSelectedItem().toString();
		traceThicknessUnit=traceThicknessList.getSelectedItem().toString();
		traceWidthUnit=traceWidthList.getSelectedItem().toString();		
		
		dielectricThickness=Inputs.read(dielectricThicknessInput);
		traceThickness=Inputs.read(traceThicknessInput);
		traceWidth=Inputs.read(traceWidthInput);
		relativePermitivity=Inputs.read(relativePermitivityInput);
		
		// convert millimetres to mils
		if (dielectricThicknessUnit.equals("mm"))
		{
			// For example, 0.2 mm becomes 0.2 * 39.3700787 = 7.874 mil; from here on every length
			// is in mils.
			dielectricThickness=dielectricThickness*39.3700787;
		}
		if (traceThicknessUnit.equals("mm"))
		{
			traceThickness=traceThickness*39.3700787;
		}
		if (traceWidthUnit.equals("mm"))
		{
			traceWidth=traceWidth*39.3700787;
		}
		
	}
	
	public void runCalc()
	{
		// Both values are in mils, so the ratio does not depend on the chosen units. W = 10 mil
		// and H = 10 mil give 1.0, which passes; W = 0.5 mm (19.69 mil) over H = 5 mil gives 3.94,
		// which is rejected.
		if (((traceWidth/dielectricThickness)<0.1)||((traceWidth/dielectricThickness)>3.0))
		{
			AlertDialog alertDialog = new AlertDialog.Builder(
					MicrostripCalc.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Value of W/H must be in range 0.1 < W/H < 3.0");
			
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
		else if ((relativePermitivity<1)||(relativePermitivity>15))
		{
			// Exactly 1 and exactly 15 pass, because only values strictly outside that range reach
			// this dialog.
			AlertDialog alertDialog = new AlertDialog.Builder(
					MicrostripCalc.this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage("Relative Permitivity must be in range 1 < \u03B5r < 15");
			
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
		else
		{
			// Zo = 87 / sqrt(er + 1.41) * ln(5.98 H / (0.8 W + T))
			double impedanceFactor=(relativePermitivity+1.41);
			// Worked example with er = 4.5: sqrt(4.5 + 1.41) = 2.431 and 87 / 2.431 = 35.79. With
			// H = 10, W = 10 and T = 1.4 mil, the next lines give 59.8 / 9.4 = 6.362, ln = 1.850,
			// so Zo is about 66.2 ohm.
			impedanceFactor=Math.sqrt(impedanceFactor);
			impedanceFactor=87/impedanceFactor;
			double scaledHeight=5.98*dielectricThickness;
			double effectiveWidth=(0.8*traceWidth)+(traceThickness);
			// If 5.98 H is smaller than 0.8 W + T, the ratio is below 1, so the logarithm, and
			// with it the impedance, comes out negative.
			double ln=Math.log(scaledHeight/effectiveWidth);
			
			double characteristicImp=impedanceFactor*ln;
			
			// toPlainString avoids exponent notation; the result is shown with all its double
			// digits, unrounded.
			characteristicImpedanceInput.setText(BigDecimal.valueOf(characteristicImp).toPlainString());			
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) 
	{
		// The guard stops unit changes, and the selection events spinners report when first set
		// up, from opening the fill-all-fields dialog while fields are empty.
		getInputs();
		if ((dielectricThickness>0)&&(traceThickness>0)&&(traceWidth>0)&&(relativePermitivity>0))
		{
			runCalc();
		}				
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{
		
	}
	
	/**
	 * finish ends this activity directly when Back is pressed.
	 */
	public void onBackPressed() 
	{
		finish();
	}

}
