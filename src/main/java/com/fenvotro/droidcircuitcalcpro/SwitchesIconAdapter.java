/*
 * Supplies the grid cells for the switch types from two parallel members, a list of names and an
 * array of drawable ids, both filled in the constructor in the same order. getCount follows the
 * name list, and getView uses the position to index both. The two must therefore keep the same
 * length and order.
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
 * Grid of the switch types, each cell showing a symbol and a name. Positions line up with the
 * arrays in SwitchesSymbols.
 */
public class SwitchesIconAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();
	/**
	 * Sized for exactly the eleven names added below. A twelfth name without a larger array makes
	 * getView throw ArrayIndexOutOfBoundsException at that position.
	 */
	int[] symbols = new int[11];

	public SwitchesIconAdapter() {
		calculators.add("Open Switch");
		calculators.add("Closed Switch");
		calculators.add("Open Push Button");
		calculators.add("Closed Push Button");
		calculators.add("SPDT Switch");
		calculators.add("DPDT Switch");
		calculators.add("Double Switch");
		calculators.add("Multi Switch");
		calculators.add("Rotary Switch");
		calculators.add("Float Switch");
		calculators.add("Thermal Switch");

		symbols[0] = R.drawable.switch_sym_open_switch;
		symbols[1] = R.drawable.switch_sym_closed_switch;
		symbols[2] = R.drawable.switch_sym_open_push_button;
		symbols[3] = R.drawable.switch_sym_closed_push_button;
		symbols[4] = R.drawable.switch_sym_spdt_switch;
		symbols[5] = R.drawable.switch_sym_dpdt_switch;
		symbols[6] = R.drawable.switch_sym_double_switch;
		symbols[7] = R.drawable.switch_sym_multi_switch;
		symbols[8] = R.drawable.switch_sym_rotary_switch;
		symbols[9] = R.drawable.switch_sym_float_switch;
		symbols[10] = R.drawable.switch_sym_thermal_switch;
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

		// A recycled cell from the grid is reused, and only a missing one is inflated; both kinds
		// are refilled below.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Passing the parent with false applies its layout params without attaching the view,
			// which the grid attaches itself.
			row = inflater.inflate(R.layout.row_grid, parent, false);
		}

		ImageView calculatorImage = (ImageView) row.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) row.findViewById(R.id.item_text);

		calculatorImage.setImageResource(symbols[position]);
		calculatorLabel.setText(calculators.get(position));

		return row;
	}

}
