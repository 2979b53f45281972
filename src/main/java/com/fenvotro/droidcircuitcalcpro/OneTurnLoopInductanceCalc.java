/*
 * Single-turn loop inductance calculator: from a loop perimeter and a wire diameter, each in mm, m
 * or inch, plus a loop shape, it computes inductance and shows it in mH, uH or nH. getInputs reads
 * the two lengths into shared fields converted to metres, along with the four spinner labels.
 * runCalc picks a shape constant θ and applies L = 2·10⁻⁷ · p · (ln(4p/d) − θ) in henries before
 * scaling to the chosen unit. The calculate button runs getInputs then runCalc, and a spinner
 * change does the same once both lengths are positive, so the result follows unit and shape
 * changes.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class OneTurnLoopInductanceCalc extends Activity implements AdapterView.OnItemSelectedListener {
	
	ImageView bottomImage;
	Button calculateButton, resetButton;
	EditText loopPerimeterInput, wireDiaInput, inductanceInput;
	Spinner loopPerimeterList, wireDiaList, loopShapeList, inductanceList;
	/**
	 * Display labels of the current spinner selections, compared with equals in getInputs and
	 * runCalc.
	 */
	String loopPerimeterUnit, wireDiaUnit, loopShape, loopShapeUnit, inductanceUnit;
	/**
	 * Perimeter and diameter are held in metres after getInputs; inductance is in henries until
	 * runCalc scales it for display.
	 */
	double loopPerimeter, wireDia, inductance;
	/**
	 * Shared by both length spinners; "m" is the base unit and is not scaled.
	 */
	String[] diaUnitItems={"mm", "m", "inch"};
	String[] inductanceUnitItems= {"mH", "uH", "nH"};
	/**
	 * The first item stands for no shape chosen, and runCalc refuses to calculate while it is
	 * selected.
	 */
	String[] loopShapeUnitItems= {"Select the loop shape", "Circle", "Regular Octagon", "Regular Hexagon", "Regular Pentagon",
			"Square", "Rectangular", "Equilateral Triangle", "Isoceles"};
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.one_turn_loop_inductance_calc_layout);
        initComponents();
        // The inductance field is cleared too, although getInputs never reads it, because it only
        // shows results.
        resetButton.setOnClickListener(new View.OnClickListener() {
           	@Override
            public void onClick(View v) {
        	   loopPerimeterInput.setText("");
        	   wireDiaInput.setText("");
        	   inductanceInput.setText("");
        	   loopPerimeter=0;
        	   wireDia=0;
        	   inductance=0;
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
           	@Override
            public void onClick(View v) {
        	   getInputs();
        	   runCalc();
            }
        });
    }
    
    public void initComponents()
    {
    	loopPerimeterInput=(EditText)findViewById(R.id.loop_perimeter_textfield);
        wireDiaInput=(EditText)findViewById(R.id.wire_diameter_textfield);
        inductanceInput=(EditText)findViewById(R.id.inductance_textfield);
        loopPerimeterList=(Spinner)findViewById(R.id.loop_perimeter_spinner);
        wireDiaList=(Spinner)findViewById(R.id.wire_diameter_spinner);
		loopShapeList=(Spinner)findViewById(R.id.loop_shape_spinner);
		inductanceList=(Spinner)findViewById(R.id.inductance_spinner);
		calculateButton=(Button)findViewById(R.id.calculate_button);
		resetButton=(Button)findViewById(R.id.reset_button);
		bottomImage=(ImageView)findViewById(R.id.bottom_image);
		
		// The bottom picture is built from an asset stream, which is closed once the drawable
		// exists.
		try {
            InputStream ims = getAssets().open("images/one_loop_inductance_img.png");
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            bottomImage.setImageDrawable(d);
         }
         catch(IOException ex) {
             return;
         }
		
		populateSpinners();
    }
    
    /**
     * Every spinner, shape included, reports to onItemSelected, so any change can trigger a
     * recalculation.
     */
    public void populateSpinners()
	{	
    	ArrayAdapter<String> loopPerimeterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diaUnitItems);
    	loopPerimeterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	loopPerimeterList.setAdapter(loopPerimeterAdapter);
    	loopPerimeterList.setOnItemSelectedListener(this);
    	
    	ArrayAdapter<String> wireDiaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diaUnitItems);
    	wireDiaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	wireDiaList.setAdapter(wireDiaAdapter);
    	wireDiaList.setOnItemSelectedListener(this);
		
    	ArrayAdapter<String> loopShapeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, loopShapeUnitItems);
    	loopShapeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	loopShapeList.setAdapter(loopShapeAdapter);
    	loopShapeList.setOnItemSelectedListener(this);
    	
    	ArrayAdapter<String> inductanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnitItems);
    	inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	inductanceList.setAdapter(inductanceAdapter);
    	inductanceList.setOnItemSelectedListener(this);
	}
    
    /**
     * The inductance field is not read, since it is only an output. Lengths become metres, e.g. 10
     * inch / 39.3701 ≈ 0.254 m and 1 mm becomes 0.001 m.
     */
    public void getInputs()
    {
    	loopPerimeterUnit= loopPerimeterList.getSelectedItem().toString();
    	wireDiaUnit= wireDiaList.getSelectedItem().toString();
    	loopShapeUnit= loopShapeList.getSelectedItem().toString();
    	inductanceUnit= inductanceList.getSelectedItem().toString();
    	// A blank field or one that holds no finished number, such as "-" or ".", reads as 0.
    	loopPerimeter= Inputs.read(loopPerimeterInput);
    	wireDia= Inputs.read(wireDiaInput);
    	
    	if (loopPerimeterUnit.equals("mm"))   { loopPerimeter=loopPerimeter/1000;  }
       	if (loopPerimeterUnit.equals("inch"))   { loopPerimeter=loopPerimeter/39.3701;  }
    	if (wireDiaUnit.equals("mm"))   { wireDia= wireDia/1000;  }
       	if (wireDiaUnit.equals("inch"))   { wireDia= wireDia/39.3701;  }
    }
    
    public void runCalc()
    {
    	// Both lengths must be positive, which also keeps the log argument 4p/d positive.
    	// A shape must be picked too. Otherwise the error dialog is shown.
    	if (loopPerimeter>0 && wireDia>0 && !loopShapeUnit.equals("Select the loop shape"))
    	{
    		// θ depends on the shape label, and the labels tested here must match
    		// loopShapeUnitItems exactly.
    		double theta;
    		if (loopShapeUnit.equals("Circle")) 
    		{
    			theta=2.451;
    		}
    		else if (loopShapeUnit.equals("Regular Octagon")) 
    		{
    			theta=2.561;
    		}
    		else if (loopShapeUnit.equals("Regular Hexagon")) 
    		{
    			theta=2.636;
    		}
    		else if (loopShapeUnit.equals("Regular Pentagon")) 
    		{
    			theta=2.712;
    		}
    		else if (loopShapeUnit.equals("Square")) 
    		{
    			theta=2.853;
    		}
    		else if (loopShapeUnit.equals("Equilateral Triangle")) 
    		{
    			theta=3.197;
    		}
    		else if (loopShapeUnit.equals("Isoceles")) 
    		{
    			theta=3.332;
    		}
    		else
    		{theta=100;}
    		// 2·10⁻⁷ is μ0/2π in H/m. For a circle with p = 1 m and d = 0.001 m, ln(4000) ≈ 8.294,
    		// minus 2.451 gives 5.843, so L ≈ 1.169·10⁻⁶ H.
    		inductance= (2*0.0000001)*loopPerimeter*((Math.log((4*loopPerimeter)/wireDia))-theta);
    		// Scales henries to the chosen unit; the example above shows as about 1.169 in uH.
    		if (inductanceUnit.equals("mH"))   { inductance=inductance*1000;  }
			if (inductanceUnit.equals("uH"))   { inductance=inductance*1000000;  }
			if (inductanceUnit.equals("nH"))   { inductance=inductance*1000000000;  }
			inductanceInput.setText(BigDecimal.valueOf(inductance).toPlainString());
    	}
    	else
    	{
    		// Shown when a length is zero, negative or blank, or when the placeholder shape is
    		// selected.
    		AlertDialog alertDialog = new AlertDialog.Builder(OneTurnLoopInductanceCalc.this).create();
	    	alertDialog.setTitle("Error");
	    	alertDialog.setMessage("Please provide loop perimeter, wire dia and loop shape");
	    	  	
	    	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int which) {
			    	  
			     }});
	        alertDialog.setIcon(R.drawable.warn);
	        alertDialog.show();
    	}
    }
	/**
	 * Fires for all four spinners, including when a spinner first shows its selection. Calculation
	 * runs only when both lengths are positive, so an empty form raises no error. Choosing the
	 * placeholder shape while both lengths are filled still reaches runCalc and shows the error
	 * dialog.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		getInputs();
        if (loopPerimeter>0 && wireDia>0)
        {
        	runCalc();
        }
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/**
	 * Back ends this screen with finish.
	 */
	@Override
    public void onBackPressed() {
		finish();
	}
}
