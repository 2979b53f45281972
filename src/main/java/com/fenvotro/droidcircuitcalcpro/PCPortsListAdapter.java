/*
 * Supplies the rows of the connector list in PCPorts. The constructor stores twenty names and
 * twenty icon ids at matching indexes. getView fills a list_row_design row with the pair for its
 * position. Recycled rows handed back by the ListView are refilled rather than inflated again.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PCPortsListAdapter extends BaseAdapter {
	
	private ArrayList<String> ports = new ArrayList<String>();
	
	/**
	 * Icon ids parallel to ports. Index 19 holds pdmi_icon for "PDMI Port", an entry that PCPorts'
	 * array and PCPortsWebView also handle. Keeping the two collections the same length keeps
	 * images[position] in range for every row that getCount reports.
	 */
	int images[] = new int[20];
	
	public PCPortsListAdapter()
	{
		ports.add("Serial (RS232) Port");
		ports.add("Parallel (Printer) Port");
		ports.add("VGA Port");
		ports.add("Mini VGA Port");
		ports.add("RJ-45 / Network Port");
		ports.add("PS2 Mouse Port");
		ports.add("Joystick / Game Port");
		ports.add("USB Port");
		ports.add("Mini USB Port");
		ports.add("S-Video Port");
		ports.add("Scart Port");
		ports.add("HDMI Port");
		ports.add("Firewire (IEEE 1394) Port");
		ports.add("GPIB (IEEE-488) Port");
		ports.add("Serial ATA (SATA)");
		ports.add("Digital Video Interface");
		ports.add("Extended IDE Port");
		ports.add("Apple 30 Pin Dock Port");
		ports.add("Apple Lightning Connector");
		ports.add("PDMI Port");
		
		images[0] = R.drawable.serial_port_icon;
		images[1] = R.drawable.parallel_port_icon;
		images[2] = R.drawable.vga_port_icon;
		images[3] = R.drawable.mini_vga_icon;
		images[4] = R.drawable.rj_icon;
		images[5] = R.drawable.ps_two_icon;
		images[6] = R.drawable.joystick_icon;
		images[7] = R.drawable.usb_icon;
		images[8] = R.drawable.usb_mini_icon;
		images[9] = R.drawable.s_video_icon;
		images[10] = R.drawable.scart_icon;
		images[11] = R.drawable.hdmi_icon;
		images[12] = R.drawable.firewire_icon;	
		images[13] = R.drawable.gpib_icon;
		images[14] = R.drawable.sata_icon;
		images[15] = R.drawable.dvi_icon;
		images[16] = R.drawable.eide_icon;
		images[17] = R.drawable.apple_thirty_pin_icon;
		images[18] = R.drawable.apple_lightning_icon;
		images[19] = R.drawable.pdmi_icon;
		
	}

	@Override
	public int getCount() {
		return ports.size();
	}

	@Override
	public Object getItem(int index) {
		return ports.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if(view == null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Inflated only when no recycled row is offered; attachToRoot is false because the
			// ListView inserts the row itself.
			view = inflater.inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView name = (TextView) view.findViewById(R.id.calculator_name_id);
		ImageView image = (ImageView) view.findViewById(R.id.calculator_image_id);
		
        
        // Text and icon are reset on every call, because a recycled row still shows whatever the
        // previous position set.
        name.setText(ports.get(position));
        image.setImageResource(images[position]);
		
		return view;
	}
	

}
