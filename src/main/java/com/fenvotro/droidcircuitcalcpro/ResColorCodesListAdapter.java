/*
 * Supplies rows for the resistor color-code menu: a fixed list of four labels, each bound with an
 * icon into a list_row_design row. The label list and the images array are parallel by position,
 * so getView needs images to be at least as long as the list.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResColorCodesListAdapter extends BaseAdapter {

	private ArrayList<String> calculators;
	int[] images;

	public ResColorCodesListAdapter(){

		calculators = new ArrayList<String>();
		// Sized to match the four labels added below. All four slots use the same icon.
		images = new int[4];
		
		calculators.add("3 Band Resistor Codes");
		calculators.add("4 Band Resistor Codes");
		calculators.add("5 Band Resistor Codes");
		calculators.add("6 Band Resistor Codes");
		
		images[0] = R.drawable.res_color_codes_icon;
		images[1] = R.drawable.res_color_codes_icon;
		images[2] = R.drawable.res_color_codes_icon;
		images[3] = R.drawable.res_color_codes_icon;
		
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

	    // The list never changes, so each position doubles as its id.
	    return position;
	    
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		
        // Inflates a row only when no recycled row is offered. A recycled row has both its text
        // and image overwritten, so no stale content remains.
        if(row == null){
        	
        	LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.list_row_design, parent, false);
        }
		
        TextView calculatorLabel = (TextView)row.findViewById(R.id.calculator_name_id);
        ImageView calculatorImage = (ImageView)row.findViewById(R.id.calculator_image_id);
        
       
        calculatorLabel.setText(calculators.get(position));
        calculatorImage.setImageResource(images[position]);
        
        return row;

	}

}
