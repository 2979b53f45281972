/*
 * Supplies six grid cells, each pairing a label from calculators with the drawable at the same
 * index in symbols.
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
 * Grid of the six diode types, each cell showing a symbol and a name. Positions line up with the
 * arrays in DiodeSymbols.
 */
public class DiodeIconAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();
	/**
	 * Fixed at six. getView indexes it by position while getCount uses the label list, so a
	 * seventh label needs a seventh symbol or getView throws.
	 */
	int[] symbols = new int[6];

	public DiodeIconAdapter() {
		calculators.add("Conventional Diode");
		calculators.add("Zener Diode");
		calculators.add("Schottky Diode");
		calculators.add("Tunnel Diode");
		calculators.add("Photo Diode");
		calculators.add("LED");

		symbols[0] = R.drawable.conventional_diode_symbol;
		symbols[1] = R.drawable.zener_diode_symbol;
		symbols[2] = R.drawable.schottky_diode_symbol;
		symbols[3] = R.drawable.tunnel_diode_symbol;
		symbols[4] = R.drawable.photo_diode_symbol;
		symbols[5] = R.drawable.led_symbol;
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
		// The id is just the position; the data supplies no stable ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused with only its image and text replaced, so each call must set
		// both.
		View row = convertView;

		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// attachToRoot is false because the grid adds the returned view itself.
			row = inflater.inflate(R.layout.row_grid, parent, false);
		}

		ImageView calculatorImage = (ImageView) row.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) row.findViewById(R.id.item_text);

		calculatorImage.setImageResource(symbols[position]);
		calculatorLabel.setText(calculators.get(position));

		return row;
	}

}
