/*
 * Supplies the four rows of the power-circuit menu, each with a label and the same power-supply
 * icon. The constructor fills the label list and the images array once. getView reads both by
 * position and reuses a recycled row view when the list passes one.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Supplies the rows of the power-circuit menu. The order here decides which circuit each
 * position opens in PowerCircuits.
 */
public class PowerCircuitsListAdapter extends BaseAdapter
{
	private ArrayList<String> circuits = new ArrayList<String>();;
	/**
	 * Holds ten slots, but only the first four are set; each position below getCount needs a
	 * drawable here, and any slot left unset stays 0.
	 */
	int[] images = new int[10];
	
	public PowerCircuitsListAdapter()
	{
		// Power Circuits
		circuits.add("LM317 Adjustable Regulator");
		circuits.add("LM317 With Pass Transistor");
		circuits.add("Lithium Cell Charger");
		circuits.add("Battery Charge Checker");
		
		
		images[0]=R.drawable.power_supply_icon;
		images[1]=R.drawable.power_supply_icon;
		images[2]=R.drawable.power_supply_icon;
		images[3]=R.drawable.power_supply_icon;
	}

	@Override
	public int getCount() 
	{
		return circuits.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return circuits.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// The position doubles as the id because the rows are fixed after construction.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		if(view == null)
			view = LayoutInflater.from(parent.getContext())
					 .inflate(R.layout.list_row_design, parent, false);
		
		TextView calculatorLabel = (TextView) view.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) view.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(circuits.get(position));
		
		calculatorImage.setImageResource(images[position]);
		
		return view;
	}
}
