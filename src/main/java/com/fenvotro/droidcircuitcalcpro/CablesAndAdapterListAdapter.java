/*
 * Supplies the five cable and adapter rows to the list in CablesAndAdapters, each row a label with
 * an icon. Labels sit in an ArrayList and icons in a parallel int array indexed by the same
 * position. getView fills a recycled or newly inflated row from both.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CablesAndAdapterListAdapter extends BaseAdapter{

	private ArrayList<String> cables;
	int[] images;
	public CablesAndAdapterListAdapter(){
		super();
		this.cables=new ArrayList<String>();
		// The size must equal the number of labels, since getView indexes this array with every
		// position below getCount.
		this.images=new int[5];
		// The order and spelling must match CablesAndAdapters.cables, which turns a tapped
		// position back into a label.
		cables.add("PS2 to Serial Mouse");
		cables.add("Mini DIN to DIN Keyboard");
		cables.add("Macintosh Video to VGA");
		cables.add("9 to 25 Serial");
		cables.add("APC UPS Smart Cable");

		images[0]=R.drawable.ps_two_icon;
		images[1]=R.drawable.din_icon;
		images[2]=R.drawable.vga_port_icon;
		images[3]=R.drawable.serial_port_icon;
		images[4]=R.drawable.apc_ups_smart_cable_icon;
	}
	@Override
	public int getCount() {
		return cables.size();
	}

	@Override
	public Object getItem(int index) {
		return cables.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The ListView recycles rows, so a row is inflated only when none is offered. Passing
		// false lets the ListView attach the row itself while the row still gets the parent's
		// layout parameters.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.list_row_design, parent, false);
		}
		TextView calculatorLabel=(TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage=(ImageView) convertView.findViewById(R.id.calculator_image_id);
		// Both views are set on every call because a recycled row still shows its previous label
		// and icon.
		calculatorLabel.setText(cables.get(position));
		calculatorImage.setImageResource(images[position]);
		return convertView;
	}
}
