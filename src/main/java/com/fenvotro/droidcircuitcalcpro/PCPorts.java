/*
 * Shows a screen with no title bar and a scrolling list of connector names, each row drawn by
 * PCPortsListAdapter with its icon. Tapping a row looks up the label at that position in this
 * activity's own ports array and opens PCPortsWebView, passing the label as the "name" extra. That
 * label is the only link between the three classes. The adapter's order must match the ports
 * array, and the text must match the strings PCPortsWebView compares to pick a header and a pinout
 * page.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public class PCPorts extends Activity {
	
	/**
	 * Row labels in display order, looked up by click position rather than read back from the
	 * adapter. Index i here must be the same connector as row i of PCPortsListAdapter. For
	 * example, position 11 is "HDMI Port" in both, so tapping the twelfth row opens the HDMI page.
	 * Adding or reordering a port means changing this array, the adapter, the chain below and
	 * PCPortsWebView together.
	 */
	String ports[] = {"Serial (RS232) Port","Parallel (Printer) Port",
			"VGA Port","Mini VGA Port",
			"RJ-45 / Network Port","PS2 Mouse Port",
			"Joystick / Game Port","USB Port",
			"Mini USB Port","S-Video Port",
			"Scart Port", "HDMI Port",
			"Firewire (IEEE 1394) Port",
			"GPIB (IEEE-488) Port",
			"Serial ATA (SATA)",
			"Digital Video Interface",
			"Extended IDE Port",
			"Apple 30 Pin Dock Port",
			"Apple Lightning Connector",
			"PDMI Port"		
	};
	
	ListView list;
	PCPortsListAdapter portsAdapter;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar has to be removed before setContentView, because Android rejects window
		// feature requests once the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pc_ports_layout);
		
		list = (ListView) findViewById(R.id.list);
		
		// The adapter fills its name and icon lists in its constructor, so it can draw rows as
		// soon as it is attached.
		portsAdapter = new PCPortsListAdapter();
		list.setAdapter(portsAdapter);
		
		// The position given to onItemClick is the row index the adapter reported, which is why
		// ports[position] yields the label of the tapped row.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
                // Each branch matches one label and forwards that same text. A tap on "VGA Port"
                // (position 2) launches PCPortsWebView with name "VGA Port", and there it selects
                // vga_port_pinouts.htm. A label with no branch falls through and nothing opens.
                if(ports[position].equals("Serial (RS232) Port"))
                {
                	// PCPorts.this is needed because plain this here refers to the anonymous
                	// listener, not to the activity that serves as the Context.
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Serial (RS232) Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Parallel (Printer) Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Parallel (Printer) Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("VGA Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "VGA Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Mini VGA Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Mini VGA Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("RJ-45 / Network Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "RJ-45 / Network Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("PS2 Mouse Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "PS2 Mouse Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Joystick / Game Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Joystick / Game Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("USB Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "USB Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Mini USB Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Mini USB Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("S-Video Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "S-Video Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Scart Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Scart Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("HDMI Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "HDMI Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Firewire (IEEE 1394) Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Firewire (IEEE 1394) Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("GPIB (IEEE-488) Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "GPIB (IEEE-488) Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Serial ATA (SATA)"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Serial ATA (SATA)");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Digital Video Interface"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Digital Video Interface");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Extended IDE Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Extended IDE Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Apple 30 Pin Dock Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Apple 30 Pin Dock Port");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("Apple Lightning Connector"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "Apple Lightning Connector");
            		startActivity(compIntent);
                }
                else if(ports[position].equals("PDMI Port"))
                {
                	Intent compIntent = new Intent(PCPorts.this, PCPortsWebView.class);
                	compIntent.putExtra("name", "PDMI Port");
            		startActivity(compIntent);
                }
                
			}
			
        });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the shared main menu into the options menu; returning true lets it be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * finish() ends this activity, so the one beneath it on the back stack resumes.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
	}
	

}
