/*
 * Feeds the reference-topic grid: each cell shows an icon and a label taken from two parallel
 * collections, the resources list and the images array, both indexed by cell position. The
 * constructor fills both in the same order, and getCount reports the label count. getView inflates
 * or reuses a row_grid_calc cell and fills it for the given position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResourcesGridAdapter extends BaseAdapter {

	private ArrayList<String> resources = new ArrayList<String>();
	
	/**
	 * Sized to match the 23 labels. getView indexes it by position, so a label added without
	 * growing this array and assigning its icon makes that cell throw
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] images = new int[23];
	
	public ResourcesGridAdapter(){
		
		resources.add("Ascii Codes");
        resources.add("Radio Frequency Table");
        resources.add("AWG Wire Rating Table");
        resources.add("Resistivity Table");
        resources.add("SI Prefixes Table");
        resources.add("Micro SD Card Pinouts");
        resources.add("Cables & Adapters");
        resources.add("PC Ports Pinouts");
        resources.add("Microchip PIC ICSP Pinouts");
        resources.add("Atmel AVR ISP Pinouts");
        resources.add("LCDs Pinouts");
        resources.add("GSM SIM Pinouts");
        resources.add("ATX Power Supply Connector");
        resources.add("PICAXE Resources");
        resources.add("Arduino Pinouts");
        resources.add("Garmin GPS Pinouts");
        resources.add("25 Pair Cable Pinouts");
        resources.add("DIN 47100 Cable Pinouts");
        resources.add("Fiber Optic Color Codes");
        resources.add("Battery Specifications");
        resources.add("Battery Physical Specs");
        resources.add("USB Specifications");
        resources.add("Batteries Specifications");

        images[0] = R.drawable.ascii_icon;
        images[1] = R.drawable.rf_icon;
        images[2] = R.drawable.awg_table_icon;
        images[3] = R.drawable.resistivity_icon;
        images[4] = R.drawable.si_prefixes_icon;
        images[5] = R.drawable.micro_sd_icon;
        images[6] = R.drawable.cables_and_adapters_icon;
        images[7] = R.drawable.serial_port_icon;
        images[8] = R.drawable.pic_icsp_icon;
        images[9] = R.drawable.avr_icon;
        images[10] = R.drawable.lcd_icon;
        images[11] = R.drawable.gsm_sim_icon;
        images[12] = R.drawable.atx_psu_icon;
        images[13] = R.drawable.picaxe_icon;
        images[14] = R.drawable.arduino_icon;
        images[15] = R.drawable.gps_icon;
        images[16] = R.drawable.twenty_five_pair_cable_icon;
        images[17] = R.drawable.din47100_cable_icon;
        images[18] = R.drawable.fiber_optic_icon;
        // Battery Specifications and Battery Physical Specs share one icon, while Batteries
        // Specifications at index 22 uses the button-cell icon.
        images[19] = R.drawable.battery_image_icon;
        images[20] = R.drawable.battery_image_icon;
        images[21] = R.drawable.usb_icon;
        images[22] = R.drawable.button_cell_icon;
      
	}
	
	@Override
	public int getCount() {
		return resources.size();
	}

	@Override
	public Object getItem(int position) {
		return resources.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, since labels carry no separate identifier.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 View row = convertView;

		    // Only a null convertView needs an inflation, because a recycled cell already holds
		    // the layout. The image and text are rewritten every time, since a recycled cell may
		    // still show another position's content.
		    if (null == convertView) {
		        LayoutInflater mInflater =  LayoutInflater.from(parent.getContext());
		        // attachToRoot is false because the grid adds the returned view itself.
		        row = mInflater.inflate(R.layout.row_grid_calc, parent, false);
		    }

		    ImageView image = (ImageView) row.findViewById(R.id.item_image);

		    TextView text = (TextView) row.findViewById(R.id.item_text);

		    
		    image.setImageResource(images[position]);
		    text.setText(resources.get(position));

		    return row;
	}

}
