/*
 * Supplies a grid with nine circuit categories, each cell showing a fixed icon above or beside its
 * label. The constructor fills a label list and a parallel drawable array in one order, and
 * getView pairs them by position, so both must keep the same order and length.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CircuitsGridAdapter extends BaseAdapter{

	
	/**
	 * Labels in display order; the label at index i goes with the drawable at images[i].
	 */
	private ArrayList<String> calculators = new ArrayList<String>();
	 /**
	  * Holds exactly nine drawable ids, so adding a label without growing this array makes getView
	  * throw for the new position.
	  */
	 int[] images = new int[9];
	   
	    public CircuitsGridAdapter() {
	    	
	    	calculators.add("Audio Amplifiers");
	    	calculators.add("Alarms / Bells");
	    	calculators.add("555 Timer Circuits");
	    	calculators.add("LED Circuits");
	    	calculators.add("Power Supply Circuits");
	    	calculators.add("RC Plane Circuits");
	    	calculators.add("Security Circuits");
	    	calculators.add("RF Circuits");
	    	calculators.add("Solar Circuits");
	    	
	    	images[0] = R.drawable.audio_amp_icon;
	    	images[1] = R.drawable.alarms_icon;
	    	images[2] = R.drawable.timer_ic_icon;
	    	images[3] = R.drawable.led_circuits_icon;
	    	images[4] = R.drawable.power_supply_icon;
	    	images[5] = R.drawable.rc_plane_icon;
	    	images[6] = R.drawable.security_icon;
	    	images[7] = R.drawable.rf_circuits_icon;
	    	images[8] = R.drawable.solar_icon;
	    	
	    	
	    	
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
        // The position serves as the id because the contents never change after construction.
        return position;
    }
	
	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
		 // Inflates a cell only when the grid offers none to recycle; a recycled cell still shows
		 // its old icon and text until the two setters below overwrite them.
		 if (null == convertView) {
	            convertView = LayoutInflater.from(parent.getContext()).inflate(
	                    R.layout.row_grid_calc, parent, false);
	        }
		 ImageView calculatorImage = (ImageView) convertView
	                .findViewById(R.id.item_image);
	        TextView calculatorLabel = (TextView) convertView.findViewById(R.id.item_text);
	       
	      
	       
	       
	       calculatorImage.setImageResource(images[position]);
	        calculatorLabel.setText(calculators.get(position));
	       
	       
	        
	        
		return convertView;
		
	 }

}
