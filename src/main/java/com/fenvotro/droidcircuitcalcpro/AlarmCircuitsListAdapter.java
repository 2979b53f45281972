/*
 * Supplies the rows of the alarm-and-bell circuit list: seven fixed titles, each shown with the
 * same alarm icon. The list order matters, because the screen that uses this adapter maps a tapped
 * position back to a circuit through its own array in this same order.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AlarmCircuitsListAdapter extends BaseAdapter {
	
	private ArrayList<String> circuits = new ArrayList<String>();
	
	/**
	 * Holds one icon that getView gives to every row.
	 */
	int images[] = new int[1];

	
	public AlarmCircuitsListAdapter() {
		
		circuits.add("Ding Dong Bell");
		circuits.add("Police Siren");
		circuits.add("Siren Generator");
		circuits.add("Telephone Ring Bell");
		circuits.add("Touch Musical Bell");
		circuits.add("UM66 Melody Bell");
		circuits.add("Simple Electronic Buzzer");
		
		
		images[0] = R.drawable.alarms_icon;
		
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
		// A row's ID is just its position, since the list never changes after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Inflates a new row only when the ListView has no view to recycle; a recycled row has its
		// label and icon overwritten below.
		if (convertView == null) {
			 convertView = LayoutInflater.from(parent.getContext()).inflate(
                     R.layout.list_row_design, parent, false);
        }
		 
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);
		
		return convertView;
	}

}
