/*
 * Presents connector names as a grid of icons, drawn by PCPortsGridAdapter. It keeps a matching
 * label list so that a tapped cell's position can be turned back into its name. The tap handler
 * compares that name, but neither branch runs any code, so tapping a cell leaves the screen as it
 * is.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class PCPortsGrid extends Activity {
	
	/**
	 * Filled in onCreate in the same order as PCPortsGridAdapter's list, so
	 * functions.get(position) names the tapped cell. For example, position 1 is "Parallel
	 * (Printer) Port" in both.
	 */
	private ArrayList<String> functions = new ArrayList<String>();
	GridView gridView;
	PCPortsGridAdapter iconAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pc_ports_grid_layout);
		
		functions.add("Serial (RS232) Port");
		functions.add("Parallel (Printer) Port");
		functions.add("VGA Port");
		functions.add("Mini VGA Port");
		functions.add("RJ-45 / Network Port");
		functions.add("PS2 Mouse Port");
		functions.add("Joystick / Game Port");
		functions.add("USB Port");
		functions.add("Mini USB Port");
		functions.add("S-Video Port");
		functions.add("Scart Port");
		functions.add("HDMI Port");
		functions.add("Firewire (IEEE 1394) Port");
		functions.add("GPIB (IEEE-488) Port");
		functions.add("Serial ATA (SATA)");
		functions.add("Digital Video Interface");
		functions.add("Extended IDE Port");
		functions.add("Apple 30 Pin Dock Port");
		functions.add("Apple Lightning Connector");
		
		gridView = (GridView) findViewById(R.id.gridView1);
		iconAdapter = new PCPortsGridAdapter();
		gridView.setAdapter(iconAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Selecting a port in the grid currently has no action
				if(functions.get(position).equals("Serial (RS232) Port"))
				{
				}
				else if(functions.get(position).equals("Parallel (Printer) Port"))
				{
			        
				}
			}
			
        });

		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * finish() closes this screen with no other handling, returning to the activity beneath it.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
	}

}
