/*
 * Supplies the grid cells for SymbolsGrid, where each position pairs a label from symbols with the
 * drawable id at the same index of images. getCount is the label count, getItem returns the label
 * text and getItemId is just the position. getView reuses a recycled cell when it gets one and
 * inflates row_grid_calc only otherwise. It then resets both image and text, so a reused cell
 * never keeps another position's content.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SymbolsGridAdapter extends BaseAdapter {

	private ArrayList<String> symbols = new ArrayList<String>();
	int[] images;

	public SymbolsGridAdapter() {
		// The array size must equal the number of labels, since getView indexes images with the
		// same position as symbols.
		images = new int[7];
		symbols.add("Resistor Symbols");
		symbols.add("Capacitor Symbols");
		symbols.add("Inductor Symbols");
		symbols.add("Diode Symbols");
		symbols.add("Transistor Symbols");
		symbols.add("Logic Symbols");
		symbols.add("Switches Symbols");
		
		images[0] = R.drawable.res_color_icon;
		images[1] = R.drawable.capacitor_icon;
		images[2] = R.drawable.inductor_icon;
		// Diode Symbols is drawn with the zener icon.
		images[3] = R.drawable.zener_icon;
		images[4] = R.drawable.transistor_icon;
		images[5] = R.drawable.logic_icon;
		images[6] = R.drawable.switch_icon;
	}

	@Override
	public int getCount() {
		return symbols.size();
	}

	@Override
	public Object getItem(int index) {
		return symbols.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.row_grid_calc, parent, false);
		}
		ImageView calculatorImage = (ImageView) convertView
				.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) convertView
				.findViewById(R.id.item_text);
		// Both values are set on every call, not only after inflating, because a recycled cell
		// still shows whatever position it held before.
		calculatorImage.setImageResource(images[position]);
		calculatorLabel.setText(symbols.get(position));
		return convertView;
	}

}
