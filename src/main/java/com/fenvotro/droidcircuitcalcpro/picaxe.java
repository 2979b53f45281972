package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * PICAXE menu: the chip pinouts list and the specs page.
 */
public class picaxe extends Activity {

	ListView list;
	PicAxeListAdapter picAdapter;

	/**
	 * Looked up by the clicked position, so this order must match the rows of PicAxeListAdapter.
	 */
	String[] pic = {"PICAXE Pinouts", "PICAXE Specs"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.picaxe_layout);

		list = (ListView) findViewById(R.id.list);
		picAdapter = new PicAxeListAdapter();
		list.setAdapter(picAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (pic[position].equals("PICAXE Pinouts")) {
					Intent picIntent = new Intent(picaxe.this, PicAxePinoutsList.class);
					startActivity(picIntent);
				} else if (pic[position].equals("PICAXE Specs")) {
					// The extra is the exact name PicAxeWebView compares against.
					Intent picIntent = new Intent(picaxe.this, PicAxeWebView.class);
					picIntent.putExtra("name", "PICAXE Specs");
					startActivity(picIntent);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
