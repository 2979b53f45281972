/*
 * Computes an inductor's reactance and its Q factor from an inductance, a series resistance and a
 * frequency entered on an Android screen. onCreate inflates the layout, and initComponents binds
 * the views and fills the unit spinners. The calculate button runs getInputs and then runCalc. A
 * spinner selection runs the same pair, but only when all three inputs are positive. getInputs
 * stores the entries in henries, ohms and hertz in instance fields. runCalc reads those fields,
 * writes 2πfL and 2πfL/R to the two output fields, and then sets the three inputs back to 0.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.math.BigDecimal;

public class InductorQCalculator extends Activity implements OnItemSelectedListener {

    EditText inductanceInput;
    EditText resistanceInput;
    EditText frequencyInput;
    EditText impedanceInput;
    EditText qFactorInput;
    Spinner inductanceList;
    Spinner resistanceList;
    Spinner frequencyList;
    Spinner impedanceList;
    Spinner qFactorList;
    Button calculateButton;
    Button resetButton;

    /**
     * Spinner labels that getInputs matches by exact string, so a label changed here without
     * changing its check there is left unscaled.
     */
    String[] inductanceUnitItems = {"mH", "uH", "nH", "pH"};
    String[] frequencyUnitItems = {"Hz", "KHz", "MHz", "GHz"};
    /**
     * U+2126 is the ohm sign; the resistance and impedance spinners both use this array, and
     * getInputs scales the K and M forms.
     */
    String[] impedanceUnitItems = {"\u2126", "K\u2126", "M\u2126"};
    /**
     * Empty, so the Q spinner offers no unit; Q is a ratio of two values in ohms.
     */
    String[] qFactorUnitItems = {};

    /**
     * Working values that getInputs fills in base units (henries, ohms, hertz) and runCalc reads.
     */
    double inductance;
    String inductanceUnit;
    double resistance;
    String resistanceUnit;
    double frequency;
    String frequencyUnit;
    double impedance;
    double qFactor;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout;
     * populateSpinners comes last because it needs the spinner fields already bound.
     */
    public void initComponents() {
        inductanceInput = (EditText)findViewById(R.id.inductor_textfield);
        resistanceInput = (EditText)findViewById(R.id.resistor_textfield);
        frequencyInput = (EditText)findViewById(R.id.frequency_textfield);
        impedanceInput = (EditText)findViewById(R.id.impedance_textfield);
        qFactorInput = (EditText)findViewById(R.id.q_factor_textfield);

        inductanceList = (Spinner)findViewById(R.id.inductor_spinner);
        resistanceList = (Spinner)findViewById(R.id.resistor_spinner);
        frequencyList = (Spinner)findViewById(R.id.frequency_spinner);
        impedanceList = (Spinner)findViewById(R.id.impedance_spinner);
        qFactorList = (Spinner)findViewById(R.id.q_factor_spinner);

        calculateButton = (Button)findViewById(R.id.calculate_button);
        resetButton = (Button)findViewById(R.id.reset_button);

        populateSpinners();
    }

    /**
     * Each spinner gets its own adapter over a unit array and reports selections to this
     * activity's onItemSelected.
     */
    public void populateSpinners() {
        ArrayAdapter <String> inductanceListAdapter = new ArrayAdapter <String> (
                this, android.R.layout.simple_spinner_item, inductanceUnitItems);
        inductanceListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceList.setAdapter(inductanceListAdapter);
        inductanceList.setOnItemSelectedListener(this);

        ArrayAdapter <String> resistanceListAdapter = new ArrayAdapter <String> (
                this, android.R.layout.simple_spinner_item, impedanceUnitItems);
        resistanceListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceList.setAdapter(resistanceListAdapter);
        resistanceList.setOnItemSelectedListener(this);

        ArrayAdapter <String> frequencyListAdapter = new ArrayAdapter <String> (
                this, android.R.layout.simple_spinner_item, frequencyUnitItems);
        frequencyListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyList.setAdapter(frequencyListAdapter);
        frequencyList.setOnItemSelectedListener(this);

        ArrayAdapter <String> impedanceListAdapter = new ArrayAdapter <String> (
                this, android.R.layout.simple_spinner_item, impedanceUnitItems);
        impedanceListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        impedanceList.setAdapter(impedanceListAdapter);
        impedanceList.setOnItemSelectedListener(this);

        ArrayAdapter <String> qFactorListAdapter = new ArrayAdapter <String> (
                this, android.R.layout.simple_spinner_item, qFactorUnitItems);
        qFactorListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        qFactorList.setAdapter(qFactorListAdapter);
        qFactorList.setOnItemSelectedListener(this);
    }

    /**
     * Puts the selected units into base units. A blank field, or one that holds no finished
     * number yet, reads as 0.
     */
    public void getInputs() {
        inductanceUnit = inductanceList.getSelectedItem().toString();
        resistanceUnit = resistanceList.getSelectedItem().toString();
        frequencyUnit = frequencyList.getSelectedItem().toString();

        // A half-typed number such as a lone "-" or "." reads as 0 instead of throwing.
        inductance = Inputs.read(inductanceInput);
        resistance = Inputs.read(resistanceInput);
        frequency = Inputs.read(frequencyInput);

        // Scaling to henries: 4.7 uH becomes 4.7 / 1,000,000 = 0.0000047 H.
        if (inductanceUnit.equals("mH"))
            inductance /= 1000.0;
        if (inductanceUnit.equals("uH"))
            inductance /= 1000000.0;
        if (inductanceUnit.equals("nH"))
            inductance /= 1000000000.0;
        // pH takes two divisions by 10^6, 10^12 in total, so 3 pH becomes 3e-12 H.
        if (inductanceUnit.equals("pH")) {
            inductance /= 1000000.0;
            inductance /= 1000000.0;
        }

        // A plain ohm label matches no branch and stays as typed; 2.2 KΩ becomes 2200 Ω.
        if (resistanceUnit.equals("K\u2126"))
            resistance *= 1000.0;
        if (resistanceUnit.equals("M\u2126"))
            resistance *= 1000000.0;

        // Hz matches no branch; 1.5 MHz becomes 1,500,000 Hz.
        if (frequencyUnit.equals("KHz"))
            frequency *= 1000.0;
        if (frequencyUnit.equals("MHz"))
            frequency *= 1000000.0;
        if (frequencyUnit.equals("GHz"))
            frequency *= 1000000000.0;
    }

    /**
     * Reads only the instance fields, so getInputs must run first; a zero or negative value in any
     * of the three shows the dialog and leaves both outputs as they were.
     */
    public void runCalc() {
        if (inductance > 0 && resistance > 0 && frequency > 0) {
            // Example: 1 mH at 1 KHz gives 2π·1000·0.001 ≈ 6.283 Ω, and with R = 2 Ω the next line
            // gives a Q of about 3.14.
            impedance = 2.0 * StrictMath.PI * frequency * inductance;
            qFactor = 2.0 * StrictMath.PI * frequency * inductance / resistance;

            // BigDecimal.valueOf uses the double's shortest decimal string, and toPlainString
            // writes it without an exponent, so 3e-12 shows as 0.000000000003.
            impedanceInput.setText(BigDecimal.valueOf(impedance).toPlainString());
            qFactorInput.setText(BigDecimal.valueOf(qFactor).toPlainString());
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(InductorQCalculator.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Please provide inductance, Resistance and Frequency Inputs");
            // The handler does nothing; the dialog is dismissed by the button press itself.
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {           
                    return;
                }
            });
            alertDialog.setIcon(R.drawable.warn);
            alertDialog.show();
        }
        // Zeroing the fields after every run makes a field cleared by the user count as missing on
        // the next run, as getInputs reads blank text as 0.
        inductance = 0.0;
        resistance = 0.0;
        frequency = 0.0;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.inductor_q_calc_layout);

        initComponents();

        // Only the text is cleared; every calculation rereads the fields through getInputs.
        resetButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                inductanceInput.setText("");
                resistanceInput.setText("");
                frequencyInput.setText("");
                impedanceInput.setText("");
                qFactorInput.setText("");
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
     * runCalc is called only when all three inputs are positive, so choosing a unit while a field
     * is still blank recomputes nothing and shows no error dialog.
     */
    public void onItemSelected(AdapterView <?> arg0, View arg1, int arg2, long arg3) {
        getInputs();
        if (inductance > 0 && resistance > 0 && frequency > 0)
            runCalc();
    }

    /**
     * No action is needed when a spinner loses its selection.
     */
    public void onNothingSelected(AdapterView <?> arg0) {}
}
