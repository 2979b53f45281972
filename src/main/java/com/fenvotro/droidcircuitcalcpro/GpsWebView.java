/*
 * Displays a bundled HTML pinout page for one GPS device, chosen by the "name" string extra of the
 * launching intent. onCreate sets the layout, finds the web view and header, then compares the
 * name with four fixed device titles. The matching branch sets the header, enables JavaScript and
 * loads that page's asset URL. A name that matches none leaves the header and web view as the
 * layout defines them.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the local HTML pinout page for the selected GPS device.
 *
 */

public class GpsWebView extends Activity {
	private String activityName;
	private WebView webView;
	private TextView header;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		webView = (WebView)findViewById(R.id.webView1);
		header = (TextView)findViewById(R.id.header);
		// Must be present and equal one of the four titles exactly, because equals is called on it
		// with no null check.
		activityName = getIntent().getStringExtra("name");
		
		// Set the text of the header of the WebView activity to the desired title
		if(activityName.equals("Garmin GPS EM-406")) {
			header.setText("Garmin GPS EM-406");
			// JavaScript is turned on before loadUrl so the page can run scripts from its first
			// load.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/gps_garmin_em406_pinouts.htm");		
		} else if (activityName.equals("Garmin GPS EM-411")) {
			header.setText("Garmin GPS EM-411");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/gps_garmin_em411_pinouts.htm");	
		} else if (activityName.equals("Garmin 4 Pin Round")) {
			header.setText("Garmin 4 Pin Round");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/gps_4_pin_round_pinouts.htm");			
		} else if (activityName.equals("Garmin GPS Nuvi")) {
			header.setText("Garmin GPS Nuvi");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/gps_garmin_nuvi_pinouts.htm");			
		}
	}
}
