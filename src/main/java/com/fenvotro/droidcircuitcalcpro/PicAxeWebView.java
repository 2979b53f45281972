/*
 * Shows a title-less screen with a header and a WebView that loads a bundled HTML page chosen by
 * the "name" string extra. onCreate compares the extra against eight names, the seven chip names
 * sent by PicAxePinoutsList plus "PICAXE Specs". On a match it sets the header to that name,
 * enables JavaScript and loads the matching file. If nothing matches, the header and WebView stay
 * as the layout left them.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class PicAxeWebView extends Activity {

	private TextView header;
	private WebView webView;
	private String activityName;
	
	/**
	 * The lint warning about enabling JavaScript in a WebView is suppressed for this method.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		
		webView = (WebView) findViewById(R.id.webView1);
		header = (TextView) findViewById(R.id.header);
		// Callers must put this extra, because getStringExtra returns null when it is absent and
		// the equals calls below need a value.
		activityName = getIntent().getStringExtra("name");
		
		if (activityName.equals("PICAXE-08M2")) {
			header.setText("PICAXE-08M2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_08M2_pinouts.htm");
		} 

		else if (activityName.equals("PICAXE-14M2")) {
			header.setText("PICAXE-14M2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_14M2_pinouts.htm");
		} 
		else if (activityName.equals("PICAXE-18M2")) {
			header.setText("PICAXE-18M2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_18M2_pinouts.htm");
		} 
		else if (activityName.equals("PICAXE-20M2")) {
			header.setText("PICAXE-20M2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_20M2_pinouts.htm");
		} 
		else if (activityName.equals("PICAXE-20X2")) {
			header.setText("PICAXE-20X2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_20X2_pinouts.htm");
		} 
		else if (activityName.equals("PICAXE-28X2")) {
			header.setText("PICAXE-28X2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_28X2_pinouts.htm");
		} 
		else if (activityName.equals("PICAXE-40X2")) {
			header.setText("PICAXE-40X2");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_40X2_pinouts.htm");
		} 
		else if (activityName.equals("PICAXE Specs")) {
			header.setText("PICAXE Specs");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/picaxe_specs.htm");
		} 
		
		
	}

}
