/*
 * Displays a bundled HTML page for one fuse type, chosen by the "name" string extra of the
 * launching intent. onCreate sets the layout, finds the web view and header, then compares the
 * name with four fixed titles. The matching branch sets the header, enables JavaScript and loads
 * that page's asset URL. A name that matches none leaves the header and web view as the layout
 * defines them.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the local HTML page for the selected fuse type.
 *
 */

public class FuseWebView extends Activity {
	private String activityName;
	private WebView webView;
	private TextView header;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		webView = (WebView)findViewById(R.id.webView1);
		header = (TextView)findViewById(R.id.header);
		// Must be present and equal, character for character, one of the titles Fuses sends,
		// because equals is called on it directly.
		activityName = getIntent().getStringExtra("name");
		
		// Set the text of the header of the WebView activity to the desired title
		if(activityName.equals("Fuse With Color Dots")) {
			header.setText("Fuse With Color Dots");
			// JavaScript is enabled before loadUrl so the page has scripts available from its
			// first load.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/fuse_color_codes_colored_dots.htm");			
		} else if(activityName.equals("2 Band Fuse")) {
			header.setText("2 Band Fuse");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/fuse_color_codes_2_bands.htm");			
		} else if(activityName.equals("3 Band Fuse")) {
			header.setText("3 Band Fuse");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/fuse_color_codes_3_bands.htm");			
		} else if(activityName.equals("4 Band Fuse")) {
			header.setText("4 Band Fuse");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/fuse_color_codes_4_bands.htm");			
		}
	}
}
