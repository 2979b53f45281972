/*
 * Supplies a ListView with four fixed LCD rows, each a name and an icon. The row position indexes
 * both the name list and the parallel image array, and it also serves as the row id. getView
 * reuses a recycled row when one is passed in, and otherwise inflates a new one.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LCDListAdapter extends BaseAdapter 
{
    private ArrayList<String> lcds = new ArrayList<String>();
    /**
     * Indexed in parallel with lcds: images[i] is the icon for lcds.get(i), so both must keep
     * the same order and length.
     */
    int[] images = new int[4];
        
    public LCDListAdapter()
    {
        lcds.add("2 Row 16 Char (16 x 2) LCD");
        lcds.add("Hitachi HD44780 LCD");
        lcds.add("128 x 64 Graphic LCD");
        lcds.add("Nokia 3310 LCD");
        	
        images[0] = R.drawable.lcd_icon;
        images[1] = R.drawable.hd_lcd_icon;
        images[2] = R.drawable.glcd_icon;
        images[3] = R.drawable.nokia_lcd_icon;
    }
    public int getCount() 
    {
        return lcds.size();
    }
    public Object getItem(int i) 
    {
        return lcds.get(i);
    }
    public long getItemId(int i) 
    {
        // The list never changes after construction, so the position is a stable id.
        return i;
    }
    public View getView(int i, View view, ViewGroup viewGroup) 
    {
        // A recycled view already has the row layout, so only a null view is inflated. Its label
        // and image are then overwritten for the new position.
        if(view == null)
        {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_design,viewGroup,false);
        }
        TextView calculatorLabel = (TextView)view.findViewById(R.id.calculator_name_id);
        ImageView calculatorImage = (ImageView)view.findViewById(R.id.calculator_image_id);
        calculatorLabel.setText(lcds.get(i));
        calculatorImage.setImageResource(images[i]);
        return view;
    }
}
