/*
 * Runs the home screen: a grid of section icons whose taps open other screens. onCreate fills
 * functions with section labels, binds an IconAdapter to the grid, and installs a click listener.
 * The listener looks up the label at the tapped position and either starts the matching section
 * activity or opens a store page in a browser or store app through an ACTION_VIEW intent. Back
 * closes the home screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.util.ArrayList;

public class MainActivity extends Activity {

	IconAdapter iconAdapter;
	GridView gridView;

	/**
	 * Labels are matched by position, so the order here decides which screen each grid cell opens;
	 * cell 0 opens Calculators and cell 5 opens TTLICsPinouts.
	 */
	private ArrayList<String> functions = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Has to come before setContentView, or the title bar request would fail once content is
	    // set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		functions.add("Calculators");
		functions.add("Components");
		functions.add("Resources");
		functions.add("Circuits");
		functions.add("Symbols");
		functions.add("74xx ICs");
		functions.add("Rate Me");
		functions.add("Free Apps");

		gridView = (GridView) findViewById (R.id.gridView1);

		iconAdapter = new IconAdapter();
		gridView.setAdapter(iconAdapter);

		gridView.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long arg3) {
				
				// Compares the label string at the tapped index, so a label changed here but not
				// in its branch below makes that cell do nothing; a tap at position 3 reads
				// Circuits and starts the Circuits activity.
				if (functions.get(position).equals("Calculators"))
				{
					Intent calcIntent = new Intent(MainActivity.this, Calculators.class);
					startActivity(calcIntent);
				}
				
				else if (functions.get(position).equals("Components"))
				{
					Intent compIntent = new Intent(MainActivity.this, Components.class);
					startActivity(compIntent);
				}
				
				else if (functions.get(position).equals("Resources"))
				{
					Intent resourceIntent = new Intent(MainActivity.this, Resources.class);
					startActivity(resourceIntent);
				}
				
				else if (functions.get(position).equals("Circuits"))
				{
					Intent circuitsIntent = new Intent(MainActivity.this, Circuits.class);
					startActivity(circuitsIntent);
				}
				
				else if (functions.get(position).equals("Symbols"))
				{
					Intent circuitsIntent = new Intent(MainActivity.this, Symbols.class);
					startActivity(circuitsIntent);
				}
				
				else if (functions.get(position).equals("74xx ICs"))
				{
					Intent circuitsIntent = new Intent(MainActivity.this, TTLICsPinouts.class);
					startActivity(circuitsIntent);
				}
				
				else if (functions.get(position).equals("Rate Me"))
				{
					// The store link is built from this fixed package id, so it must be updated if
					// the package name changes.
					String appPackageName = "com.fenvotro.droidcircuitcalcpro"; // getPackageName() from Context or Activity object
					String url = "https://play.google.com/store/apps/details?id="+appPackageName;
					
					// ACTION_VIEW with a web address lets the system pick an app that can open it,
					// such as a browser or store app.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
					
				}

				else if (functions.get(position).equals("Free Apps"))
				{
					String url = "https://play.google.com/store/apps/developer?id=ExampleStudio";
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
					
				}

			}
			
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	public void onBackPressed()
	{
		finish();
	}

}
