/*
 * Feeds the security circuit list with five labelled rows, all using the same security icon.
 * getView binds the label and icon at the same position. The label order must match the calcs
 * array in SecurityCircuits, whose click handler picks the screen to open by comparing
 * calcs[position] with fixed names.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SecurityCircuitsListAdapter extends BaseAdapter 
{

	private ArrayList<String> circuits = new ArrayList<String>();
	
	/**
	 * Room for ten icons, but only indexes 0 to 4 are set; getCount follows the five labels, so
	 * the unset zero slots are never read.
	 */
	int[] images = new int[10];
	
	public SecurityCircuitsListAdapter ()
	{
		circuits.add("Mini IR Transmitter");
		circuits.add("Powerful IR Transmitter");
		circuits.add("Simple IR Reciever");
		circuits.add("Sensitive IR Reciever");
		circuits.add("IR Beam Breaker Security");
		
		images[0] = R.drawable.security_icon;
		images[1] = R.drawable.security_icon;
		images[2] = R.drawable.security_icon;
		images[3] = R.drawable.security_icon;
		images[4] = R.drawable.security_icon;
	}
	
	@Override
	public int getCount() 
	{
		return circuits.size();
	}

	@Override
	public Object getItem(int index) 
	{
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		if(convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView)convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView)convertView.findViewById(R.id.calculator_image_id);
		
		calculatorLabel.setText(circuits.get(position));
		
		calculatorImage.setImageResource(images[position]);
		
		
		return convertView;
	}

}
