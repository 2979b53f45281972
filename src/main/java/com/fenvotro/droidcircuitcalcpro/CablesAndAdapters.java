/*
 * Lists cables and adapters, and on a tap opens CablesAndAdaptersWebView with the tapped label as
 * the "name" extra. The adapter draws the rows, while the cables array filled in the constructor
 * turns a position back into a label. The label string is the only key shared with the web view
 * screen, which chooses its page by matching the same text, so a label edited in one place must be
 * edited in all three.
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

public class CablesAndAdapters extends Activity{
	CablesAndAdapterListAdapter resAdapter;
	ListView list;
	/**
	 * This is the position-to-label table used by the click handler, so index i must name the row
	 * the adapter shows at position i.
	 */
	String[] cables;

	public CablesAndAdapters(){
		super();
		this.cables=new String[5];
		cables[0]="PS2 to Serial Mouse";
		cables[1]="Mini DIN to DIN Keyboard";
		cables[2]="Macintosh Video to VGA";
		cables[3]="9 to 25 Serial";
		cables[4]="APC UPS Smart Cable";
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cables_layout);
		list = (ListView) findViewById(R.id.list);
		resAdapter=new CablesAndAdapterListAdapter();

		list.setAdapter(resAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Each branch compares the label exactly, and a label with no branch is ignored.
				// For example, a tap at position 3 reads "9 to 25 Serial" and sends that string as
				// the extra.
				if(cables[position].equals("PS2 to Serial Mouse")){
					Intent compIntent=new Intent(CablesAndAdapters.this, CablesAndAdaptersWebView.class);
					compIntent.putExtra("name","PS2 to Serial Mouse" );
					startActivity(compIntent);
				}
				else if(cables[position].equals("Mini DIN to DIN Keyboard")){
					Intent compIntent=new Intent(CablesAndAdapters.this, CablesAndAdaptersWebView.class);
					compIntent.putExtra("name","Mini DIN to DIN Keyboard" );
					startActivity(compIntent);
				}
				else if(cables[position].equals("Macintosh Video to VGA")){
					Intent compIntent=new Intent(CablesAndAdapters.this, CablesAndAdaptersWebView.class);
					compIntent.putExtra("name","Macintosh Video to VGA" );
					startActivity(compIntent);
				}
				else if(cables[position].equals("9 to 25 Serial")){
					Intent compIntent=new Intent(CablesAndAdapters.this, CablesAndAdaptersWebView.class);
					compIntent.putExtra("name","9 to 25 Serial" );
					startActivity(compIntent);
				}
				else if(cables[position].equals("APC UPS Smart Cable")){
					Intent compIntent=new Intent(CablesAndAdapters.this, CablesAndAdaptersWebView.class);
					compIntent.putExtra("name","APC UPS Smart Cable" );
					startActivity(compIntent);
				}

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed(){
		// finish ends this screen so the activity that started it resumes.
		finish();
		return;
	}

}
