/*
 * Supplies the rows of the 555 timer circuit list: a fixed list of seven labels built in the
 * constructor and one shared icon. getView inflates list_row_design when there is no view to
 * reuse, then sets the label for the given position and the same icon on every row. Positions run
 * from 0 to 6, in the order the labels were added.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class TimerCircuitsListAdapter extends BaseAdapter{
	
	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * Holds the single icon resource that getView uses for every row.
	 */
	int[] images = new int[1];
	
	public TimerCircuitsListAdapter() {
		circuits.add("555 Bi Color LED Driver");
		circuits.add("555 Car Tacho Meter Circuit");
		circuits.add("555 Continuity Tester");
		circuits.add("555 Darkness Detector");
		circuits.add("555 Machine Gun Sound");
		circuits.add("555 Metal Detector");
		circuits.add("Battery Status Monitor");
		images[0] = R.drawable.timer_ic_icon;
	}

	@Override
	public int getCount() {
		// Seven rows, one for each label added in the constructor.
		return circuits.size();
	}

	@Override
	public Object getItem(int index) {
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A non-null convertView is a recycled row, so only its label and image are reset, without
		// inflating again.
		if(convertView == null){
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);
		
		return convertView;
	}

}
