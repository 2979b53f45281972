/*
 * Supplies a list with three filter names and their icons, inflating list_row_design rows and
 * filling each row's label and image by position. Names and icons are parallel: filters.get(i)
 * pairs with images[i], and getCount follows the names list, so only the first three icon slots
 * are ever read.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FilterListAdapter extends BaseAdapter {
	
	private ArrayList<String> filters = new ArrayList<String>();
	/**
	 * Icon resource per row, indexed like filters; getView reads images[position], so each added
	 * name needs an icon at the same index.
	 */
	int[] images = new int[4];
	
	public FilterListAdapter() {
		filters.add("RC Filter");
		filters.add("LC Filter");
		filters.add("Op Amp Active Filter");
		
		images[0] = R.drawable.rc_icon;
		images[1] = R.drawable.inductance_icon;
		images[2] = R.drawable.opamp_icon;
	}
	
	@Override
	public int getCount() {
		return filters.size();
	}

	@Override
	public Object getItem(int position) {
		return filters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		// A recycled row from the ListView is reused as is; a new one is inflated with
		// attachToRoot false, so the parent's layout params apply while the ListView adds the row
		// itself.
		if(row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView label = (TextView) row.findViewById(R.id.calculator_name_id);
		ImageView image = (ImageView) row.findViewById(R.id.calculator_image_id);
		
		label.setText(filters.get(position));
		image.setImageResource(images[position]);
		
		return row;
	}
}
