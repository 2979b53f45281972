/*
 * Estimates stepper-motor limits from peak current, winding inductance, supply voltage and steps
 * per revolution: top speed, shortest time per step and peak power. initComponents binds the
 * views, loads a picture asset and fills the one-entry unit spinners. The Calculate button and any
 * spinner selection both run getInputs, which fills four double fields from the input boxes, then
 * runCalc, which computes from those fields and writes three output boxes. runCalc rescales the
 * inductance field to henries in place, so every call needs a fresh getInputs before it.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class StepperMotorCalculator extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * The first four boxes are inputs; the speed, time and power boxes only receive results from
	 * runCalc.
	 */
	EditText maxCurrentInput,inductanceInput,voltageInput,stepsInput,maxSpeedInput,minTimeInput,maxPowerInput;  
    Spinner maxCurrentList,inductanceList,voltageList,stepsList,maxSpeedList,minTimeList,maxPowerList;  
    Button calculateButton,resetButton;
    ImageView bottomImage;
    /**
     * Shared between getInputs, runCalc, onItemSelected and reset; inductance holds millihenries
     * after getInputs but henries after runCalc.
     */
    double maxCurrent,inductance,voltage,steps,maxSpeed,minTime,maxPower;  
    String maxCurrentUnit,inductanceUnit,voltageUnit,stepsUnit,maxSpeedUnit,minTimeUnit,maxPowerUnit;
	
	/**
	 * Each list holds one entry, so units cannot change: runCalc expects inductance in mH and
	 * reports the step time in mS.
	 */
	String[] maxCurrentUnitItems = new String[]{"A"};
	String[] inductanceUnitItems = new String[]{"mH"};
	String[] voltageUnitItems = new String[]{"V"};
	String[] stepsUnitItems = new String[]{"Steps"};
	String[] maxSpeedUnitItems = new String[]{"rev/sec"};
	String[] minTimeUnitItems = new String[]{"mS"};
	String[] maxPowerUnitItems = new String[]{"W"};
	
/**
 * Must run after setContentView so findViewById finds the layout's views; the spinner adapters are
 * attached by populateSpinners at the end.
 */
public void initComponents() {
		
		maxCurrentInput = (EditText) findViewById(R.id.max_current_textfield);
		inductanceInput = (EditText) findViewById(R.id.inductance_textfield);
		voltageInput = (EditText) findViewById(R.id.voltage_textfield);
		stepsInput = (EditText) findViewById(R.id.steps_textfield);
		maxSpeedInput = (EditText) findViewById(R.id.max_speed_textfield);
		minTimeInput = (EditText) findViewById(R.id.min_time_per_step_textfield);
		maxPowerInput = (EditText) findViewById(R.id.max_power_textfield);
		maxCurrentList = (Spinner) findViewById(R.id.max_current_spinner);
		inductanceList = (Spinner) findViewById(R.id.inductance_spinner);
		voltageList = (Spinner) findViewById(R.id.voltage_spinner);
		stepsList = (Spinner) findViewById(R.id.steps_spinner);
		maxSpeedList = (Spinner) findViewById(R.id.max_speed_spinner);
		minTimeList = (Spinner) findViewById(R.id.min_time_per_step_spinner);
		maxPowerList = (Spinner) findViewById(R.id.max_power_spinner); 
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		Drawable d;
		try {
			// The picture is decoded from the assets folder, and the stream is closed once the
			// drawable is built.
			InputStream ims = this.getAssets().open("images/stepper_motor_calc_img.png");
			d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}
		
		populateSpinners();
		
	}

    /**
     * All seven spinners, outputs included, get an adapter over their unit array and this activity
     * as listener, so any selection reaches onItemSelected.
     */
    public void populateSpinners(){
		 
		 //max_current Unit
		 ArrayAdapter<String> maxCurrentAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maxCurrentUnitItems);
		
		 maxCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     maxCurrentList.setAdapter(maxCurrentAdapter);  
	         
	     maxCurrentList.setOnItemSelectedListener(this);
	     
	     //inductance Unit
		 ArrayAdapter<String> inductanceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnitItems);
		
		 inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     inductanceList.setAdapter(inductanceAdapter);  
	       
	     inductanceList.setOnItemSelectedListener(this);
	      
	    //voltage Unit
		 ArrayAdapter<String> voltageAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voltageUnitItems);
		
		 voltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     voltageList.setAdapter(voltageAdapter);  
	       
	     voltageList.setOnItemSelectedListener(this);
	     
	     //steps Unit
		 ArrayAdapter<String> stepsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stepsUnitItems);
		
		 stepsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     stepsList.setAdapter(stepsAdapter);  
	       
	     stepsList.setOnItemSelectedListener(this);
		
	  	 //max_speed Unit
	     ArrayAdapter<String> maxSpeedAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maxSpeedUnitItems);
			
		 maxSpeedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     maxSpeedList.setAdapter(maxSpeedAdapter);  
	         
	     maxSpeedList.setOnItemSelectedListener(this);
	     
	     //min_time Unit
		 ArrayAdapter<String> minTimeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, minTimeUnitItems);
		
		 minTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     minTimeList.setAdapter(minTimeAdapter);  
	       
	     minTimeList.setOnItemSelectedListener(this);
	      
	    //max_power Unit
		 ArrayAdapter<String> maxPowerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maxPowerUnitItems);
		
		 maxPowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     maxPowerList.setAdapter(maxPowerAdapter);  
	       
	     maxPowerList.setOnItemSelectedListener(this);
		
					
				
	}
    /**
     * Only the four inputs are parsed; the speed, time and power boxes are outputs. An empty box,
     * a lone "-" or "." or any other unfinished number reads as 0.
     */
    public void getInputs(){
        
        // The value read here is in millihenries; runCalc divides it by 1000.
        maxCurrent = Inputs.read(maxCurrentInput);
        
        inductance = Inputs.read(inductanceInput);
        
        voltage = Inputs.read(voltageInput);
        
        steps = Inputs.read(stepsInput);
    		
    	
    	
    }
	 
     public void runCalc(){
    	 
    	 // Every input must be positive; 0 also stands for an empty or unfinished box, and each of
    	 // these values appears in a divisor below.
    	 if ((maxCurrent > 0) && (inductance > 0) && (voltage > 0) && (steps > 0)){
 			 //time per step = 2 * L * maxcurrent / Vdc
 			//inductance is given in mH
 		inductance = inductance / 1000;
 		
 			 // One step takes 2*L*I/V seconds, so V/(2*L*I) is steps per second and dividing by
 			 // steps per revolution gives rev/sec. Example: 2 A, 0.01 H, 24 V, 200 steps gives
 			 // 24/0.04 = 600 steps/s, then 3 rev/sec.
 			 maxSpeed = voltage / (inductance * 2 * maxCurrent) / steps;
    		 
    		 // Same product inverted: 0.04/24 is about 0.0016667 s, which the next line turns into
    		 // about 1.6667 mS, the reciprocal of the 600 steps/s above.
    		 minTime = (inductance * maxCurrent * 2) / voltage;
    		 minTime = minTime * 1000;//seconds to mS
    				 
    		 //max power
    		 maxPower = maxCurrent * voltage;
      
      
    		 // Results are not rounded, so a step time such as 1.6666666666666667 shows every
    		 // digit; toPlainString only keeps them out of exponent form.
    		 minTimeInput.setText(BigDecimal.valueOf(minTime).toPlainString());
    		 maxSpeedInput.setText(BigDecimal.valueOf(maxSpeed).toPlainString());
    		 maxPowerInput.setText(BigDecimal.valueOf(maxPower).toPlainString());
           }else{
        	   
        	               	   
                 // The dialog has one OK button whose empty handler just lets it close; the output
                 // boxes keep their previous text.
                 AlertDialog alertDialog = new AlertDialog.Builder(StepperMotorCalculator.this).create();  
  		         
  		         alertDialog.setTitle("Error");  
  		    
  		         alertDialog.setMessage("Please provide peak current, inductance, voltage and steps/revolution Inputs.");  
  		    
  		         alertDialog.setButton("OK", new DialogInterface.OnClickListener() {  
  		              
  		               public void onClick(DialogInterface dialog, int which) {  
  		               }
  		         });  
  		    
  		         alertDialog.setIcon(R.drawable.warn);  
  		         
  		         alertDialog.show();
  		         
           }
    	
     }

  
    
	@Override
	   protected void onCreate(Bundle savedInstanceState) {
	
	  super.onCreate(savedInstanceState);
	  // Window features must be requested before setContentView adds content, otherwise Android
	  // throws.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);  
	  setContentView(R.layout.stepper_motor_calc_layout);
	  
	   initComponents();
		
		// The fields are zeroed as well as the text boxes.
		resetButton.setOnClickListener(new OnClickListener(){
 				// Clears the output boxes as well as the inputs, so no stale result stays on
 				// screen.
 				public void onClick(View v) {
 
 					 maxCurrentInput.setText("");
 					 inductanceInput.setText("");
 					 voltageInput.setText("");
 					 stepsInput.setText("");
 					 maxSpeedInput.setText("");
 					 minTimeInput.setText("");
 					 maxPowerInput.setText("");
 					 
 					maxCurrent = 0;
 					inductance = 0;
 					voltage = 0;
 					steps = 0;
 					maxSpeed = 0;
 					minTime = 0;
 					maxPower = 0;
     
 				}
 			});
		
		 calculateButton.setOnClickListener(new OnClickListener(){
 				public void onClick(View v) {
 
 					getInputs();
 					runCalc();
 				}
 			});
	
	}	
	
	/**
	 * The check runs on freshly read fields, so inductance is still in mH here; it keeps the error
	 * dialog from appearing for selection events, such as a Spinner's first one, while inputs are
	 * incomplete.
	 */
	public void onItemSelected(AdapterView parent, View v, int position, long id){
          
   	      getInputs();
	      
   	      if ((maxCurrent > 0) && (inductance > 0) && (voltage > 0) && (steps > 0)){
   	          
  	    		runCalc();          
              
          
   	      } 

   }  

   //No action  
   public void onNothingSelected(AdapterView<?> arg0) {  
     
   }
   
	 /**
	  * Back ends this activity and returns to the screen that opened it.
	  */
	 @Override
		public void onBackPressed() {
		   this.finish();
		}
			
}
