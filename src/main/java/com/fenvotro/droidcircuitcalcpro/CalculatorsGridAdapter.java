/*
 * Supplies the grid's tiles, one label and one drawable icon per calculator, looked up by
 * position. The constructor fills two parallel collections, calculators and images, and getView
 * pairs them by the same index. getView reuses the tile view the grid hands back when it can.
 * getCount comes from calculators alone, so it limits which image slots are ever read.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CalculatorsGridAdapter extends BaseAdapter {
	
	/**
	 * Drives the count and the label of each tile. Its order must match both the functions list in
	 * CalculatorsGrid and the images array.
	 */
	private ArrayList<String> calculators = new ArrayList<String>();
	
	/**
	 * Icon resource IDs indexed like calculators. It has 28 slots and 27 are filled, index 0 to
	 * 26. getView only asks for positions below getCount, which is 27, so slot 27 is not read.
	 */
	int[] images = new int[28];
	
	public CalculatorsGridAdapter(){
		//The ordering of the calculators must line up with the ordering of the images that represent the calculator in the "images" array.
		calculators.add("Ohm Law");
		calculators.add("Resistor Voltage Divider");
		calculators.add("Parallel Resistors");
		calculators.add("LED Resistor");
		calculators.add("Filter Circuits");
		calculators.add("Resonance");
		calculators.add("Frequency and Wavelength");
		calculators.add("RF Calculators");
		calculators.add("555 Timer Calculators");
		calculators.add("Op Amp Calculators");
		calculators.add("Air Core Inductor");
		calculators.add("LM317 Constant Current");
		calculators.add("LM317 Voltage Regulator");
		calculators.add("Zener Diode");
		calculators.add("PCB Trace Calculator");
		calculators.add("Battery Charge Time");
		calculators.add("Wheatstone Bridge Calc");
		calculators.add("Δ-Y Transformation");
		calculators.add("ADC Calculator");
		calculators.add("Snubber Circuit Calculator");
		calculators.add("Stepper Motor Calculator");
		calculators.add("90° Mitered Corner (PCB)");
		calculators.add("Solenoid Coil Force");
		calculators.add("Capacitor RC Time & Energy");
		calculators.add("Inductor Stored Energy");
		calculators.add("Thermal Noise Calculator");
		calculators.add("Instrumentation Amp Calc");
		
		//Images starts
		images[0] = R.drawable.ohm_law_icon;
		images[1] = R.drawable.volt_divider_icon;
		// Parallel Resistors reuses the voltage divider icon, so two tiles share one image.
		images[2] = R.drawable.volt_divider_icon;
		images[3] = R.drawable.led_icon;
		images[4] = R.drawable.filter_icon;
		images[5] = R.drawable.resonance_icon;
		images[6] = R.drawable.freq_calc_icon;
		images[7] = R.drawable.rf_icon;
		images[8] = R.drawable.timer_icon;
		images[9] = R.drawable.opamp_icon;
		images[10] = R.drawable.inductance_icon;
		// Both LM317 entries, index 11 and 12, share the same icon.
		images[11] = R.drawable.lm_icon;
		images[12] = R.drawable.lm_icon;
		images[13] = R.drawable.zener_icon;
		images[14] = R.drawable.trace_icon;
		images[15] = R.drawable.battery_icon;
		images[16] = R.drawable.wheatstone_icon;
		images[17] = R.drawable.delta_star_icon;
		images[18] = R.drawable.adc_icon;
		images[19] = R.drawable.snubber_icon;
		images[20] = R.drawable.stepper_motor_icon;
		images[21] = R.drawable.mitered_corner_icon;
		images[22] = R.drawable.solenoid_icon;
		images[23] = R.drawable.capacitor_icon;
		images[24] = R.drawable.inductor_icon;
		images[25] = R.drawable.thermal_noise_icon;
		images[26] = R.drawable.instrumentation_amp_icon;
		//Image ends
	}
	
	@Override
	public int getCount(){
		return calculators.size();
	}
	
	@Override
	public Object getItem(int index){
		return calculators.get(index);
	}
	
	@Override
	public long getItemId(int position){
		// The position doubles as the ID. It stays stable because the list never changes after
		// construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
			// The grid passes null when it has no recycled tile, so a new one is inflated from
			// row_grid_calc without attaching it to parent. Otherwise the old view is reused as
			// is.
			if(convertView == null)
			{
			   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			   convertView=inflater.inflate(R.layout.row_grid_calc, parent, false);
			}       

			
			ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.item_image);
			TextView calculatorLabel = (TextView) convertView.findViewById(R.id.item_text);
			// Image and text are set on every call, reused or not, because a recycled tile still
			// shows the calculator it held before. For example, position 5 sets resonance_icon and
			// the label "Resonance".
			calculatorImage.setImageResource(images[position]);
			calculatorLabel.setText(calculators.get(position));
			return convertView;
		         
	}


	
}
