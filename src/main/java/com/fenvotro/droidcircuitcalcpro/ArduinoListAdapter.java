/*
 * Supplies the rows of the board list: seven fixed names, each shown with the same icon. getItem
 * returns the name string at a position, and getItemId is just the position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ArduinoListAdapter extends BaseAdapter {
	
	private ArrayList<String> arduino = new ArrayList<String>();
	
	/**
	 * One icon shared by every row.
	 */
	int images[] = new int[1];
	
	/**
	 * The names added here are the same strings that ArduinoWebView compares against to pick a
	 * pinout page.
	 */
	public ArduinoListAdapter() {
		arduino.add("Arduino UNO");
		arduino.add("Arduino Leonardo");
		arduino.add("Arduino DUE");
		arduino.add("Arduino Micro");
		arduino.add("Arduino Mega");
		arduino.add("Arduino Nano");
		arduino.add("Arduino Yun");
		
		images[0] = R.drawable.arduino_icon;
	}
	
	@Override
	public int getCount() {
		return arduino.size();
	}

	@Override
	public Object getItem(int index) {
		return arduino.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Reuses a recycled row when one is passed in, and inflates list_row_design otherwise;
		// either way the label and icon are reset below.
		if(convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(arduino.get(position));
		calculatorImage.setImageResource(images[0]);
		
		return convertView;
	}

}
