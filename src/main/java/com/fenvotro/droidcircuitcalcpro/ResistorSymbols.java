/*
 * Shows a grid of resistor types and opens SymbolViewer for the tapped one, passing its name,
 * symbol drawable and photo drawable as intent extras. The activity keeps three position-indexed
 * lists: functions for names, images for symbols and photos for pictures. The grid's own cells
 * come from ResistorIconAdapter. A tap at position n reads index n from all three lists, so their
 * five entries must line up with the adapter's order.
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

public class ResistorSymbols extends Activity {

	/**
	 * Names used to pick the branch in the click handler. They are filled in onCreate in the same
	 * order as the adapter's labels.
	 */
	private ArrayList<String> functions = new ArrayList<String> ();
	
	GridView gridView;
    /**
     * Both arrays have five slots, one per name, and are filled in onCreate before the grid
     * listener is attached.
     */
    int[] images = new int[5];
	int[] photos = new int[5];
	
	ResistorIconAdapter resIconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resistors_symbols_layout);
        
        functions.add("Fixed Resistor");
        functions.add("Potentiometer");
        functions.add("Rheostat");
        functions.add("LDR");
        functions.add("Thermistor");
    
        
        
	    images[0] = R.drawable.fixed_resistor_symbol;
		images[1] = R.drawable.pot_symbol;
		images[2] = R.drawable.rheostate_symbol;
		images[3] = R.drawable.ldr_symbol;
		images[4] = R.drawable.thermistor_symbol;

		
		// Photo drawables, sent as the "photo" extra next to the symbol sent as "symbol".
		photos[0] = R.drawable.fixed_resistors_img;
		photos[1] = R.drawable.potentiometers_img;
		photos[2] = R.drawable.rheostate_img;
		photos[3] = R.drawable.ldr_img;
		photos[4] = R.drawable.thermistor_img;
		
		gridView = (GridView)findViewById(R.id.gridView1);
		resIconAdapter = new ResistorIconAdapter();

	    gridView.setAdapter(resIconAdapter);
		
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Each branch builds the same intent and differs only in the name string, which
                // equals functions.get(position). The symbol and photo come from that same index.
                // The keys "name", "symbol" and "photo" are what SymbolViewer receives.
                if(functions.get(position).equals("Fixed Resistor")){
                	
                	Intent picIntent = new Intent (ResistorSymbols.this, SymbolViewer.class);
                	picIntent.putExtra("name", "Fixed Resistor");
                	picIntent.putExtra("symbol", images[position]);
                	picIntent.putExtra("photo", photos[position]);
                	startActivity(picIntent);
                
                }
                
                else if(functions.get(position).equals("Potentiometer")){
                	
                	Intent picIntent = new Intent (ResistorSymbols.this, SymbolViewer.class);
                	picIntent.putExtra("name", "Potentiometer");
                	picIntent.putExtra("symbol", images[position]);
                	picIntent.putExtra("photo", photos[position]);
                	startActivity(picIntent);
                
                }
                
                else if(functions.get(position).equals("Rheostat")){
                	
                	Intent picIntent = new Intent (ResistorSymbols.this, SymbolViewer.class);
                	picIntent.putExtra("name", "Rheostat");
                	picIntent.putExtra("symbol", images[position]);   
                	picIntent.putExtra("photo", photos[position]);
                	startActivity(picIntent);
                
                }
                
                
                else if(functions.get(position).equals("LDR")){
                	
                	Intent picIntent = new Intent (ResistorSymbols.this, SymbolViewer.class);
                	picIntent.putExtra("name", "LDR");
                	picIntent.putExtra("symbol", images[position]);
                	picIntent.putExtra("photo", photos[position]);
                	startActivity(picIntent);
                
                }
                
                else if (functions.get(position).equals("Thermistor")){
                	
                	Intent picIntent = new Intent (ResistorSymbols.this, SymbolViewer.class);
                	picIntent.putExtra("name", "Thermistor");
                	picIntent.putExtra("symbol", images[position]);
                	picIntent.putExtra("photo", photos[position]);
                	startActivity(picIntent);
                
                }
            
            }

        });
    }

    /**
     * Inflates R.menu.main; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    
	@Override
	public void onBackPressed(){
		finish();
	}

    

}
