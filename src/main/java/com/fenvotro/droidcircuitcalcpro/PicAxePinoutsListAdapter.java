/*
 * Supplies the PICAXE list rows, each built from list_row_design with a name from picaxes and an
 * icon from images at the same position. getCount follows the size of picaxes, so images needs an
 * entry for every index below that count.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PicAxePinoutsListAdapter extends BaseAdapter {
	
	/**
	 * Row labels in display order; PicAxePinoutsList reads the same positions from its pic array.
	 */
	private ArrayList<String> picaxes = new ArrayList<String>();
	
	/**
	 * Drawable ids indexed by row position; the constructor sets entries 0 to 6, one for each
	 * name.
	 */
	int[] images = new int[10];
	
	public PicAxePinoutsListAdapter() {
		picaxes.add("PICAXE-08M2");
		picaxes.add("PICAXE-14M2");
		picaxes.add("PICAXE-18M2");
		picaxes.add("PICAXE-20M2");
		picaxes.add("PICAXE-20X2");
		picaxes.add("PICAXE-28X2");
		picaxes.add("PICAXE-40X2");
		
		images[0] = R.drawable.picaxe_icon;
		images[1] = R.drawable.picaxe_icon;
		images[2] = R.drawable.picaxe_icon;
		images[3] = R.drawable.picaxe_icon;
		images[4] = R.drawable.picaxe_icon;
		images[5] = R.drawable.picaxe_icon;
		images[6] = R.drawable.picaxe_icon;

	}

	@Override
	public int getCount() {
		return picaxes.size();
	}

	@Override
	public Object getItem(int index) {
		return picaxes.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id passed to the list's item click listener.
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		
		// Reuses a row that ListView hands back for recycling. A new row is inflated with
		// attachToRoot false because ListView attaches rows itself.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.list_row_design, parent, false);
			
		}
		
		TextView calculatorLabel = (TextView) row.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) row.findViewById(R.id.calculator_image_id);
		
		
		
		// Both views are set on every call because a recycled row still shows the previous item's
		// text and icon.
		calculatorLabel.setText(picaxes.get(position));
		calculatorImage.setImageResource(images[position]);
		
		return row;
		
	}

}
