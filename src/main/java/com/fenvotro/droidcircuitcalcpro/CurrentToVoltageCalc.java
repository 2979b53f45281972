/*
 * Computes the output voltage of a resistor carrying a given current, V = I × R, with a unit
 * chosen for each value. onCreate inflates the layout and calls initComponents, which finds the
 * views, loads the bottom image from assets, makes the output field read-only and fills the unit
 * spinners. The Calculate button runs getInputs and then runCalc. getInputs converts the typed
 * values to ohms and amperes in fields shared with runCalc, which scales the volts to the selected
 * output unit. A spinner change runs the same path but calculates only when both inputs are
 * positive.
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

public class CurrentToVoltageCalc extends Activity implements AdapterView.OnItemSelectedListener {

    EditText resistanceOneInput;
    EditText InputCurrentInput;
    EditText voltageOutInput;

    Spinner resistanceOneList;
    Spinner InputCurrentList;
    Spinner voltageOutList;

    Button calculateButton;
    Button resetButton;

    ImageView bottomImage;

    /**
     * These display strings are also what getInputs and runCalc compare against, so renaming one
     * here without changing those checks drops its conversion. The plain ohm entry and "Volt"
     * match no check and so leave the value unscaled.
     */
    String [] resistanceUnitItems =
            new String[] {"K\u2126","M\u2126","\u2126"};
    String [] voltageUnitItems =
            new String[] {"Volt","mV","uV"};
    String [] currentUnitItems =
            new String[] {"mA","uA"};

    /**
     * Hold the last inputs in base units (ohms and amperes) and the output in the selected unit.
     * getInputs writes the first two, and runCalc reads them.
     */
    double resistanceOne,InputCurrent,voltageOut;

    String resistanceOneUnit,InputCurrentUnit,voltageOutUnit;

    public void initComponents() {

        resistanceOneInput = (EditText)findViewById(R.id.res_one_textfield);
        InputCurrentInput = (EditText)findViewById(R.id.current_in_textfield);
        voltageOutInput = (EditText)findViewById(R.id.volt_out_textfield);

        resistanceOneList = (Spinner)findViewById(R.id.res_one_spinner);
        InputCurrentList = (Spinner)findViewById(R.id.current_in_spinner);
        voltageOutList = (Spinner)findViewById(R.id.volt_out_spinner);

        calculateButton = (Button)findViewById(R.id.calculate_button);
        resetButton = (Button)findViewById(R.id.reset_button);

        bottomImage = (ImageView)findViewById(R.id.bottom_image);

        try {
            // get input stream
            InputStream ims = getAssets().open("images/current_to_volt_img.png");
            // load image as Drawable
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            // set image to ImageView
            bottomImage.setImageDrawable(d);

        }
        catch(IOException ex) {
            return;
        }

        // The output field only shows results; runCalc is what fills it.
        voltageOutInput.setEnabled(false);

        populateSpinners();

    }

    /**
     * All three spinners share this activity as their listener, so changing any unit goes through
     * onItemSelected.
     */
    public void populateSpinners() {

        // Resistance unit spinner element
        ArrayAdapter<String> resistanceOneAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,resistanceUnitItems);

        // Specify the layout to use when the list of choices appears
        resistanceOneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        resistanceOneList.setAdapter(resistanceOneAdapter);

        // Spinner item selection Listener
        resistanceOneList.setOnItemSelectedListener(this);

        // Current unit spinner element
        ArrayAdapter<String> InputCurrentAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,currentUnitItems);

        // Specify the layout to use when the list of choices appears
        InputCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        InputCurrentList.setAdapter(InputCurrentAdapter);

        // Spinner item selection Listener
        InputCurrentList.setOnItemSelectedListener(this);

        // Voltage unit spinner element
        ArrayAdapter<String> voltageOutAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,voltageUnitItems);

        // Specify the layout to use when the list of choices appears
        voltageOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        voltageOutList.setAdapter(voltageOutAdapter);

        // Spinner item selection Listener
        voltageOutList.setOnItemSelectedListener(this);

    }

    public void getInputs() {

        // getSelectedItem returns the displayed unit string from the adapters set up in
        // populateSpinners.
        resistanceOneUnit = resistanceOneList.getSelectedItem().toString();
        InputCurrentUnit = InputCurrentList.getSelectedItem().toString();

        // An empty field, a lone "-" or "." or any other unfinished number reads as 0.
        // Example: 4.7 with KΩ selected becomes 4700.0 ohms.
        resistanceOne = Inputs.read(resistanceOneInput);

        // Convert the resistance to ohms
        if(resistanceOneUnit.equals("K\u2126")) resistanceOne = resistanceOne*1000.0;
        if(resistanceOneUnit.equals("M\u2126")) resistanceOne = resistanceOne*1000000.0;

        InputCurrent = Inputs.read(InputCurrentInput);

        // The current is turned into amperes; for example, 2 with mA selected becomes 0.002. Only
        // mA and uA are offered, so every current passes through one of these divisions.
        if(InputCurrentUnit.equals("mA")) InputCurrent = InputCurrent/1000.0;
        if(InputCurrentUnit.equals("uA")) InputCurrent = InputCurrent/1000000.0;

    }

    public void runCalc() {

        // Both values must be positive. Zero or negative values, including empty fields read as 0,
        // show the error dialog instead.
        if(resistanceOne > 0.0 && InputCurrent > 0.0) {

            // Ohm's law in base units gives volts; for example, 0.002 A times 4700 Ω gives 9.4 V.
            voltageOut = InputCurrent*resistanceOne;

            voltageOutUnit = voltageOutList.getSelectedItem().toString();
            // The volts are then scaled to the chosen unit, so 9.4 V shown in mV becomes 9400.0.
            if(voltageOutUnit.equals("mV"))  voltageOut = (voltageOut*1000.0);
            if(voltageOutUnit.equals("uV"))  voltageOut = (voltageOut*1000000.0);

            // toPlainString writes the value without exponent notation, so a small result such as
            // 9.4E-6 appears as 0.0000094.
            voltageOutInput.setText(BigDecimal.valueOf(voltageOut).toPlainString());

        }

        else {
            // Create an alert box when required inputs are not provided
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide R1 and Iin values to proceed");
            alertDialog.setButton("OK", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // The button does nothing more; pressing it only closes the dialog.
                    return;
                }
            });

            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.current_to_volt_calc_layout);

        // initComponents must run before the listeners are attached, because it looks up the
        // buttons they are set on.
        initComponents();

        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                resistanceOneInput.setText("");
                InputCurrentInput.setText("");
                voltageOutInput.setText("");

                // getInputs rereads the text fields before each calculation, so it is the cleared
                // fields, not these zeros, that decide later results.
                resistanceOne=InputCurrent=voltageOut=0.0;

            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getInputs must come first, because runCalc only reads the fields it fills.
                getInputs();
                runCalc();

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        getInputs();

        // On a unit change the result is recomputed only when both inputs are already positive, so
        // an unfinished form does not raise the error dialog that runCalc would show.
        if(resistanceOne > 0.0 && InputCurrent > 0.0)
            runCalc();


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void onBackPressed() { finish(); }

}
