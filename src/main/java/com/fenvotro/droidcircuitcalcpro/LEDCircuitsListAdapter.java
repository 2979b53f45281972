/*
 * Supplies four rows, each built from list_row_design with a label from circuits and the one icon
 * in images. getView reuses a recycled row when given one and inflates a new row only when
 * convertView is null. It then sets both label and icon on every call, so a reused row shows the
 * current position.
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
 * Supplies the LED circuit rows, in the order of LEDCircuits.calcs.
 */
public class LEDCircuitsListAdapter extends BaseAdapter{

	private ArrayList<String> circuits = new ArrayList<String>();
	/**
	 * One icon is shared by every row.
	 */
	int[] images = new int[1];

	public LEDCircuitsListAdapter() {
		circuits.add("High Power LED");
		circuits.add("Lamp Flasher");
		circuits.add("Mains LED Indicator");
		circuits.add("Running LEDs");
		images[0] = R.drawable.led_circuits_icon;
	}

	@Override
	public int getCount() {
		return circuits.size();
	}

	@Override
	public Object getItem(int index) {
		// An index outside the four labels throws from ArrayList.get.
		return circuits.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.list_row_design, parent, false);
		}

		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);

		calculatorLabel.setText(circuits.get(position));
		calculatorImage.setImageResource(images[0]);

		return convertView;
	}

}
