/*
 * Computes the resonant frequency of an LC circuit, f = 1 / (2π√(LC)), and writes it into the
 * frequency field in the unit picked on its spinner. The calculate button runs getInputs and then
 * runCalc. A spinner change runs getInputs and calls runCalc only when both values are positive.
 * getInputs leaves inductance and capacitance in henries and farads, and runCalc uses them and
 * then resets them to zero.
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

public class Resonance extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * Shared between getInputs and runCalc and zeroed at the end of every runCalc, so each
	 * calculation must read the text fields again.
	 */
	double inductance;
	double capacitance;
	double frequency;
	
	String inductanceUnit;
	String capacitanceUnit;
	String frequencyUnit;
	
	EditText inductanceInput;
	EditText capacitanceInput;
	EditText frequencyInput;
	
	Spinner inductanceList;
	Spinner capacitanceList;
	Spinner frequencyList;
	
	Button calculateButton;
	Button resetButton;
	
	ImageView bottomImage;
	
	/**
	 * getInputs and runCalc compare the selected label with these exact strings; Henry and Hz
	 * match no branch, so values in those units stay unscaled.
	 */
	String[] inductanceUnitItems={"Henry","mH","uH","nH"};
	String[] capacitanceUnitItems={"uF","nF","pF"};	
	String[] frequencyUnitItems={"KHz","MHz","Hz"};	
	
	   public void initComponents(){
	   	   inductanceInput = (EditText)findViewById(R.id.inductor_textfield);
	   	   capacitanceInput = (EditText)findViewById(R.id.capacitor_textfield);
	   	   frequencyInput = (EditText)findViewById(R.id.frequency_textfield);
	   	   
	   	   inductanceList = (Spinner)findViewById(R.id.inductor_spinner);
	   	   capacitanceList = (Spinner)findViewById(R.id.capacitor_spinner);
	   	   frequencyList = (Spinner)findViewById(R.id.frequency_spinner);
	   	   
	   	   calculateButton = (Button)findViewById(R.id.calculate_button);
	   	   resetButton = (Button)findViewById(R.id.reset_button);
	   	   
	   	   bottomImage = (ImageView)findViewById(R.id.bottom_image);	  
	   	   
	   	   // If opening the asset throws, initComponents returns at once and populateSpinners is
	   	   // not reached.
	   	   AssetManager asset = this.getAssets();
			try {
				InputStream ims = asset.open("images/resonance_calc_img.png");
				Drawable d = Drawable.createFromStream(ims, null);
				ims.close();
				bottomImage.setImageDrawable(d);
			} catch (IOException e) {
				return;
			}
	   	   
	   	   populateSpinners();
	   }
	   
	   public void populateSpinners(){
		   
		   ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				   																android.R.layout.simple_spinner_item,
				   																inductanceUnitItems);
			
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			inductanceList.setAdapter(adapter);
			inductanceList.setOnItemSelectedListener(this);
			
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
					 																android.R.layout.simple_spinner_item,
					 																capacitanceUnitItems);
		    
		    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    capacitanceList.setAdapter(adapter2);
		    capacitanceList.setOnItemSelectedListener(this);
			
			ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
 																					android.R.layout.simple_spinner_item,
 																					frequencyUnitItems);
			
			adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			frequencyList.setAdapter(adapter3);
			frequencyList.setOnItemSelectedListener(this);
	   }
	   
	   public void getInputs(){
		   inductanceUnit = inductanceList.getSelectedItem().toString();
		   capacitanceUnit = capacitanceList.getSelectedItem().toString();
		   frequencyUnit = frequencyList.getSelectedItem().toString();
		   
		   // The fields are read only when both hold something other than empty text or a lone
		   // minus sign. Otherwise the previous values stay, and those are zero after any runCalc,
		   // so runCalc then shows the error dialog.
		   if(!inductanceInput.getText().toString().equals("") 
				   && !inductanceInput.getText().toString().equals("-")
				   && !capacitanceInput.getText().toString().equals("") 
				   && !capacitanceInput.getText().toString().equals("-")){
			   inductance = Inputs.read(inductanceInput);
			   capacitance = Inputs.read(capacitanceInput);
		   }
		   
		   // Scaling divides down to base units, so 10 mH becomes 0.01 H and 100 nF becomes 1e-7
		   // F.
		   if(inductanceUnit.equals("mH"))
			   inductance/=1000 ;
		   
		   if(inductanceUnit.equals("uH"))
			   inductance/=1000000 ;
		   
		   if(inductanceUnit.equals("nH"))
			   inductance/=1000000000 ;
		   
		   if(capacitanceUnit.equals("uF"))
			   capacitance/=1000000 ;
		   
		   if(capacitanceUnit.equals("nF"))
			   capacitance/=1000000000 ;
		   
		   // Dividing by a million twice gives the 1e-12 factor, so 47 pF becomes 4.7e-11 F.
		   if(capacitanceUnit.equals("pF")){
			   capacitance/=1000000 ;
			   capacitance/=1000000 ;
		   }
	   }
	   
	   /**
	    * Both values must be strictly positive, and a zero or negative entry goes to the alert.
	    * Example: L = 0.01 H and C = 1e-7 F give LC = 1e-9, square root 3.162e-5, times 2π
	    * 1.987e-4, reciprocal about 5032.9 Hz, shown as about 5.0329 with KHz selected.
	    */
	   public void runCalc(){
		   if(inductance>0 && capacitance>0){
			   double twoPI= 2*Math.PI;
			   
			   frequency=inductance*capacitance;
			   frequency=Math.sqrt(frequency);
			   frequency=frequency *twoPI;
			   
			   frequency=1/frequency;
			   
			   if(frequencyUnit.equals("KHz"))
				   frequency/=1000 ;
			   
			   if(frequencyUnit.equals("MHz"))
				   frequency/=1000000;
			   
			   // toPlainString writes the result without an exponent, which Double.toString would
			   // use for very small or very large values.
			   frequencyInput.setText(BigDecimal.valueOf(frequency).toPlainString());
		   }
		   else{
			   AlertDialog alertDialog = new AlertDialog.Builder(this).create();   
		       alertDialog.setTitle("Error");  
		       alertDialog.setMessage("Please provide Inductance and Capacitance"); 
		       alertDialog.setButton("OK", new DialogInterface.OnClickListener() { 
		         public void onClick(DialogInterface dialog, int which) { 

		         return; 
		         } 
		       }); 
		       alertDialog.setIcon(R.drawable.warn);   
		       alertDialog.show();
		   }
		   // This reset runs on both branches, including after the alert is shown.
		   inductance =0 ;
		   capacitance =0 ;
		   frequency =0 ;
	   }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; calling it after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resonance_layout);
        
        initComponents();
        
        resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				inductanceInput.setText("");
				capacitanceInput.setText("");
				frequencyInput.setText("");
			}
		});
        
        calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				getInputs();
				runCalc();
			}
		});
        
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		getInputs();
		// The guard stops a unit change on empty fields from raising the error dialog. With valid
		// inputs, the result updates as soon as a unit changes.
		if(inductance>0 && capacitance>0){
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
