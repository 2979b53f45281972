/*
 * Shows a full-screen grid of calculator tiles and opens the matching calculator screen when a
 * tile is tapped. onCreate fills the functions list with the tile labels, attaches a
 * CalculatorsGridAdapter that builds its own copy of the same labels and icons, and registers a
 * click listener. The listener maps the tapped position back to a label through functions and
 * starts the activity for that label. Because of this, the two lists must hold the same strings in
 * the same order. Back closes this screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class CalculatorsGrid extends Activity {
	
	/**
	 * Labels in grid order, used only by the click listener to turn a tapped position into a
	 * label. Each string must match one of the equals checks below exactly, or the tap does
	 * nothing.
	 */
	private ArrayList<String> functions = new ArrayList<String>();
	GridView gridView;
	CalculatorsGridAdapter iconAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because a window feature can no longer be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.calculators_grid_layout);
		
		// Position i here must name the same calculator as position i in CalculatorsGridAdapter,
		// since the grid draws the adapter's labels but taps are resolved through this list. For
		// example, tapping the fourth tile gives position 3, functions.get(3) is "LED Resistor",
		// and LedRes starts. If the adapter had a different string at index 3, the tile would show
		// one name and open another screen.
		functions.add("Ohm Law");
		functions.add("Resistor Voltage Divider");
		functions.add("Parallel Resistors");
		functions.add("LED Resistor");
		functions.add("Filter Circuits");
		functions.add("Resonance");
		functions.add("Frequency and Wavelength");
		functions.add("RF Calculators");
		functions.add("555 Timer Calculators");
		functions.add("Op Amp Calculators");
		functions.add("Air Core Inductor");
		functions.add("LM317 Constant Current");
		functions.add("LM317 Voltage Regulator");
		functions.add("Zener Diode");
		functions.add("PCB Trace Calculator");
		functions.add("Battery Charge Time");
		functions.add("Wheatstone Bridge Calc");
		functions.add("Δ-Y Transformation");
		functions.add("ADC Calculator");
		functions.add("Snubber Circuit Calculator");
		functions.add("Stepper Motor Calculator");
		functions.add("90° Mitered Corner (PCB)");
		functions.add("Solenoid Coil Force");
		functions.add("Capacitor RC Time & Energy");
		functions.add("Inductor Stored Energy");
		functions.add("Thermal Noise Calculator");
		functions.add("Instrumentation Amp Calc");
		
		
		gridView = (GridView) findViewById(R.id.gridView1);
		// The adapter keeps its own label and icon arrays, and nothing from functions is passed
		// in.
		iconAdapter = new CalculatorsGridAdapter();
		gridView.setAdapter(iconAdapter);
		// position is the tile index reported by the grid, from 0 up to the adapter's count minus
		// one.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id){
				
				// Labels are compared by value with equals, one after another, so a label with no
				// matching branch, or a typo on either side, starts nothing and gives no error.
				// Each branch builds an explicit Intent to one activity class and starts it on top
				// of this screen.
				if(functions.get(position).equals("Ohm Law")){
					Intent ohmLawIntent = new Intent(CalculatorsGrid.this, OhmLaw.class);
					startActivity(ohmLawIntent);
				}else if(functions.get(position).equals("Resistor Voltage Divider")){
					Intent voltDividerIntent = new Intent(CalculatorsGrid.this, VoltDivider.class);
					startActivity(voltDividerIntent);
				}else if(functions.get(position).equals("Parallel Resistors")){
					Intent voltDividerIntent = new Intent(CalculatorsGrid.this, ParallelResistance.class);
					startActivity(voltDividerIntent);
				}else if(functions.get(position).equals("LED Resistor")){
					Intent ledResIntent = new Intent(CalculatorsGrid.this, LedRes.class);
					startActivity(ledResIntent);
				}else if(functions.get(position).equals("Filter Circuits")){
					Intent rcFilterIntent = new Intent(CalculatorsGrid.this, FilterCircuits.class);
					startActivity(rcFilterIntent);
				}else if(functions.get(position).equals("Resonance")){
					Intent resonanceIntent = new Intent(CalculatorsGrid.this, Resonance.class);
					startActivity(resonanceIntent);
				}else if(functions.get(position).equals("Frequency and Wavelength")){
					Intent resonanceIntent = new Intent(CalculatorsGrid.this, FrequencyCalc.class);
					startActivity(resonanceIntent);
				}else if(functions.get(position).equals("RF Calculators")){
					Intent rfIntent = new Intent(CalculatorsGrid.this, RFCalcs.class);
					startActivity(rfIntent);
				}else if(functions.get(position).equals("555 Timer Calculators")){
					Intent timerIntent = new Intent(CalculatorsGrid.this, TimerCalculators.class);
					startActivity(timerIntent);
				}else if(functions.get(position).equals("Op Amp Calculators")){
					Intent opAmpIntent = new Intent(CalculatorsGrid.this, OpAmpCalculators.class);
					startActivity(opAmpIntent);
				}else if(functions.get(position).equals("Air Core Inductor")){
					Intent opAmpNonIntent = new Intent(CalculatorsGrid.this, Inductance.class);
					startActivity(opAmpNonIntent);
				}else if(functions.get(position).equals("LM317 Constant Current")){
					Intent lmCurrIntent = new Intent(CalculatorsGrid.this, LMContantCurrent.class);
					startActivity(lmCurrIntent);
				}else if(functions.get(position).equals("LM317 Voltage Regulator")){
					Intent lmVoltIntent = new Intent(CalculatorsGrid.this, LMVoltReg.class);
					startActivity(lmVoltIntent);
				}else if(functions.get(position).equals("Zener Diode")){
					Intent zenerIntent = new Intent(CalculatorsGrid.this, Zener.class);
					startActivity(zenerIntent);
				}else if(functions.get(position).equals("PCB Trace Calculator")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, PCBTraceCalculator.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Battery Charge Time")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, BatteryChargeTimeCalc.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Wheatstone Bridge Calc")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, WheatStoneBridgeCalc.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Δ-Y Transformation")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, DeltaStarTransformationCalc.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("ADC Calculator")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, ADCCalculator.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Snubber Circuit Calculator")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, SnubberCircuitCalculator.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Stepper Motor Calculator")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, StepperMotorCalculator.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("90° Mitered Corner (PCB)")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, MiteredCornerCaclculator.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Solenoid Coil Force")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, SolenoidCoilForceCalc.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Capacitor RC Time & Energy")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, CapacitorRCTimeAndEnergyCalc.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Inductor Stored Energy")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, InductorStoredEnergyCalc.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Thermal Noise Calculator")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, ThermalNoiseCalculator.class);
					startActivity(traceIntent);
				}else if(functions.get(position).equals("Instrumentation Amp Calc")){
					Intent traceIntent = new Intent(CalculatorsGrid.this, InstrumentationAmpCalc.class);
					startActivity(traceIntent);
				}
				
			}
		});
		
		
		
	}

	/**
	 * Inflates R.menu.main into the options menu, and returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Closes this screen with finish() when back is pressed.
	 */
	public void onBackPressed() {
    	finish();
		
    }

}
