/*
 * Shows a bundled HTML page about the OR gate in a WebView. A header above it is set to "OR Gate",
 * and Back finishes the screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class LogicGateWebViewOrGate extends Activity {

	private WebView webView;
	private TextView header;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.webview);

        webView = (WebView) findViewById(R.id.webView1);
        header = (TextView) findViewById(R.id.header);
        header.setText("OR Gate");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/logic_gates_or_gate_symbol.htm");
     }
	@Override
	public void onBackPressed()
	{
		finish();
	}
}
