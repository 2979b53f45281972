/*
 * Supplies the rows of the op-amp calculator list. The constructor fills two parallel collections,
 * getCount reports how many names there are, and getView inflates or reuses a row and fills its
 * label and icon from the same position.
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
 * Backs the op-amp calculator list. Each row shows the name and the icon stored at the same position.
 */
public class OpAmpCalcAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();
	/**
	 * Holds one drawable ID per name. Its length must be at least the size of calculators, because
	 * getView indexes it by position.
	 */
	int[] images = new int[2];

	public OpAmpCalcAdapter() {
		calculators.add("Current to Voltage Converter");
		calculators.add("Op Amp Active Filter");
		images[0] = R.drawable.opamp_icon;
		images[1] = R.drawable.opamp_icon;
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
		if (convertView == null) {
			// Inflates with attachToRoot false because the list itself adds the returned row. A
			// recycled convertView skips inflation but still gets its label and icon reset below.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		TextView label = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView image = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		label.setText(calculators.get(position));
		image.setImageResource(images[position]);
		return convertView;
	}
}
