/*
 * Backs the inductor symbol grid with nine cells. The constructor fills two parallel structures
 * indexed by position: names in calculators and drawable ids in symbols. getCount reports the
 * number of names, and getView uses the position to pick both the icon and the label for a cell.
 * Both are filled to nine entries in the same order, so every position the grid asks for has a
 * symbol.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid of the inductor types, each cell showing a symbol and a name. Positions line up with the
 * arrays in InductorSymbols.
 */
public class InductorIconAdapter extends BaseAdapter {

	private ArrayList<String> calculators = new ArrayList<String>();
	/**
	 * Fixed at nine slots; adding a name without growing this array would make getView throw for
	 * the new position.
	 */
	int[] symbols = new int[9];

	public InductorIconAdapter() {
		calculators.add("Air Core Inductor");
		calculators.add("Iron Core Inductor");
		calculators.add("Ferrite Core Inductor");
		calculators.add("Tapped Inductor");
		calculators.add("Adjustable Inductor");
		calculators.add("Variable Inductor 1");
		calculators.add("Variable Inductor 2");
		calculators.add("Variable Inductor 3");
		calculators.add("Solenoid");

		symbols[0] = R.drawable.inductor_sym_aircore_inductor;
		symbols[1] = R.drawable.inductor_sym_iron_core_inductor;
		symbols[2] = R.drawable.inductor_sym_ferrite_inductor;
		symbols[3] = R.drawable.inductor_sym_fixed_taped_inductor;
		symbols[4] = R.drawable.inductor_sym_adjustable_inductor;
		symbols[5] = R.drawable.inductor_sym_variable_inductor_one;
		symbols[6] = R.drawable.inductor_sym_variable_inductor_two;
		symbols[7] = R.drawable.inductor_sym_variable_inductor_three;
		symbols[8] = R.drawable.inductor_sym_solenoid_inductor;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled cell when the grid passes one and inflates row_grid only when it is
		// null. Image and text are set on every call, so a reused cell never keeps an old entry.
		View row = convertView;

		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(R.layout.row_grid, parent, false);
		}

		ImageView calculatorImage = (ImageView) row.findViewById(R.id.item_image);
		TextView calculatorLabel = (TextView) row.findViewById(R.id.item_text);

		calculatorImage.setImageResource(symbols[position]);
		calculatorLabel.setText(calculators.get(position));

		return row;
	}

}
