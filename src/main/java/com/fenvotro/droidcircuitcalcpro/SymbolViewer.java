/*
 * Shows one component: its name, a symbol image and a photo, all taken from the launching Intent
 * under the keys "name", "symbol" and "photo". Both image extras are drawable resource ids and are
 * 0 when absent.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class SymbolViewer extends Activity {

	TextView symbolName, pictureTitle, symbolTitle;
	ImageView symbol, symbolPicture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.symbol_viewer_layout);

		symbolName = (TextView) findViewById(R.id.symbol_name_tv);
		symbolPicture = (ImageView) findViewById(R.id.symbol_picture);
		symbolTitle = (TextView) findViewById(R.id.symbol_title);
		pictureTitle = (TextView) findViewById(R.id.picture_title);
		symbol = (ImageView) findViewById(R.id.symbol_image);
		
		// get data via the key
		Intent intent = getIntent();
		// The one name builds all three labels; for example "Resistor" gives "Resistor Symbol" and
		// "Some real Resistors".
		String name = intent.getStringExtra("name");

		int symbolId = intent.getIntExtra("symbol", 0);
		int photoId = intent.getIntExtra("photo", 0);

		symbolName.setText(name);
		symbolTitle.setText(name + " Symbol");
		pictureTitle.setText("Some real " + name + "s");
		symbol.setImageResource(symbolId);
		symbolPicture.setImageResource(photoId);

	}

	@Override
    public void onBackPressed()
    { 
		finish();
    }
}
