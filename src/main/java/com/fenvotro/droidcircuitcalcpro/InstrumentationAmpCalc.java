/*
 * Computes the output voltage of an instrumentation amplifier from two input voltages and four
 * resistances, each typed as a number with a unit chosen in a spinner. initComponents binds the
 * views, loads the diagram image from assets and fills the spinners. The double fields are state
 * shared by the handlers: getInputs fills them in volts and ohms, and runCalc reads them. Pressing
 * calculate runs getInputs then runCalc. A spinner change runs the same pair, but only when all
 * six inputs are positive. Reset clears the text and the stored numbers.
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

public class InstrumentationAmpCalc extends Activity implements AdapterView.OnItemSelectedListener
{
    // Declare textfields and spinners
    EditText voltOneInput, voltTwoInput, voltOutInput,
                    resOneInput, resTwoInput, resThreeInput, resFourInput;
    Spinner voltOneList, voltTwoList, voltOutList,
                    resOneList, resTwoList, resThreeList, resFourList;
    
    ImageView bottomImage;
    Button calculateButton, resetButton;
    
    /**
     * After getInputs these hold volts and ohms; after runCalc, voltOut holds the result in the
     * unit picked for the output.
     */
    double voltOne, voltTwo, voltOut, resOne, resTwo, resThree, resFour;
    String voltOneUnit, voltTwoUnit, voltOutUnit, 
                resOneUnit, resTwoUnit, resThreeUnit, resFourUnit;
    
    /**
     * getInputs and runCalc compare the selected spinner text against these exact literals, so
     * renaming a label means changing those comparisons too.
     */
    String[] voltUnitItems = { "uV",  "mV", "V" };
    String[] resistanceUnitItems = {"K\u2126", "M\u2126"};
    
    public void initComponents()
    {
        // Instantiate textfields
        voltOneInput = (EditText)findViewById(R.id.volt_one_textfield);
        voltTwoInput = (EditText)findViewById(R.id.volt_two_textfield);
        voltOutInput = (EditText)findViewById(R.id.volt_out_textfield);
        
        resOneInput = (EditText)findViewById(R.id.res_one_textfield);
        resTwoInput = (EditText)findViewById(R.id.res_two_textfield);
        resThreeInput = (EditText)findViewById(R.id.res_three_textfield);
        resFourInput = (EditText)findViewById(R.id.res_four_textfield);
        
        voltOneList = (Spinner)findViewById(R.id.volt_one_spinner);
        voltTwoList = (Spinner)findViewById(R.id.volt_two_spinner);
        voltOutList = (Spinner)findViewById(R.id.volt_out_spinner);
                
        resOneList = (Spinner)findViewById(R.id.res_one_spinner);
        resTwoList = (Spinner)findViewById(R.id.res_two_spinner);
        resThreeList = (Spinner)findViewById(R.id.res_three_spinner);
        resFourList = (Spinner)findViewById(R.id.res_four_spinner);
        
        calculateButton = (Button)findViewById(R.id.calculate_button);
        resetButton = (Button)findViewById(R.id.reset_button);
        
        bottomImage = (ImageView)findViewById(R.id.bottom_image);
        
        // If the asset cannot be opened, the exception is swallowed and the image view stays
        // empty. The stream can be closed right after createFromStream because the drawable has
        // already been decoded from it.
        try 
        {
        	InputStream ims = getAssets().open( "images/instrumentation_amp_img.png" );
        	Drawable d = Drawable.createFromStream(ims, null);
        	ims.close();
        	bottomImage.setImageDrawable(d);
        }
        catch (IOException e)
        {
        }
        
      
        // Must run after the spinner fields are bound above, since it sets adapters on them.
        populateSpinners();
    }
    
    /**
     * Every spinner gets its own adapter and reports to this Activity's onItemSelected. The
     * voltage spinners offer the volt units and the resistance spinners offer the ohm units.
     */
    public void populateSpinners()
    {
        // Volt one spinner
        ArrayAdapter<String> voltOneAdapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_spinner_item, voltUnitItems);
        
        voltOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            
        voltOneList.setAdapter(voltOneAdapter);
        voltOneList.setOnItemSelectedListener(this);
        
        // Volt two spinner
        ArrayAdapter<String> voltTwoAdapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_spinner_item, voltUnitItems);
        
        voltTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        voltTwoList.setAdapter(voltTwoAdapter);
        voltTwoList.setOnItemSelectedListener(this);
        
        // Volt out spinner
        ArrayAdapter<String> voltOutAdapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_spinner_item, voltUnitItems);
        
        voltOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            
        voltOutList.setAdapter(voltOutAdapter);
        voltOutList.setOnItemSelectedListener(this);
        
        
        ArrayAdapter<String> resOneAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, resistanceUnitItems);
        
        resOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        resOneList.setAdapter(resOneAdapter);
        resOneList.setOnItemSelectedListener(this);
        
        
        ArrayAdapter<String> resTwoAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, resistanceUnitItems);
        
        resTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        resTwoList.setAdapter(resTwoAdapter);
        resTwoList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> resThreeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, resistanceUnitItems);
        
        resThreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        resThreeList.setAdapter(resThreeAdapter);
        resThreeList.setOnItemSelectedListener(this);
        
        ArrayAdapter<String> resFourAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, resistanceUnitItems);
        
        resFourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        resFourList.setAdapter(resFourAdapter);
        resFourList.setOnItemSelectedListener(this);
    }
    
    /**
     * Reads the units and text, then converts the values to volts and ohms. A field that is empty
     * or holds no finished number, such as "-" or ".", reads as 0.
     */
    public void getInputs()
    {
        // Get spinner unit selections
        voltOneUnit = voltOneList.getSelectedItem().toString();
        voltTwoUnit = voltTwoList.getSelectedItem().toString();
        voltOutUnit = voltOutList.getSelectedItem().toString();
        
        resOneUnit = resOneList.getSelectedItem().toString();
        resTwoUnit = resTwoList.getSelectedItem().toString();
        resThreeUnit = resThreeList.getSelectedItem().toString();
        resFourUnit = resFourList.getSelectedItem().toString();
        
        voltOne = Inputs.read(voltOneInput);
        
        voltTwo = Inputs.read(voltTwoInput);
        
        resOne = Inputs.read(resOneInput);
        
        resTwo = Inputs.read(resTwoInput);
        
        resThree = Inputs.read(resThreeInput);
        
        resFour = Inputs.read(resFourInput);
        
        // Voltage conversions
        if (voltOneUnit.equals("uV")) { voltOne = voltOne/1000000; }
        if (voltOneUnit.equals("mV")) { voltOne = voltOne/1000; }
        
        if (voltTwoUnit.equals("uV")) { voltTwo = voltTwo/1000000; }
        if (voltTwoUnit.equals("mV")) { voltTwo = voltTwo/1000; }    
        
        // Resistance conversions
        if (resOneUnit.equals("K\u2126")) { resOne = resOne * 1000; }
        if (resOneUnit.equals("M\u2126")) { resOne = resOne * 1000000; }
        
        if (resTwoUnit.equals("K\u2126")) { resTwo = resTwo * 1000; }
        if (resTwoUnit.equals("M\u2126")) { resTwo = resTwo * 1000000; }
        
        if (resThreeUnit.equals("K\u2126")) { resThree = resThree * 1000; }
        if (resThreeUnit.equals("M\u2126")) { resThree = resThree * 1000000; }
        
        if (resFourUnit.equals("K\u2126")) { resFour = resFour * 1000; }
        if (resFourUnit.equals("M\u2126")) { resFour = resFour * 1000000; }
    }
    
    
    public void runCalc()
    {
        // Requiring every value above zero keeps R4 and R2 from being divisors of zero. It also
        // rejects any field that is blank or unparsed, because those read as 0.
        if (voltOne > 0 && voltTwo > 0 && resOne > 0 && resTwo > 0 &&
                resThree > 0 && resFour > 0)
        {
            // Calculate voltage out
            // Formula Vout = (V2 - V1) x (1 + (2R1/R4)) x (R3/R2)
            voltOut = (voltTwo - voltOne) * (1 + ((2 * resOne)/resFour)) * (resThree/resTwo);
            
            // Convert output from Volts to correct unit
            if (voltOutUnit.equals("uV")) { voltOut = voltOut * 1000000; }
            // "V" needs no scaling, because voltOut is already in volts. toPlainString then prints
            // small values without exponent notation.
            if (voltOutUnit.equals("mV")) { voltOut = voltOut * 1000; }
            
            // Display output
            voltOutInput.setText(BigDecimal.valueOf(voltOut).toPlainString());
        }
        else
        {
            // The OK button's listener does nothing, so pressing it only closes the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(InstrumentationAmpCalc.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide all resistances, V1 and V2");
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
            {
                public void onClick(DialogInterface dialog, int which) 
                {
                    // nothing to do
                }
            });
            
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // The Android framework requires the window feature to be requested before setContentView
        // adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.instrumentation_amp_calc_layout);
        
        // findViewById only finds views once the layout is set, and the button listeners below
        // need the non-null buttons that this call assigns.
        initComponents();
        
        // The spinners keep their selected units, so the next calculation uses the same units.
        resetButton.setOnClickListener(new View.OnClickListener()
        {
            // Clears both the text and the stored values.
            public void onClick(View view)
            {
                // Reset textfields
                voltOneInput.setText("");
                voltTwoInput.setText("");
                voltOutInput.setText("");
                
                resOneInput.setText("");
                resTwoInput.setText("");
                resThreeInput.setText("");
                resFourInput.setText("");
                
                // Reset variables
                voltOne = 0;
                voltTwo = 0;
                voltOut = 0;
                
                resOne = 0;
                resTwo = 0;
                resThree = 0;
                resFour = 0;
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // runCalc only reads the fields, so getInputs must run first to refresh them from
                // the current text and units.
                getInputs();
                runCalc();
            }
        });
    }

    /**
     * Any unit change re-reads all text and spinners and recalculates silently. The guard repeats
     * runCalc's own check, so an incomplete form never raises the error dialog from here.
     */
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
    {
        getInputs();
        if (voltOne>0 && voltTwo>0 && resOne>0 && 
                resTwo>0 && resThree>0 && resFour>0)
        {
            // Calculate voltage out
            runCalc();
        }
    }

    /**
     * Required by the listener interface; there is nothing to recompute when the selection clears.
     */
    public void onNothingSelected(AdapterView<?> arg0) 
    {
        
    }
    
    /**
     * Back simply closes this screen.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
}
