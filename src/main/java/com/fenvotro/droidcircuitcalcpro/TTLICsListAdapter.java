/*
 * Adapts a String array into list rows that each show the string beside the same TTL icon. The
 * position serves as both the row id and the array index.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Supplies the 74xx IC rows of TTLICsPinouts, in the order of its labels.
 */
public class TTLICsListAdapter extends BaseAdapter {

	private String[] ics;

	public TTLICsListAdapter(String[] ics) {
		// Keeps a reference to the caller's array; it is not copied.
		this.ics = ics;
	}

	@Override
	public int getCount() {
		return ics.length;
	}

	@Override
	public Object getItem(int index) {
		return ics[index];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// A row is inflated only when no recycled row is offered, and the text and icon are
			// set on every call.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		((TextView) convertView.findViewById(R.id.calculator_name_id)).setText(ics[position]);
		((ImageView) convertView.findViewById(R.id.calculator_image_id)).setImageResource(R.drawable.ttl_icon);
		return convertView;
	}

}
