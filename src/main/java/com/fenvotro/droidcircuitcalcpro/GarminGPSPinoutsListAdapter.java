/*
 * Supplies four Garmin GPS pinout names and their icons to list_row_design rows, pairing
 * gps.get(i) with images[i]. getCount follows the names list, and rows are reused whenever the
 * ListView passes one back.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GarminGPSPinoutsListAdapter extends BaseAdapter {
	
	private ArrayList<String> gps = new ArrayList<String>();
	/**
	 * One slot per name; getView indexes by position, so a name without a slot throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] images = new int[4];
	
	public GarminGPSPinoutsListAdapter() {
		gps.add("Garmin GPS EM-406");
		gps.add("Garmin GPS EM-411");
		gps.add("Garmin 4 Pin Round");
		gps.add("Garmin GPS Nuvi");
		
		images[0] = R.drawable.garmin_em406_icon;
		// The first two entries share the same icon resource.
		images[1] = R.drawable.garmin_em406_icon;
		images[2] = R.drawable.garmin_4_pin_round_icon;
		images[3] = R.drawable.garmin_nuvi_icon;
	}
	
	@Override
	public int getCount() {
		return gps.size();
	}

	@Override
	public Object getItem(int position) {
		return gps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		if(row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView label = (TextView) row.findViewById(R.id.calculator_name_id);
		ImageView image = (ImageView) row.findViewById(R.id.calculator_image_id);
		
		
		// The label and the icon come from the same position, so reordering one list means
		// reordering the other.
		label.setText(gps.get(position));
		image.setImageResource(images[position]);
		
		return row;
	}
}
