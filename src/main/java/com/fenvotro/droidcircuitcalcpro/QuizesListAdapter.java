/*
 * Backs the quiz category list with three fixed labels and icons, inflating a row layout and
 * filling its text and image by position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class QuizesListAdapter extends BaseAdapter {
	
	private ArrayList<String> quiz;
	/**
	 * Icon resource ids aligned by index with quiz; there are four slots but only three are
	 * filled, one for each label.
	 */
	int images[];
	
	public QuizesListAdapter(){
		quiz = new ArrayList<String>();
		images=new int[4];
		
		quiz.add("Basic Electronics");
		quiz.add("Digital Electronics");
		quiz.add("Power/Electrical");
		
		images[0]=R.drawable.ohm_law_icon;
		images[1]=R.drawable.digital_icon;
		images[2]=R.drawable.power_icon;
	}
	
	@Override
	public int getCount() {
		return quiz.size();
	}

	@Override
	public Object getItem(int i) {
		return quiz.get(i);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		// A recycled row is reused as is, and only its label and image are reset below.
		if(view == null){
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_design, parent, false);
		}
		
		TextView calculatorLabel = (TextView) view.findViewById(R.id.calculator_name_id);
		ImageView calculatorImage = (ImageView) view.findViewById(R.id.calculator_image_id);
	    
	    
	    
	    calculatorLabel.setText(quiz.get(pos));
	    // pos must stay below the number of filled icons, which getCount keeps by returning the
	    // label count of 3.
	    calculatorImage.setImageResource(images[pos]);
		return view;
	}

}
