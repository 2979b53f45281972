/*
 * Supplies the rows for the Symbols list, built like the grid adapter but inflating
 * list_row_design: each position gets a label and the icon at the same index of images. getView
 * reuses a recycled row when one is passed. It sets text and icon on every call, because a
 * recycled row still shows the content of the position it held before.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SymbolsListAdapter extends BaseAdapter {

	private ArrayList<String> symbols = new ArrayList<String>();
	int[] images;

	public SymbolsListAdapter() {
		// Eight slots are made but only the first seven are filled; getCount follows the seven
		// labels, so getView never asks for the eighth.
		images = new int[8];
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
		// The id is just the position, which matches how Symbols maps a tapped row back to a
		// category.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.list_row_design, parent, false);
		}

		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		calculatorLabel.setText(symbols.get(position));
		calculatorImage.setImageResource(images[position]);
		return convertView;
	}

}
