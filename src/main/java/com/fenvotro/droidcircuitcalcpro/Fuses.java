package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public class Fuses extends Activity {
	ListView list;
	/**
	 * The clicked position indexes calcs, so this array must list the same names in the same order
	 * as FusesListAdapter.
	 */
	String[] calcs = {"Fuse With Color Dots", "2 Band Fuse", "3 Band Fuse", "4 Band Fuse"};
	FusesListAdapter fuseAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * Removes title bar
		 */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		/**
		 * Sets activity view to the fuses layout
		 */
		setContentView(R.layout.fuses_layout);
		/**
		 * Initialize the pointer to the list of fuses
		 */
		list = (ListView)findViewById(R.id.list);
		/**
		 * Create the adapter for the fuse list
		 */
		fuseAdapter = new FusesListAdapter();
		/**
		 * Attach the adapter to the ListView
		 */
		list.setAdapter(fuseAdapter);
		
		/**
		 * The following onClick Listener depicts which View the user clicked to change to the
		 * appropriate Activity. Each String defined within the String Array 'calcs' must have
		 * a reference within the onClick statement.
		 */
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Each branch sends a title that FuseWebView compares exactly. Renaming an entry here
			// means renaming it there too.
			public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
				
				/**
				 * Open the color dots fuse page if that particular String was selected
				 * First creates the intent and passes the calcs String to the next Activity
				 */
				if(calcs[position].equals("Fuse With Color Dots")) {
					// The "name" extra must be one of the exact titles FuseWebView checks, or the
					// page stays blank.
					Intent fuseIntent = new Intent(Fuses.this, FuseWebView.class);
					fuseIntent.putExtra("name", "Fuse With Color Dots");
					startActivity(fuseIntent);
				}
				/**
				 * Open the 2 band fuse page if that particular String was selected
				 * First creates the intent and passes the calcs String to the next Activity
				 */
				else if(calcs[position].equals("2 Band Fuse")) {
					Intent fuseIntent = new Intent(Fuses.this, FuseWebView.class);
					fuseIntent.putExtra("name", "2 Band Fuse");
					startActivity(fuseIntent);
				}
				/**
				 * Open the 3 band fuse page if that particular String was selected
				 * First creates the intent and passes the calcs String to the next Activity
				 */
				else if(calcs[position].equals("3 Band Fuse")) {
					Intent fuseIntent = new Intent(Fuses.this, FuseWebView.class);
					fuseIntent.putExtra("name", "3 Band Fuse");
					startActivity(fuseIntent);
				}
				/**
				 * Open the 4 band fuse page if that particular String was selected
				 */
				else if(calcs[position].equals("4 Band Fuse")) {
					Intent fuseIntent = new Intent(Fuses.this, FuseWebView.class);
					fuseIntent.putExtra("name", "4 Band Fuse");
					startActivity(fuseIntent);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * This method causes the Calculator application to move from the relative screen
	 * back to the previous Activity.
	 */	
	public void onBackPressed(){
		this.finish();
	}
}
