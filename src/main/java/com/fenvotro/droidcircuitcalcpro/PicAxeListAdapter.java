package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the PICAXE menu. Their order must match the pic array in picaxe, which resolves clicks
 * by position.
 */
public class PicAxeListAdapter extends BaseAdapter {

	private ArrayList<String> picaxes = new ArrayList<String>();

	public PicAxeListAdapter() {
		picaxes.add("PICAXE Pinouts");
		picaxes.add("PICAXE Specs");
	}

	@Override
	public int getCount() {
		return picaxes.size();
	}

	@Override
	public Object getItem(int position) {
		return picaxes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}

		TextView label = (TextView) convertView.findViewById(R.id.calculator_name_id);
		ImageView image = (ImageView) convertView.findViewById(R.id.calculator_image_id);

		// Both rows share the PICAXE icon.
		label.setText(picaxes.get(position));
		image.setImageResource(R.drawable.picaxe_icon);

		return convertView;
	}
}
