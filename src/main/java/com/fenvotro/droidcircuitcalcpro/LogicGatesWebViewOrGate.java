/*
 * Shows the OR gate symbol screen. onCreate hides the title bar, sets up the shared webview layout
 * with an OR header, and loads the OR symbol page from assets into the WebView. Back closes the
 * screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class LogicGatesWebViewOrGate  extends Activity {
		
private WebView webView;
private TextView header;

		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.webview); // Using webview.xml
	        
	        webView = (WebView) findViewById(R.id.webView1);
	        header = (TextView) findViewById(R.id.header);
	        header.setText("OR Gate"); //Changing the header title
	               
	        // Lets any script inside the loaded asset page run; with it off, only the static
	        // content of the page would appear.
	        webView.getSettings().setJavaScriptEnabled(true);
	        	        
	        webView.loadUrl("file:///android_asset/logic_gates_or_gate_symbol.htm"); //Load symbol html page from assets folder
	    }
		
		public void onBackPressed()
		{
			finish();
		}
}
