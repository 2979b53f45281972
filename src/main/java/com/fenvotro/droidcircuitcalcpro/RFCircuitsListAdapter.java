/*
 * Builds the rows for the RF circuits list. The constructor loads ten circuit labels and one icon
 * id, and getCount and getItem read from the label list. getView reuses or inflates a row layout,
 * sets the label for the position, and always uses the single stored icon. RFCircuits relies on
 * this label order when it turns a tapped position into a screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// RFCircuitsListAdapter extends the BaseAdapter so that it can be used to populate ListView of RFCircuits
public class RFCircuitsListAdapter extends BaseAdapter {

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * A single slot is enough because getView reads index 0 for every position and never indexes
	 * by row.
	 */
	int[] images = new int[1];
	
	//Constructor
	public RFCircuitsListAdapter(){	  
		
		//Add Strings to the list
		circuits.add("1 Watt FM Amplifier");
		circuits.add("AM Reciever Circuit");
		circuits.add("BA1404 Stereo FM Transmitter");
		circuits.add("Cable TV Amplifier");
		circuits.add("Cell Phone Detector");
		circuits.add("FM Radio Receiver");
		circuits.add("Low Power AM Tx");
		circuits.add("MAX2606 FM Transmitter");
		circuits.add("Tiny FM Radio Receiver");
		// Ten labels give getCount a value of 10; their order must match the calcs array in
		// RFCircuits.
		circuits.add("TV Antenna Amplifier");
		
		images[0] = R.drawable.rf_circuits_icon;
	}
			
   @Override
	public int getCount() {
		return circuits.size();
	}

	@Override
	public Object getItem(int index) {
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when the ListView passes no reusable row; false defers attaching to
			// the ListView.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		
		// The label is set on every call, so a reused row shows this position's text instead of an
		// earlier one.
		calculatorLabel.setText(circuits.get(position));
	
	    // every row shares the same icon
	    calculatorImage.setImageResource(images[0]);
		
		return convertView;
	}
	
}
