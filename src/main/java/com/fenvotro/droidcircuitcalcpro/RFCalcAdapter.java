/*
 * Feeds the RF calculators list. The constructor stores five calculator labels and, at the same
 * positions, their icon ids. getCount and getItem read the labels, and getView builds or reuses a
 * row and sets its text and icon. RFCalcs maps each tapped position to a calculator using this
 * same order.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// RFCalcAdapter extends the BaseAdapter so that it can be used to populate ListView of RFCalcs
public class RFCalcAdapter extends BaseAdapter {
	
	private ArrayList<String> calculators = new ArrayList<String>();
	
	/**
	 * Holds icon ids by row position; slots 0 to 4 match the five labels, and both attenuator rows
	 * share one icon.
	 */
	int[] images = new int[8];
	
	//Constructor
	public RFCalcAdapter(){	  
		
		//Add Strings to the list
		calculators.add("Microstrip Calculator");
		calculators.add("Coaxial Cable Calculator");
		calculators.add("Pi Attenuator Calculator");
		calculators.add("T Attenuator Calculator");
		calculators.add("Straight Wire Calculator");
		
		images[0] = R.drawable.micro_strip_icon;
		images[1] = R.drawable.coax_icon;
		images[2] = R.drawable.attenuator_icon;
		images[3] = R.drawable.attenuator_icon;
		images[4] = R.drawable.wire_inductance_icon;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when no recycled view is passed in; false lets the
			// ListView attach the row itself.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		// Both label and icon are reset on each call, so reused rows show this position's data
		// rather than old content.
		calculatorLabel.setText(calculators.get(position));
	
	    calculatorImage.setImageResource(images[position]);
		
		return convertView;
	}

}
