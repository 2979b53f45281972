/*
 * Builds the grid of logic gate choices, one cell per gate. The gates list gives each cell's label
 * and the images array gives its icon at the same index. The grid calls getCount and getItem
 * against gates, and calls getView per visible position to fill an inflated or recycled row_grid
 * cell.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LogicGatesIconAdapter extends BaseAdapter {
	
/**
 * Order matters here: position i must name the gate whose drawable sits in images[i], because
 * getView reads both with the same index.
 */
private ArrayList<String> gates = new ArrayList<String>();
int[] images  = new int[8];

public LogicGatesIconAdapter()
{
	gates.add("OR Gate");
	gates.add("AND Gate");
	gates.add("NOT Gate");
	gates.add("NOR Gate");
	gates.add("NAND Gate");
	gates.add("XOR Gate");
	gates.add("XNOR Gate");	
	
	images[0] = R.drawable.logic_gates_or_gate_icon;
	images[1] = R.drawable.logic_gates_and_gate_icon;
	images[2] = R.drawable.logic_gates_not_gate_icon;
	images[3] = R.drawable.logic_gates_nor_gate_icon;
	images[4] = R.drawable.logic_gates_nand_gate_icon;
	images[5] = R.drawable.logic_gates_xor_gate_icon;
	images[6] = R.drawable.logic_gates_xnor_gate_icon;
	
}

	@Override
	public int getCount() {
		return gates.size();
	}

	@Override
	public Object getItem(int index) {
		return gates.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		// A recycled cell arrives as convertView and only needs its content replaced, so a new
		// cell is inflated only when it is null; passing false returns the row unattached so the
		// grid can add it itself.
		if(row == null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.row_grid, parent, false);
		}
		
		ImageView calculatorImage = (ImageView)row.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView)row.findViewById(R.id.item_text);
		
		int id = images[position];
		
		calculatorImage.setImageResource(id);
		calculatorLabel.setText(gates.get(position));
		
		return row;
	}

}
