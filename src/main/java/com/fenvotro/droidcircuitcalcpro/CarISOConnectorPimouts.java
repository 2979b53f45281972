/*
 * Shows a bundled HTML page of car ISO connector pinouts in a WebView, under a header set to that
 * title.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class CarISOConnectorPimouts extends Activity  {
	private WebView webView;
	private TextView header;

	 @Override
	 public void onCreate(Bundle savedInstanceState) {

		    super.onCreate(savedInstanceState);
		    requestWindowFeature(Window.FEATURE_NO_TITLE);

		    setContentView(R.layout.webview);

		    webView = (WebView) findViewById(R.id.webView1);
		    header = (TextView) findViewById(R.id.header);
		    header.setText("Car ISO Connector Pinouts");

		    webView.getSettings().setJavaScriptEnabled(true);
		    webView.loadUrl("file:///android_asset/car_iso_pinouts.htm");
		  }
	
}
