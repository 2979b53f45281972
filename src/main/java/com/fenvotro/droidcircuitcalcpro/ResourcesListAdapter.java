/*
 * Supplies a list view with 32 reference-table rows, each pairing a fixed label with an icon
 * drawable. The constructor fills two parallel structures by position, the label list and the icon
 * array. getView reads both at the same index when it binds a row, so entry n of one must stay
 * matched with entry n of the other. getCount is the label list's size, which bounds every
 * position the list asks for.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResourcesListAdapter extends BaseAdapter 
{

	/**
	 * Row labels in display order; a row's position is its index here.
	 */
	private ArrayList<String> resources = new ArrayList<String>();
	
	/**
	 * Icon drawable ids, indexed like the labels and sized for exactly 32 entries, so adding a
	 * label means growing this array too or getView goes out of bounds at the new position.
	 */
	int[] images = new int[32];
	
	public ResourcesListAdapter()
	{
		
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
		resources.add("Raspberry Pi Rev 1 Pinouts");
		resources.add("Raspberry Pi Rev 2 Pinouts");
		resources.add("Raspberry Pi B+ Pinouts");
		resources.add("XLR & DMX Pinouts");
		resources.add("Car ISO Pinouts");
		resources.add("Jack Connector");
		resources.add("JTAG Pinouts");
		resources.add("BeagleBone Pinouts");
		resources.add("Computer Beep Codes");
		
		// Several entries share a drawable; for example, positions 23, 24 and 25 all use the same
		// Raspberry Pi icon.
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
		images[16] =R.drawable.twenty_five_pair_cable_icon;
		images[17] = R.drawable.din47100_cable_icon;
		images[18] = R.drawable.fiber_optic_icon;
		images[19] = R.drawable.battery_image_icon;
		images[20] = R.drawable.battery_image_icon;
		images[21] = R.drawable.usb_icon;
		images[22] = R.drawable.button_cell_icon;
		images[23] = R.drawable.raspberry_pi_icon;
		images[24] = R.drawable.raspberry_pi_icon;
		images[25] = R.drawable.raspberry_pi_icon;	
		images[26] = R.drawable.xlr_icon;
		images[27] = R.drawable.car_iso_icon;
		images[28] = R.drawable.jack_icon;
		images[29] = R.drawable.jtag_pinouts_icon;
		images[30] = R.drawable.beagle_bone_icon;
		images[31] = R.drawable.computer_beep_icon;
	}
	
	
	
	@Override
	public int getCount() 
	{
		return resources.size();
	}

	@Override
	public Object getItem(int index) 
	{
		return resources.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since the rows are fixed and never reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A null convertView means no recycled row is available, so one is inflated from the row
		// layout without attaching it to the parent. Otherwise the old row is reused, and only its
		// text and icon are overwritten below.
		if(convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView)convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView)convertView.findViewById(R.id.calculator_image_id);
		
		calculatorLabel.setText(resources.get(position));
		
		calculatorImage.setImageResource(images[position]);
		
		
		return convertView;
	}

}
