/*
 * Supplies the eight entries of a grid, from "Calculators" to "Free Apps", with icons, inflating
 * row_grid cells and filling item_image and item_text by position. Names and images are parallel:
 * calculators.get(i) pairs with images[i], and getCount follows the names list, so the two must
 * grow together. getItemId returns the position, so a click handler can use either the id or the
 * position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class IconAdapter extends BaseAdapter {
	
	private ArrayList<String> calculators = new ArrayList<String>();
	/**
	 * Eight slots, one per entry; getView reads images[position], so an entry without a slot
	 * throws ArrayIndexOutOfBoundsException.
	 */
	int[] images = new int[8];
	
	public IconAdapter() {
		calculators.add("Calculators");
		calculators.add("Components");
		calculators.add("Resources");
		calculators.add("Circuits");
		calculators.add("Symbols");
		calculators.add("74xx ICs");
		calculators.add("Rate Me");
		calculators.add("Free Apps");
		
		images[0] = R.drawable.calculator_icon;
		images[1] = R.drawable.components_icon;
		images[2] = R.drawable.resources_icon;
		images[3] = R.drawable.circuits_icon;
		images[4] = R.drawable.symbols_icon;
		images[5] = R.drawable.ics_and_controllers_icon;
		images[6] = R.drawable.rate_me_icon;
		images[7] = R.drawable.free_apps_icon;
	}
	
	@Override
	public int getCount() {
		return calculators.size();
	}

	@Override
	public Object getItem(int position) {
		return calculators.get(position);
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
			// Cells use row_grid, whose view ids differ from the list_row_design ids used by the
			// list adapters.
			row = inflater.inflate(R.layout.row_grid, parent, false);
		}
		
		ImageView image = (ImageView) row.findViewById(R.id.item_image);
		TextView label = (TextView) row.findViewById(R.id.item_text);
		
		
		// The image and the text are set from the same index on every call, because a recycled
		// cell still shows its previous entry.
		image.setImageResource(images[position]);
		label.setText(calculators.get(position));
		
		return row;
	}
}
