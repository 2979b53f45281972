/*
 * Computes the energy stored in an inductor, E = I²L/2, from an inductance in microhenries and a
 * current in amperes, and shows the result in microjoules. onCreate inflates the layout and calls
 * initComponents, which binds the views, loads a picture from the app's assets and fills the
 * single-unit spinners. The calculate button runs getInputs and then runCalc. A spinner selection
 * runs the same pair, but only when both inputs are positive. runCalc divides the inductance field
 * in place, so that field holds henries until the next getInputs reads it again.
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
import java.io.InputStream;
import java.math.BigDecimal;

public class InductorStoredEnergyCalc extends Activity implements OnItemSelectedListener {

    EditText inductanceInput;
    EditText currentInput;
    EditText energyInput;
    Spinner inductanceList;
    Spinner currentList;
    Spinner energyList;
    Button calculateButton;
    Button resetButton;
    ImageView bottomImage;

    /**
     * Each spinner holds one fixed unit, and runCalc's scaling assumes uH in and uJ out.
     */
    String[] inductanceUnitItems = {"uH"};
    String[] currentUnitItems = {"A"};
    String[] energyUnitItems = {"uJ"};

    /**
     * inductance is in uH after getInputs and in henries after a run of runCalc that passes the
     * check.
     */
    double inductance;
    String inductanceUnit;
    double current;
    String currentUnit;
    double energy;  
    String energyUnit;

    public void initComponents() {
        inductanceInput = (EditText)findViewById(R.id.inductance_textfield);
        currentInput = (EditText)findViewById(R.id.current_textfield);
        energyInput = (EditText)findViewById(R.id.energy_textfield);

        inductanceList = (Spinner)findViewById(R.id.inductance_spinner);
        currentList = (Spinner)findViewById(R.id.current_spinner);
        energyList = (Spinner)findViewById(R.id.energy_spinner);

        calculateButton = (Button)findViewById(R.id.calculate_button);
        resetButton = (Button)findViewById(R.id.reset_button);
        bottomImage = (ImageView)findViewById(R.id.bottom_image);

        // Decodes the bundled picture from the asset stream and closes the stream once the
        // drawable has been built from it.
        try {
            InputStream inputStream = getAssets().open("images/inductor_stored_energy_img.png");
            Drawable d = Drawable.createFromStream(inputStream, null);
            inputStream.close();
            bottomImage.setImageDrawable(d);
        } catch (IOException e) {
            return;
        }

        populateSpinners();
    }

    public void populateSpinners() {
        ArrayAdapter<String> inductanceListAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, inductanceUnitItems);
        inductanceListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceList.setAdapter(inductanceListAdapter);
        inductanceList.setOnItemSelectedListener(this);

        ArrayAdapter<String> currentListAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, currentUnitItems);
        currentListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currentList.setAdapter(currentListAdapter);
        currentList.setOnItemSelectedListener(this);

        ArrayAdapter<String> energyUnitItemsListAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, energyUnitItems);
        energyUnitItemsListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        energyList.setAdapter(energyUnitItemsListAdapter);
        energyList.setOnItemSelectedListener(this);
    }

    /**
     * Values stay in uH and A here. A blank field, a lone "-" or "." or any other unfinished
     * number reads as 0.
     */
    public void getInputs() {
        inductanceUnit = inductanceList.getSelectedItem().toString();
        currentUnit = currentList.getSelectedItem().toString();
        energyUnit = energyList.getSelectedItem().toString();

        inductance = Inputs.read(inductanceInput);

        current = Inputs.read(currentInput);
    }

    /**
     * Reads only the instance fields, so getInputs must run first; both inputs must be above 0,
     * otherwise the dialog appears and the energy field is left as it was.
     */
    public void runCalc() {
        if ((inductance > 0) && (current > 0)) {
            double inductanceUnitConst = 1000000.0;

            // Scaling to henries in place: 100 uH becomes 0.0001 H.
            inductance /= inductanceUnitConst;

            // With I = 2 A, this gives 2·2·0.0001/2 = 0.0002 J, and the next line multiplies by
            // 10^6 to give 200 uJ; the two scalings cancel, so the result equals I²·L(uH)/2.
            energy = current * current * inductance / 2.0;
            energy *= inductanceUnitConst;
            // toPlainString writes the value without an exponent, so small energies show as full
            // decimals.
            energyInput.setText(BigDecimal.valueOf(energy).toPlainString());
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(InductorStoredEnergyCalc.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide inductance, current, energy and time");
            // The handler does nothing; the dialog is dismissed by the button press itself.
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    return;
                }
            });
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.inductor_stored_energy_calc_layout);

        initComponents();

        resetButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                inductanceInput.setText("");
                currentInput.setText("");
                energyInput.setText("");
                
                // The numbers are zeroed along with the fields; getInputs reads an empty field
                // as 0.
                inductance = 0.0;
                current = 0.0;
                energy = 0.0;
            }
        });

        calculateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                getInputs();
                runCalc();
            }
        });
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * runCalc is called only when both inputs are positive, so a unit selection made while a field
     * is still blank shows no error dialog.
     */
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        getInputs();
        if (inductance > 0 && current > 0)
            runCalc();
    }

    /**
     * No action is needed when a spinner loses its selection.
     */
    public void onNothingSelected(AdapterView<?> arg0) {}

}
