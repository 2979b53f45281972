/*
 * Feeds the fuse list with four fuse type names, each drawn with the same fuse icon in a
 * list_row_design row. The row order matches the calcs array in Fuses, whose click handler turns
 * the clicked position into the title it sends to FuseWebView.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FusesListAdapter extends BaseAdapter {
	
	private ArrayList<String> fuses = new ArrayList<String>();
	/**
	 * One slot only, because getView always reads images[0], so adding rows needs no new icon.
	 */
	int[] images = new int[1];
	
	public FusesListAdapter() {
		fuses.add("Fuse With Color Dots");
		fuses.add("2 Band Fuse");
		fuses.add("3 Band Fuse");
		fuses.add("4 Band Fuse");
		
		// All rows share the same icon
		images[0] = R.drawable.fuse_icon;
	}
	
	@Override
	public int getCount() {
		return fuses.size();
	}

	@Override
	public Object getItem(int position) {
		return fuses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		// A recycled row is reused; otherwise a new one is inflated without attaching, leaving the
		// ListView to add it.
		if(row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView label = (TextView) row.findViewById(R.id.calculator_name_id);
		ImageView image = (ImageView) row.findViewById(R.id.calculator_image_id);
		
		
		label.setText(fuses.get(position));
		image.setImageResource(images[0]);
		
		return row;
	}
}
