/*
 * Computes the pulling force of a solenoid coil from current, cross-section area, turn count and
 * gap length, each in one fixed SI unit. initComponents binds the layout views, loads a picture
 * asset and fills every unit spinner from its one-entry list; onCreate wires the buttons
 * afterwards. The Calculate button and any spinner selection both go through getInputs, which
 * copies the boxes into the double fields, then runCalc, which reads only those fields and writes
 * the force box. Because the fields are the shared state, runCalc relies on getInputs having run
 * just before it.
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

public class SolenoidCoilForceCalc extends Activity implements AdapterView.OnItemSelectedListener{
	
	/**
	 * The force box is written by runCalc and cleared by reset; the other four boxes are the
	 * inputs.
	 */
	EditText currentInput,areaInput,turnsInput,lengthInput,forceInput;  
    Spinner currentList,areaList,turnsList,lengthList,forceList;  
    Button calculateButton,resetButton;
    ImageView bottomImage;
    /**
     * Latest parsed values: runCalc and onItemSelected test these rather than the boxes, and reset
     * sets them back to 0.
     */
    double current,area,turns,length,force; 
    String currentUnit,areaUnit,turnsUnit,lengthUnit,forceUnit;

    
	/**
	 * Each unit list holds one entry, so the spinners can only show a fixed unit and the formula
	 * in runCalc takes amperes, square metres, turns and metres and gives newtons.
	 */
	String[] currentUnitItems = new String[]{"A"};
	String[] areaUnitItems = new String[]{"m^2"};
	String[] turnsUnitItems = new String[]{"tunrs"};
	String[] lengthUnitItems = new String[]{"m"};
	String[] forceUnitItems = new String[]{"newton"};
	
/**
 * Must run after setContentView, because findViewById searches the layout set there; the spinners
 * receive their adapters only in populateSpinners at the end.
 */
public void initComponents() {
		
		currentInput = (EditText) findViewById(R.id.current_textfield);
		areaInput = (EditText) findViewById(R.id.area_textfield);
		turnsInput = (EditText) findViewById(R.id.turns_textfield);
		lengthInput = (EditText) findViewById(R.id.length_textfield);
		forceInput = (EditText) findViewById(R.id.force_textfield);
		currentList = (Spinner) findViewById(R.id.current_spinner);
		areaList = (Spinner) findViewById(R.id.area_spinner);
		turnsList = (Spinner) findViewById(R.id.turns_spinner);
		lengthList = (Spinner) findViewById(R.id.length_spinner);
		forceList = (Spinner) findViewById(R.id.force_spinner);
		calculateButton = (Button) findViewById(R.id.calculate_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		Drawable d;
		try {
			// The picture is decoded from the assets folder, and the stream is closed once the
			// drawable has been built from it.
			InputStream ims = this.getAssets().open("images/solenoide_force_img.png");
			d = Drawable.createFromStream(ims, null);
			ims.close();
			bottomImage.setImageDrawable(d);
		} catch (IOException e) {
			return;
		}
		
		populateSpinners();
		
	}

    /**
     * Each spinner gets an adapter over its unit array and this activity as its listener, so a
     * selection on any of the five reaches onItemSelected.
     */
    public void populateSpinners(){
		 
		 //current Unit
		 ArrayAdapter<String> currentAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentUnitItems);
		
		 currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     currentList.setAdapter(currentAdapter);  
	         
	     currentList.setOnItemSelectedListener(this);
	     
	     //area Unit
		 ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, areaUnitItems);
		
		 areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     areaList.setAdapter(areaAdapter);  
	       
	     areaList.setOnItemSelectedListener(this);
	     
	     
	     //turns Unit
		 ArrayAdapter<String> turnsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, turnsUnitItems);
		
		 turnsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     turnsList.setAdapter(turnsAdapter);  
	       
	     turnsList.setOnItemSelectedListener(this);
	     
	     //length Unit
		 ArrayAdapter<String> lengthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lengthUnitItems);
		
		 lengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     lengthList.setAdapter(lengthAdapter);  
	       
	     lengthList.setOnItemSelectedListener(this);
	     
	     //force Unit
		 ArrayAdapter<String> forceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, forceUnitItems);
		
		 forceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	         
	     forceList.setAdapter(forceAdapter);  
	       
	     forceList.setOnItemSelectedListener(this);
		
					
				
	}
    /**
     * Copies units and numbers into fields. An empty box, a lone "-" or "." or any other
     * unfinished number reads as 0. The force box is output only and is never read.
     */
    public void getInputs(){
    	
    	currentUnit = currentList.getSelectedItem().toString();
    	areaUnit = areaList.getSelectedItem().toString();
    	turnsUnit = turnsList.getSelectedItem().toString();
    	lengthUnit = lengthList.getSelectedItem().toString();
    	forceUnit = forceList.getSelectedItem().toString();
        
        current = Inputs.read(currentInput);
        
        area = Inputs.read(areaInput);
        
        turns = Inputs.read(turnsInput);
        
        length = Inputs.read(lengthInput);
    		
    	
    	
    }
	 
     public void runCalc(){
    	 
    	 // All four values must be positive; 0 also stands for an empty or unfinished box, and a
    	 // zero length would divide by zero.
    	 if ((current > 0) && (area > 0) && (turns > 0) && (length > 0)){
    		 // F = (N*I)^2 * 4*pi*1e-7 * A / (2 * g^2)
    		 force = (current * turns) * (current * turns) * 4 * Math.PI * 0.0000001 * area / (2 * length * length);
      
      
    		 // toPlainString keeps small results out of exponent form: a value such as 5.0E-5 is
    		 // shown as 0.000050.
    		 forceInput.setText(BigDecimal.valueOf(force).toPlainString());
    		 
           }else{
        	   
        	               	   
                 // The dialog has one OK button whose empty handler just lets it close; the force
                 // box keeps whatever text it had.
                 AlertDialog alertDialog = new AlertDialog.Builder(SolenoidCoilForceCalc.this).create();  
  		         
  		         alertDialog.setTitle("Error");  
  		    
  		         alertDialog.setMessage("Please provide current, area, turns and length");  
  		    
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
	  // Window features have to be requested before setContentView adds content, otherwise Android
	  // throws.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);  
	  setContentView(R.layout.solenoid_coil_force_calc_layout);
	  
	   // initComponents goes first because the listeners below are set on buttons it looks up.
	   initComponents();
		
		// The fields are zeroed as well as the text boxes.
		resetButton.setOnClickListener(new OnClickListener(){
 				public void onClick(View v) {
 
 					 currentInput.setText("");
 					 areaInput.setText("");
 					 turnsInput.setText("");
 					 lengthInput.setText("");
 					 forceInput.setText("");
 					 
 					current = 0;
 					area = 0;
 					turns = 0;
 					length = 0;
 					force = 0;
     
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
	 * The positive-value check repeats the one in runCalc so that a selection event with
	 * incomplete inputs, such as the one a Spinner reports when first laid out, recalculates
	 * silently instead of raising the error dialog.
	 */
	public void onItemSelected(AdapterView parent, View v, int position, long id){
          
   	      getInputs();
	      
   	      if ((current > 0) && (area > 0) && (turns > 0) && (length > 0)){
   	          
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
