/*
 * Lists four LCD types through LCDListAdapter. Tapping a row opens LCDWebView with that LCD's name
 * in the "name" extra. The click handler finds the name by indexing its own lcds array with the
 * row position. That array must therefore have the same order as the adapter's list, or a tap
 * opens the wrong page.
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

public class LCDsPinouts extends Activity 
{
	ListView list;
	LCDListAdapter lcdsAdapter;
	/**
	 * Same order as the names in LCDListAdapter. Position comes from the adapter's rows and
	 * indexes this array.
	 */
	String[] lcds = 
		{
			"2 Row 16 Char (16 x 2) LCD", "Hitachi HD44780 LCD", "128 x 64 Graphic LCD", "Nokia 3310 LCD"    
		};
 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lcds_layout);
        
		list = (ListView)findViewById(R.id.list);
		lcdsAdapter = new LCDListAdapter();
		list.setAdapter(lcdsAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// Each branch sends the same string it matched, so LCDWebView receives
				// lcds[position]. A name with no branch starts nothing.
				if (lcds[position].equals("2 Row 16 Char (16 x 2) LCD"))
				{
					Intent compIntent = new Intent(LCDsPinouts.this, LCDWebView.class);
					compIntent.putExtra("name", "2 Row 16 Char (16 x 2) LCD");
					startActivity(compIntent);
				}
				else if (lcds[position].equals("Hitachi HD44780 LCD"))
				{
					Intent compIntent = new Intent(LCDsPinouts.this, LCDWebView.class);
					compIntent.putExtra("name", "Hitachi HD44780 LCD");
					startActivity(compIntent);
				}
				else if (lcds[position].equals("128 x 64 Graphic LCD"))
				{
					Intent compIntent = new Intent(LCDsPinouts.this, LCDWebView.class);
					compIntent.putExtra("name", "128 x 64 Graphic LCD");
					startActivity(compIntent);
				}
				else if (lcds[position].equals("Nokia 3310 LCD"))
				{
					Intent compIntent = new Intent(LCDsPinouts.this, LCDWebView.class);
					compIntent.putExtra("name", "Nokia 3310 LCD");
					startActivity(compIntent);
				}
			}
		});
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override
    public void onBackPressed()
    {
        // Back closes the list screen.
        finish();
    }
}
