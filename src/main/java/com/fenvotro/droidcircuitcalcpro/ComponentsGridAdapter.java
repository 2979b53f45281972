/*
 * Supplies the cells of the component grid: thirteen labels and an icon for each, kept in a list
 * and an array that share indices. GridView calls getCount to size itself and getView for each
 * visible cell. getView fills a recycled or newly inflated row_grid_calc view with the icon and
 * label at that position.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ComponentsGridAdapter extends BaseAdapter {

    // Keep all Images in array
    int [] images = new int[13];

    // Keep all Calculators in array
    private ArrayList<String> calculators = new ArrayList<String>();

    // Constructor
    public ComponentsGridAdapter(){

        // The label order must match ComponentsGrid's functions list, because the grid's click
        // handler resolves a tapped position through that list, not through this adapter.
        calculators.add("SMD Resistor Codes");
        calculators.add("Resistor Color Codes");
        calculators.add("Inductor Color Codes");
        calculators.add("Capacitor Codes");
        calculators.add("Capacitor Markings");
        calculators.add("SMD Resistor Packages");
        calculators.add("SMD Capacitor Packages");
        calculators.add("Standard Resistances (5%)");
        calculators.add("Standard Resistances (1%)");
        calculators.add("IC Packages");
        calculators.add("LM78xx Regulators");
        calculators.add("LM79xx Regulators");
        calculators.add("LM317,LM337 Regulators");

        // images[i] is the icon for calculators.get(i). The array has exactly 13 slots, so a label
        // added past the thirteenth has no icon slot and getView would fail on it. Several slots
        // share one drawable; slots 10 to 12 all use lm_reg_icon.
        images[0] = R.drawable.smd_res_icon;
        images[1] = R.drawable.res_color_icon;
        images[2] = R.drawable.inductor_color_code_icon;
        images[3] = R.drawable.smd_cap_icon;
        images[4] = R.drawable.smd_cap_icon;
        images[5] = R.drawable.smd_pkg_icon;
        images[6] = R.drawable.smd_cap_pkg_icon;
        images[7] = R.drawable.res_color_icon;
        images[8] = R.drawable.one_percent_res_icon;
        images[9] = R.drawable.dip_ic_icon;
        images[10] = R.drawable.lm_reg_icon;
        images[11] = R.drawable.lm_reg_icon;
        images[12] = R.drawable.lm_reg_icon;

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
        // The position itself serves as the item id; the grid's click listener relies on position
        // alone.
        return position;
    }

    //Create a new View for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate the view
        View gridViewItem = convertView;

        // A new view is inflated only when GridView offers no recycled one. attachToRoot is false
        // because GridView adds the returned view itself.
        if (convertView == null) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            gridViewItem = layoutInflater.inflate(R.layout.row_grid_calc, parent, false);
        }

        // Reference the Views in the layout
        ImageView calculatorImage = (ImageView)gridViewItem.findViewById(R.id.item_image);
        TextView calculatorLabel = (TextView)gridViewItem.findViewById(R.id.item_text);


        // Both icon and text are set on every call, because a recycled view still shows whatever
        // cell it last held.
        calculatorImage.setImageResource(images[position]);
        calculatorLabel.setText(calculators.get(position));

        // Return the view
        return gridViewItem;
    }

}
