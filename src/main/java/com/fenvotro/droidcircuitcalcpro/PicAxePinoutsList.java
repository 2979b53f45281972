/*
 * Shows a title-less list of seven PICAXE chip names and, when one is tapped, opens PicAxeWebView
 * for that chip. PicAxePinoutsListAdapter draws the rows from its own copy of the names, but the
 * click handler reads the tapped position from the pic array here. The two lists must therefore
 * stay in the same order, or a tap would open a different chip from the one the row shows. The
 * chosen name goes to PicAxeWebView as the "name" string extra, and that activity matches it
 * against its own names to pick a page.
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

public class PicAxePinoutsList extends Activity {
	
	ListView list;
	
	PicAxePinoutsListAdapter picAdapter;
	
	/**
	 * Read by position in onItemClick, so it must match the adapter's picaxes order entry for
	 * entry: position 2 is "PICAXE-18M2" both here and on screen.
	 */
	String[] pic = {"PICAXE-08M2", 
			  		"PICAXE-14M2",
			  		"PICAXE-18M2",
			  		"PICAXE-20M2",
			  		"PICAXE-20X2",
			  		"PICAXE-28X2",
			  		"PICAXE-40X2"
						};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to come before setContentView; Android rejects window features
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.picaxe_pinouts_list_layout);
		
		list = (ListView) findViewById(R.id.list);
		// The adapter is built without a Context; it takes one from the parent view each time it
		// inflates a row.
		picAdapter = new PicAxePinoutsListAdapter();
		list.setAdapter(picAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each branch sends the same string it matched, so tapping position 4 sends
				// "PICAXE-20X2". A name with no matching branch starts nothing.
				if (pic[position].equals("PICAXE-08M2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-08M2");
					startActivity(picaxeIntent);
				} else if (pic[position].equals("PICAXE-14M2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-14M2");
					startActivity(picaxeIntent);
				} else if (pic[position].equals("PICAXE-18M2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-18M2");
					startActivity(picaxeIntent);
				} else if (pic[position].equals("PICAXE-20M2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-20M2");
					startActivity(picaxeIntent);
				} else if (pic[position].equals("PICAXE-20X2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-20X2");
					startActivity(picaxeIntent);
				} else if (pic[position].equals("PICAXE-28X2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-28X2");
					startActivity(picaxeIntent);
				} else if (pic[position].equals("PICAXE-40X2")) {
					Intent picaxeIntent = new Intent(PicAxePinoutsList.this, PicAxeWebView.class);
					picaxeIntent.putExtra("name", "PICAXE-40X2");
					startActivity(picaxeIntent);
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
	 * Finishes this screen directly, returning to whichever activity started it.
	 */
	public void onBackPressed() {
		finish();
	}

}
