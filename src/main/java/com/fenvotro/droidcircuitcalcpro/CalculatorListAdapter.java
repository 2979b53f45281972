/*
 * Feeds the 31 calculator rows of the Calculators screen, each row a label plus an icon. Labels
 * are kept in an ArrayList and icons in an int array of drawable IDs, and entry i of one pairs
 * with entry i of the other. getView binds both to a row by list position. Calculators relies on
 * this same row order when it maps a tapped position back to a label, so any reordering or
 * insertion must be mirrored there.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CalculatorListAdapter extends BaseAdapter{

	/**
	 * These are the row labels in display order, and getCount reports their size.
	 */
	private ArrayList<String> calculators;
	/**
	 * Drawable IDs run parallel to the labels, and some rows share one icon, for example indexes 1
	 * and 2, 11 and 12, and 28 and 29.
	 */
	int[] images;
	public CalculatorListAdapter(){
		super();
		this.calculators=new ArrayList<String>();
		// The size is fixed at 31, one slot per label added below. A new label needs this size
		// raised and a new slot filled, because getView reads images[position] for every row.
		this.images=new int[31];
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
		calculators.add("\u0394-Y Transformation");
		calculators.add("ADC Calculator");
		calculators.add("Snubber Circuit Calculator");
		calculators.add("Stepper Motor Calculator");
		calculators.add("90° Mitered Corner (PCB)");
		calculators.add("Solenoid Coil Force");
		calculators.add("Capacitor RC Time & Energy");
		calculators.add("Inductor Stored Energy");
		calculators.add("Thermal Noise Calculator");
		calculators.add("Instrumentation Amp Calc");
		calculators.add("One turn loop inductance");
		calculators.add("Rect Loop Round Wire");
		calculators.add("Rect Loop Rect Wire");
		calculators.add("Single layer Coil Inductance");

		images[0]=R.drawable.ohm_law_icon;
		images[1]=R.drawable.volt_divider_icon;
		images[2]=R.drawable.volt_divider_icon;
		images[3]=R.drawable.led_icon;
		images[4]=R.drawable.filter_icon;
		images[5]=R.drawable.resonance_icon;
		images[6]=R.drawable.freq_calc_icon;
		images[7]=R.drawable.rf_icon;
		images[8]=R.drawable.timer_icon;
		images[9]=R.drawable.opamp_icon;
		images[10]=R.drawable.inductance_icon;
		images[11]=R.drawable.lm_icon;
		images[12]=R.drawable.lm_icon;
		images[13]=R.drawable.zener_icon;
		images[14]=R.drawable.trace_icon;
		images[15]=R.drawable.battery_icon;
		images[16]=R.drawable.wheatstone_icon;
		images[17]=R.drawable.delta_star_icon;
		images[18]=R.drawable.adc_icon;
		images[19]=R.drawable.snubber_icon;
		images[20]=R.drawable.stepper_motor_icon;
		images[21]=R.drawable.mitered_corner_icon;
		images[22]=R.drawable.solenoid_icon;
		images[23]=R.drawable.capacitor_icon;
		images[24]=R.drawable.inductor_icon;
		images[25]=R.drawable.thermal_noise_icon;
		images[26]=R.drawable.instrumentation_amp_icon;
		images[27]=R.drawable.one_loop_inductance_icon;
		images[28]=R.drawable.rect_loop_inductance_icon;
		images[29]=R.drawable.rect_loop_inductance_icon;
		images[30]=R.drawable.single_layer_coil_icon;

	}
	@Override
	public int getCount() {
		return calculators.size();
	}

	@Override
	public Object getItem(int index) {
		return calculators.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The row ID is simply the position, since the entries have no separate identifiers.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when one is given; otherwise a row is inflated without
		// attaching it, since the ListView adds it.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.list_row_design, parent, false);
		}
		TextView calculatorLabel=(TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage=(ImageView) convertView.findViewById(R.id.calculator_image_id);
		// Both views are set on every call, because a reused row still holds the previous row's
		// text and icon.
		calculatorLabel.setText(calculators.get(position));
		calculatorImage.setImageResource(images[position]);
		return convertView;
	}
}
