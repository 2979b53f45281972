/*
 * Supplies grid cells for the resistor symbol screen: five component names, each paired by
 * position with a symbol drawable and bound into row_grid cells. ResistorSymbols indexes its own
 * lists with the same position, so the order here must match its lists.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResistorIconAdapter extends BaseAdapter {

	private ArrayList<String> calculators;
	int[] symbols;

	public ResistorIconAdapter(){

		calculators = new ArrayList<String>();
		// Five slots, one per name added below. A name without a slot would throw in getView.
		symbols = new int[5];
		
		calculators.add("Fixed Resistor");
		calculators.add("Potentiometer");
		calculators.add("Rheostat");
		calculators.add("LDR");
		calculators.add("Thermistor");
	
		
		symbols[0] = R.drawable.fixed_resistor_symbol;
		symbols[1] = R.drawable.pot_symbol;
		symbols[2] = R.drawable.rheostate_symbol;
		symbols[3] = R.drawable.ldr_symbol;
		symbols[4] = R.drawable.thermistor_symbol;
	
		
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
		
        // Inflates a cell only when no recycled view is offered. Both the image and the label are
        // always reset.
        if(row == null){
        	
        	LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.row_grid, parent, false);
        }
        
        ImageView calculatorImage = (ImageView)row.findViewById(R.id.item_image);
        TextView calculatorLabel = (TextView)row.findViewById(R.id.item_text);
        
       
        calculatorImage.setImageResource(symbols[position]);
        calculatorLabel.setText(calculators.get(position));
       
        
        return row;

	}

}
