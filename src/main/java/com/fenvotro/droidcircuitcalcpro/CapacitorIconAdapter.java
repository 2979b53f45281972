/*
 * Supplies four capacitor types, each as a label with its circuit symbol, to an adapter view by
 * position. The constructor fills the calculators labels and the symbols drawables in matching
 * order. getView pairs them by index on a row_grid tile, inflating one only when no recycled view
 * is given.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CapacitorIconAdapter extends BaseAdapter {
	
	private ArrayList<String> calculators = new ArrayList<String>();
	
	/**
	 * Has five slots with four filled. getCount is 4, taken from calculators, so only indexes 0 to
	 * 3 are read.
	 */
	int[] symbols = new int[5];
	
	public CapacitorIconAdapter(){
		//The ordering of the calculators must line up with the ordering of the symbols that represent the calculator in the "symbols" array.
		calculators.add("Non Polar Capacitor");
		calculators.add("Polar Capacitor");
		calculators.add("Preset Capacitor");
		calculators.add("Variable Capacitor");
		
		symbols[0] = R.drawable.non_polar_capacitor_symbol;
		symbols[1] = R.drawable.polar_capacitor_symbol;
		symbols[2] = R.drawable.preset_cap_symbol;
		symbols[3] = R.drawable.variable_cap_symbol;
		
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
			if(convertView == null)
			{
			   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			   convertView=inflater.inflate(R.layout.row_grid, parent, false);
			}       

			
			ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.item_image);
			TextView calculatorLabel = (TextView) convertView.findViewById(R.id.item_text);
			// Both image and label are set on each call so a recycled tile drops its previous
			// symbol and label.
			calculatorImage.setImageResource(symbols[position]);
			calculatorLabel.setText(calculators.get(position));
			return convertView;
		         
	}


	
}
