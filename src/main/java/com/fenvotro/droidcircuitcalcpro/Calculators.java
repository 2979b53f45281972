/*
 * Main calculator menu: shows the list from CalculatorListAdapter and opens the matching
 * calculator activity when a row is tapped. The constructor fills calcs with the same 31 labels in
 * the same order as the adapter. The click listener looks up the tapped position in calcs and
 * tests the label against a chain of string comparisons, each branch starting one activity class
 * with no extras. Because routing depends on label text, a label changed in only one of the two
 * lists leaves its row doing nothing.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public class Calculators extends Activity{
	CalculatorListAdapter calcAdapter;
	ListView list;
	/**
	 * This is the position-to-label lookup for routing, so index i must hold the label the adapter
	 * shows at row i.
	 */
	String[] calcs;

	public Calculators(){
		super();
		// The array is sized to the 31 rows the adapter supplies, so positions 0 to 30 all have a
		// label.
		this.calcs=new String[31];
		calcs[0]="Ohm Law";
		calcs[1]="Resistor Voltage Divider";
		calcs[2]="Parallel Resistors";
		calcs[3]="LED Resistor";
		calcs[4]="Filter Circuits";
		calcs[5]="Resonance";
		calcs[6]="Frequency and Wavelength";
		calcs[7]="RF Calculators";
		calcs[8]="555 Timer Calculators";
		calcs[9]="Op Amp Calculators";
		calcs[10]="Air Core Inductor";
		calcs[11]="LM317 Constant Current";
		calcs[12]="LM317 Voltage Regulator";
		calcs[13]="Zener Diode";
		calcs[14]="PCB Trace Calculator";
		calcs[15]="Battery Charge Time";
		calcs[16]="Wheatstone Bridge Calc";
		calcs[17]="\u0394-Y Transformation";
		calcs[18]="ADC Calculator";
		calcs[19]="Snubber Circuit Calculator";
		calcs[20]="Stepper Motor Calculator";
		calcs[21]="90° Mitered Corner (PCB)";
		calcs[22]="Solenoid Coil Force";
		calcs[23]="Capacitor RC Time & Energy";
		calcs[24]="Inductor Stored Energy";
		calcs[25]="Thermal Noise Calculator";
		calcs[26]="Instrumentation Amp Calc";
		calcs[27]="One turn loop inductance";
		calcs[28]="Rect Loop Round Wire";
		calcs[29]="Rect Loop Rect Wire";
		calcs[30]="Single layer Coil Inductance";
	}
	/**
	 * The adapter is built each time the activity is created, and it keeps its own copy of the
	 * labels, separate from calcs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is called before setContentView, because Android requires window features to be
		// requested first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calculators_layout);
		list = (ListView) findViewById(R.id.list);
		calcAdapter=new CalculatorListAdapter();

		list.setAdapter(calcAdapter);
		// Only position is used; id carries the same value because the adapter's getItemId returns
		// the position.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Branches are tested in list order, and the first equal label wins; if none
				// matches, the tap does nothing. For example, tapping row 12 reads calcs[12],
				// "LM317 Voltage Regulator", fails the twelve earlier tests, and starts LMVoltReg.
				if(calcs[position].equals("Ohm Law")){
					Intent ohmLawIntent=new Intent(Calculators.this, OhmLaw.class);
					startActivity(ohmLawIntent);
				}
				else if(calcs[position].equals("Resistor Voltage Divider")){
					Intent voltDividerIntent=new Intent(Calculators.this, VoltDivider.class);
					startActivity(voltDividerIntent);
				}
				else if(calcs[position].equals("Parallel Resistors")){
					Intent voltDividerIntent=new Intent(Calculators.this, ParallelResistance.class);
					startActivity(voltDividerIntent);
				}
				else if(calcs[position].equals("LED Resistor")){
					Intent ledResIntent=new Intent(Calculators.this, LedRes.class);
					startActivity(ledResIntent);
				}
				else if(calcs[position].equals("Filter Circuits")){
					Intent rcFilterIntent=new Intent(Calculators.this, FilterCircuits.class);
					startActivity(rcFilterIntent);
				}
				else if(calcs[position].equals("Resonance")){
					Intent resonanceIntent=new Intent(Calculators.this, Resonance.class);
					startActivity(resonanceIntent);
				}
				else if(calcs[position].equals("Frequency and Wavelength")){
					Intent resonanceIntent=new Intent(Calculators.this, FrequencyCalc.class);
					startActivity(resonanceIntent);
				}
				else if(calcs[position].equals("RF Calculators")){
					Intent rfIntent=new Intent(Calculators.this, RFCalcs.class);
					startActivity(rfIntent);
				}
				else if(calcs[position].equals("555 Timer Calculators")){
					Intent timerIntent=new Intent(Calculators.this, TimerCalculators.class);
					startActivity(timerIntent);
				}
				else if(calcs[position].equals("Op Amp Calculators")){
					Intent opAmpIntent=new Intent(Calculators.this, OpAmpCalculators.class);
					startActivity(opAmpIntent);
				}
				else if(calcs[position].equals("Air Core Inductor")){
					Intent opAmpNonIntent=new Intent(Calculators.this, Inductance.class);
					startActivity(opAmpNonIntent);
				}
				else if(calcs[position].equals("LM317 Constant Current")){
					Intent lmCurrIntent=new Intent(Calculators.this, LMContantCurrent.class);
					startActivity(lmCurrIntent);
				}
				else if(calcs[position].equals("LM317 Voltage Regulator")){
					Intent lmVoltIntent=new Intent(Calculators.this, LMVoltReg.class);
					startActivity(lmVoltIntent);
				}
				else if(calcs[position].equals("Zener Diode")){
					Intent zenerIntent=new Intent(Calculators.this, Zener.class);
					startActivity(zenerIntent);
				}
				else if(calcs[position].equals("PCB Trace Calculator")){
					Intent traceIntent=new Intent(Calculators.this, PCBTraceCalculator.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Battery Charge Time")){
					Intent traceIntent=new Intent(Calculators.this, BatteryChargeTimeCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Wheatstone Bridge Calc")){
					Intent traceIntent=new Intent(Calculators.this, WheatStoneBridgeCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("\u0394-Y Transformation")){
					Intent traceIntent=new Intent(Calculators.this, DeltaStarTransformationCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("ADC Calculator")){
					Intent traceIntent=new Intent(Calculators.this, ADCCalculator.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Snubber Circuit Calculator")){
					Intent traceIntent=new Intent(Calculators.this, SnubberCircuitCalculator.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Stepper Motor Calculator")){
					Intent traceIntent=new Intent(Calculators.this, StepperMotorCalculator.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("90° Mitered Corner (PCB)")){
					Intent traceIntent=new Intent(Calculators.this, MiteredCornerCaclculator.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Solenoid Coil Force")){
					Intent traceIntent=new Intent(Calculators.this, SolenoidCoilForceCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Capacitor RC Time & Energy")){
					Intent traceIntent=new Intent(Calculators.this, CapacitorRCTimeAndEnergyCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Inductor Stored Energy")){
					Intent traceIntent=new Intent(Calculators.this, InductorStoredEnergyCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Thermal Noise Calculator")){
					Intent traceIntent=new Intent(Calculators.this, ThermalNoiseCalculator.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Instrumentation Amp Calc")){
					Intent traceIntent=new Intent(Calculators.this, InstrumentationAmpCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("One turn loop inductance")){
					Intent traceIntent=new Intent(Calculators.this, OneTurnLoopInductanceCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Rect Loop Round Wire")){
					Intent traceIntent=new Intent(Calculators.this, RectLoopRoundWireCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Rect Loop Rect Wire")){
					Intent traceIntent=new Intent(Calculators.this, RectLoopRectWireCalc.class);
					startActivity(traceIntent);
				}else if(calcs[position].equals("Single layer Coil Inductance")){
					// This is the last of the 31 branches. A new calculator needs its label added
					// to calcs and to the adapter at the same position, plus a branch here with
					// the same text.
					Intent traceIntent=new Intent(Calculators.this, SinglelayerCoilInductanceCalc.class);
					startActivity(traceIntent);
				}

			}
		});

	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// R.menu.main is inflated into the options menu, and returning true lets that menu appear.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed(){
		// finish closes this menu screen so the activity beneath it in the task resumes.
		finish();
		return;
	}
}
