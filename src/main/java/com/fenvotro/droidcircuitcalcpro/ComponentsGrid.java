/*
 * Shows a title-less screen with a grid of thirteen component reference tools, and opens the
 * matching screen when a cell is tapped. onCreate fills the functions list with the same labels,
 * in the same order, that ComponentsGridAdapter uses for its cells. This lets a tapped position be
 * turned back into its label. The click listener compares that label with each known string and
 * starts the chosen activity. The two package entries both open ComponentsWebView and tell it
 * which page to load through a "name" extra.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class ComponentsGrid extends Activity {

    GridView gridView;
    ComponentsGridAdapter iconAdapter;
    // Store calculator names in array list
    private ArrayList<String> functions = new ArrayList<String>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features requested after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.components_grid_layout);

        // Keep this order identical to the adapter's list. The grid reports a position laid out by
        // the adapter, and the listener reads the label at that same position here.
        functions.add("SMD Resistor Codes");
        functions.add("Resistor Color Codes");
        functions.add("Inductor Color Codes");
        functions.add("Capacitor Codes");
        functions.add("Capacitor Markings");
        functions.add("SMD Resistor Packages");
        functions.add("SMD Capacitor Packages");
        functions.add("Standard Resistances (5%)");
        functions.add("Standard Resistances (1%)");
        functions.add("IC Packages");
        functions.add("LM78xx Regulators");
        functions.add("LM79xx Regulators");
        functions.add("LM317,LM337 Regulators");

        gridView=(GridView)findViewById(R.id.gridView1);
        // The adapter builds its own copy of the labels and icons and does not read this list.
        iconAdapter = new ComponentsGridAdapter();
        gridView.setAdapter(iconAdapter);

        // Item click listener on the GridView
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Each branch matches the label at the tapped position, and a label with no branch
                // starts nothing. For example, position 0 reads "SMD Resistor Codes" and opens
                // SmdResCodes.
                if(functions.get(position).equals("SMD Resistor Codes")) {
                    Intent ohmLawIntent = new Intent(ComponentsGrid.this,SmdResCodes.class);
                    startActivity(ohmLawIntent);
                }
                else if(functions.get(position).equals("Resistor Color Codes")) {
                    Intent voltDividerIntent = new Intent(ComponentsGrid.this,ResColorCodes.class);
                    startActivity(voltDividerIntent);
                }

                else if(functions.get(position).equals("Inductor Color Codes")) {
                    Intent ledResIntent = new Intent(ComponentsGrid.this,InductorColorCodeCalc.class);
                    startActivity(ledResIntent);
                }
                else if(functions.get(position).equals("Capacitor Codes")) {
                    Intent ledResIntent = new Intent(ComponentsGrid.this,SmdCapCodes.class);
                    startActivity(ledResIntent);
                }
                else if(functions.get(position).equals("Capacitor Markings")) {
                    Intent ledResIntent = new Intent(ComponentsGrid.this,CapacitorMarkings.class);
                    startActivity(ledResIntent);
                }

                else if(functions.get(position).equals("SMD Resistor Packages")) {
                    Intent rcFilterIntent = new Intent(ComponentsGrid.this,ComponentsWebView.class);
                    // The extra is "Resistor Packages" rather than the grid label, because that is
                    // the exact string ComponentsWebView checks to pick the resistor packages
                    // page.
                    rcFilterIntent.putExtra("name", "Resistor Packages");
                    startActivity(rcFilterIntent);
                }


                else if(functions.get(position).equals("SMD Capacitor Packages")) {
                    Intent resonanceIntent = new Intent(ComponentsGrid.this,ComponentsWebView.class);
                    // Here the extra equals the grid label, which ComponentsWebView also matches
                    // exactly.
                    resonanceIntent.putExtra("name", "SMD Capacitor Packages");
                    startActivity(resonanceIntent);
                }

                else if(functions.get(position).equals("Standard Resistances (5%)")) {
                    Intent resonanceIntent = new Intent(ComponentsGrid.this,StandardResFivePer.class);
                    startActivity(resonanceIntent);
                }

                else if(functions.get(position).equals("Standard Resistances (1%)")) {
                    Intent resonanceIntent = new Intent(ComponentsGrid.this,StandardResOnePer.class);
                    startActivity(resonanceIntent);
                }


                else if(functions.get(position).equals("IC Packages")) {
                    Intent timerAstableIntent = new Intent(ComponentsGrid.this,ICPackages.class);
                    startActivity(timerAstableIntent);
                }
                else if(functions.get(position).equals("LM78xx Regulators")) {
                    Intent opAmpNonIntent = new Intent(ComponentsGrid.this,LMSeventyEight.class);
                    startActivity(opAmpNonIntent);
                }
                else if(functions.get(position).equals("LM79xx Regulators")) {
                    Intent lmCurrIntent = new Intent(ComponentsGrid.this,LMSeventyNine.class);
                    startActivity(lmCurrIntent);
                }

                else if(functions.get(position).equals("LM317,LM337 Regulators")) {
                    Intent lmVoltIntent = new Intent(ComponentsGrid.this,LMThreeOneSeven.class);
                    startActivity(lmVoltIntent);
                }


            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated main menu be shown.
        return true;
    }

    /**
     * Back closes this screen by calling finish() directly.
     */
    public void onBackPressed() { finish(); }

}
