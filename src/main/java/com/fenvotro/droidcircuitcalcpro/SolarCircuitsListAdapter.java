/*
 * Supplies a ListView with eight fixed circuit labels, each drawn with the same solar icon. The
 * constructor fills the label list, and getView inflates a row layout only when no recycled view
 * is given, then sets the label and icon for the position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SolarCircuitsListAdapter extends BaseAdapter {
	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * Has a single slot, and getView uses images[0] for every row regardless of position.
	 */
	int[] images = new int[1];
	
	public SolarCircuitsListAdapter(){
		super();		
		
		circuits.add("12V LDO Solar Charger");
		circuits.add("12V Solar Charger");
		circuits.add("DIY Solar Tracker");
		circuits.add("LTC4357 Solar Charger");
		circuits.add("Portable Power Inverter");
		circuits.add("Solar Battery Charger");
		circuits.add("Solar Charge Controller");
		circuits.add("Solar LED Lantern");
		
		images[0] = R.drawable.solar_icon;
		
	}
	
	@Override
	public int getCount() {
		return circuits.size();
	}

	@Override
	public Object getItem(int index) {
		// Returns the label text, so the position must be below getCount.
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {		
		// The row id is simply its position.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// A non-null convertView is a recycled row and is reused as-is, so both the label and the
		// icon must be reset below on every call.
		if(convertView == null){
			LayoutInflater lInflate = LayoutInflater.from(parent.getContext());
			convertView = lInflate.inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView label = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView icon = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		label.setText(circuits.get(position));
		icon.setImageResource(images[0]);
		return convertView;
	}
}
