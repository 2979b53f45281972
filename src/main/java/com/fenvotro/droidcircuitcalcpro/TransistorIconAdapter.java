/*
 * Supplies the grid cells for the transistor types. Each cell is inflated from row_grid only when
 * no recycled view is offered, then filled with the label and symbol found at the same index.
 * calculators and symbols are parallel, so each index from 0 to 3 must pair a name with its
 * symbol, and getCount follows the size of the list.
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
 * Grid of the transistor types, each cell showing a symbol and a name. Positions line up with the
 * arrays in TransistorSymbols.
 */
public class TransistorIconAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();
	/**
	 * Four slots, one for each name added in the constructor; a fifth name without a symbol would
	 * make getView throw ArrayIndexOutOfBoundsException.
	 */
	int[] symbols = new int[4];

	public TransistorIconAdapter() {
		calculators.add("NPN Transistor");
		calculators.add("PNP Transistor");
		calculators.add("N-Channel JFET");
		calculators.add("P-Channel JFET");

		symbols[0] = R.drawable.npn_symbol;
		symbols[1] = R.drawable.pnp_symbol;
		symbols[2] = R.drawable.jfet_n_channel_symbol;
		symbols[3] = R.drawable.jfet_p_channel_symbol;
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
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// A recycled cell keeps its old content, so both its image and its text are set below on
		// every call.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.row_grid, parent, false);
		}

		ImageView calculatorImage = (ImageView) row.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) row.findViewById(R.id.item_text);

		calculatorImage.setImageResource(symbols[position]);
		calculatorLabel.setText(calculators.get(position));

		return row;
	}

}
