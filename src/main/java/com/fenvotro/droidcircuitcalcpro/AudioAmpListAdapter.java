/*
 * Supplies the rows of the audio amplifier circuit list: eleven fixed titles, each shown with one
 * shared icon. getCount, getItem and getView all index the same list, so a title's position is its
 * row number and also its item ID.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AudioAmpListAdapter extends BaseAdapter {
	
	private ArrayList<String> calculators = new ArrayList<String>();
	
	/**
	 * One icon that getView uses for every row.
	 */
	int images[] = new int[1];

	
	public AudioAmpListAdapter() {
		
		// The order here is the order on screen; any screen that maps positions back to circuits
		// depends on it.
		calculators.add("Tiny Transistor Amplifier");
		calculators.add("LM386 Audio Amplifier");
		calculators.add("Low Voltage Audio Amplifier");
		calculators.add("One Transistor Audio Mixer");
		calculators.add("Simple Intercom");
		calculators.add("TDA2822 Audio Amplifier");
		calculators.add("TDA2003 Audio Amplifier");
		calculators.add("TDA2005 Audio Amplifier");
		calculators.add("3W Stereo Audio Amplifier");
		calculators.add("FET Audio Pre Amplifier");
		calculators.add("Stereo Sound 3D");
		
		images[0] = R.drawable.audio_amp_icon;
		
	}
	

	@Override
	public int getCount() {
		return calculators.size();
	}

	@Override
	public Object getItem(int index) {
		return calculators.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Inflates a new row only when there is no recycled view to reuse; the label and icon are
		// set on every call, so a recycled row never keeps old text.
		if (convertView == null) {
			 convertView = LayoutInflater.from(parent.getContext()).inflate(
                     R.layout.list_row_design, parent, false);
        }
		 
		TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) convertView.findViewById(R.id.calculator_image_id);
		
		
		calculatorLabel.setText(calculators.get(position));
		calculatorImage.setImageResource(images[0]);
		
		return convertView;
	}

}
