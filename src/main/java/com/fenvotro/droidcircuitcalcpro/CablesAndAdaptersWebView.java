/*
 * Shows a reference page for one cable. It reads the "name" string extra sent by
 * CablesAndAdapters, sets the header to that label, and loads the matching HTML file from the
 * app's assets into a WebView with JavaScript enabled. The label must equal one of the five
 * strings exactly; otherwise the header stays unset and no page loads.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class CablesAndAdaptersWebView extends Activity {

	private WebView webView; 
	private TextView header;
	private String activityName;

	@Override
	public  void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must come before setContentView, as Android rejects window feature requests made
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		webView = (WebView) findViewById(R.id.webView1);
		header=(TextView)findViewById(R.id.header);

		activityName = getIntent().getStringExtra("name");

		if(activityName.equals("PS2 to Serial Mouse")){
			header.setText("PS2 to Serial Mouse");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/ps2_to_serial_mouse_cable.htm");
		}else if(activityName.equals("Mini DIN to DIN Keyboard")){
			header.setText("Mini DIN to DIN Keyboard");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/mini_din_to_din_keyboard_cable.htm");
		}else if(activityName.equals("Macintosh Video to VGA")){
			header.setText("Macintosh Video to VGA");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/macintosh_video_to_vga_cable.htm");
		}else if(activityName.equals("9 to 25 Serial")){
			header.setText("9 to 25 Serial");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/9_pin_to_25_pin_serial_cable.htm");
		}else if(activityName.equals("APC UPS Smart Cable")){
			header.setText("APC UPS Smart Cable");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/apc_ups_smart_cable.htm");
		}

	}
}
