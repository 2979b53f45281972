/*
 * Supplies the rows of the RC plane circuits list. The constructor fills four labels and four icon
 * ids at matching positions, and getCount and getItem read the label list. getView inflates or
 * reuses a row and fills its text and icon for a position. RCPlaneCircuits matches taps against
 * this same order.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// RCPlaneCircuitsListAdapter extends the BaseAdapter so that it can be used to populate ListView of RCPlaneCircuits
public class RCPlaneCircuitsListAdapter extends BaseAdapter {

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * Holds icon ids indexed by row position; only slots 0 to 3 are set, one for each label.
	 */
	int[] images = new int[10];
	
	//Constructor
	public RCPlaneCircuitsListAdapter(){	  
		
		//Add Strings to the list
		circuits.add("Crashed Plane Locator");
		circuits.add("RC Cam Switch");
		circuits.add("RC Servo Pulse Generator");
		circuits.add("RC Servo Pulser");
		
		images[0] = R.drawable.rc_plane_icon;
		images[1] = R.drawable.rc_plane_icon;
		images[2] = R.drawable.rc_plane_icon;
		images[3] = R.drawable.rc_plane_icon;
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
			// Inflates only when the ListView offers no row to recycle; false leaves attaching the
			// row to the ListView.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		
		// Text and icon are set on every call, so a recycled row never keeps another position's
		// content.
		calculatorLabel.setText(circuits.get(position));
	
	    calculatorImage.setImageResource(images[position]);
		
		return convertView;
	}
	
}
