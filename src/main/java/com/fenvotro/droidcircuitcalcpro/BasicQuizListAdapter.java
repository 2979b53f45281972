/*
 * Supplies the rows of the quiz topic list, each a topic title with an icon. The titles and icons
 * are kept in two parallel collections that are filled once in the constructor. getView pairs them
 * by position, so the icon at images[i] must belong to the title at index i.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class BasicQuizListAdapter extends BaseAdapter {
	private ArrayList<String> basciQuiz=new ArrayList<String>();
	/**
	 * The array has room for 15 entries, and the constructor fills the first nine. getView reads
	 * images[position], so a new title needs its icon at the same index.
	 */
	int [] images = new int[15];
	
	public BasicQuizListAdapter(){
		basciQuiz.add("Voltage and Current");
		basciQuiz.add("Ohm's Law");
		basciQuiz.add("Capacitors");
		basciQuiz.add("Inductors");
		basciQuiz.add("RLC Circuits and Resonance");
		basciQuiz.add("Diodes");
		basciQuiz.add("Operational Amplifiers");
		basciQuiz.add("Magnetism");
		basciQuiz.add("Alternating Current And Volt");
		
		
		images[0]=R.drawable.voltage_icon;
		images[1]=R.drawable.ohm_law_icon;
		images[2]=R.drawable.capacitor_icon;
		images[3]=R.drawable.inductance_icon;
		images[4]=R.drawable.resonance_icon;
		images[5]=R.drawable.zener_icon;
		images[6]=R.drawable.opamp_icon;
		images[7]=R.drawable.magnetism_icon;
		images[8]=R.drawable.freq_calc_icon;
		
	}

	@Override
	public int getCount() {
		return basciQuiz.size();
	}

	@Override
	public Object getItem(int index) {
		return basciQuiz.get(index);
	}

	@Override
	public long getItemId(int position) {
		// The row index also serves as the item id.
		return position;
	}
	
	
	
		
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated only when convertView is null; otherwise the recycled row is
		// reused. Both paths then overwrite the label and the icon, so nothing from an earlier
		// position stays visible.
		if(convertView==null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.list_row_design,parent, false);
		}
		
		TextView calculatorLabel=(TextView)convertView.findViewById(R.id.calculator_name_id);// list item
		ImageView calculatorImage=(ImageView)convertView.findViewById(R.id.calculator_image_id);
		
		calculatorLabel.setText(basciQuiz.get(position));
		
		calculatorImage.setImageResource(images[position]);
		return convertView;
	}
	}
