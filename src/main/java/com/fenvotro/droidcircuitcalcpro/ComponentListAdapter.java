/*
 * Backs the components list with seventeen reference entries, each a name and an icon. The
 * constructor fills a label list and a parallel drawable array, and getView, reusing rows where it
 * can, sets the label and icon found at the same position. Components dispatches clicks by
 * position against its own name array, so the order here must match that array entry for entry.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ComponentListAdapter extends BaseAdapter{

	
	private ArrayList<String> calculators = new ArrayList<String>();
	 /**
	  * Seventeen drawable ids, one per label. Several entries share an icon, such as smd_cap_icon
	  * at 3, 5, 9 and 10 and lm_reg_icon at 14 to 16, so an icon alone does not identify an entry.
	  */
	 int[] images = new int[17];
	    
	    public ComponentListAdapter() {
	    	
	    	calculators.add("SMD Resistor Codes");
	    	calculators.add("Resistor Color Codes");
	    	calculators.add("Inductor Color Codes");
	    	calculators.add("Capacitor Codes");
	    	calculators.add("Fuse Color Codes");
	    	calculators.add("Capacitor Markings");
	    	calculators.add("Resistor Packages");
	    	calculators.add("SMD Capacitor Packages");
	    	calculators.add("SMD Tantalum Capacitor Packages");
	    	calculators.add("Capacitors Temp Co-efficients");
	    	calculators.add("Capacitors Voltage Color Codes");
	    	calculators.add("Standard Resistances (5%)");
	    	calculators.add("Standard Resistances (1%)");
	    	calculators.add("IC Packages");
	    	calculators.add("LM78xx Regulators");
	    	calculators.add("LM79xx Regulators");
	    	calculators.add("LM317,LM337 Regulators");
	    	
	    	
	    	images[0] = R.drawable.smd_res_icon;
	    	images[1] = R.drawable.res_color_icon;
	    	images[2] = R.drawable.inductor_color_code_icon;
	    	images[3] = R.drawable.smd_cap_icon;
	    	images[4] = R.drawable.fuse_icon;
	    	images[5] = R.drawable.smd_cap_icon;
	    	images[6] = R.drawable.smd_pkg_icon;
	    	images[7] = R.drawable.smd_cap_pkg_icon;
	    	images[8] = R.drawable.smd_cap_pkg_icon;
	    	images[9] = R.drawable.smd_cap_icon;
	    	images[10] = R.drawable.smd_cap_icon;
	    	images[11] = R.drawable.res_color_icon;
	    	images[12] = R.drawable.one_percent_res_icon;
	    	images[13] = R.drawable.dip_ic_icon;
	    	images[14] = R.drawable.lm_reg_icon;
	    	images[15] = R.drawable.lm_reg_icon;
	    	images[16] = R.drawable.lm_reg_icon;
	    	
	    	
	    }
	@Override
	public int getCount() {
        return calculators.size();
       
    }
	
	@Override
    public Object getItem(int index) {
        return calculators.get(index);
    }
	@Override
    public long getItemId(int position) {
        // The position serves as the id because the list is fixed once built.
        return position;
    }
	
	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
		 // Inflates only when no recycled row is offered; the setters below then overwrite
		 // whatever the reused row showed.
		 if (null == convertView) {
	            convertView = LayoutInflater.from(parent.getContext()).inflate(
	                    R.layout.list_row_design, parent, false);
	        }
		 TextView calculatorLabel = (TextView) convertView.findViewById(R.id.calculator_name_id);
	        ImageView calculatorImage = (ImageView) convertView
	                .findViewById(R.id.calculator_image_id);
     
      
      
       
       
	       calculatorLabel.setText(calculators.get(position));
	        calculatorImage.setImageResource(images[position]);
	        
        
        
        
        
	 
		return convertView;
		
	 }

}
