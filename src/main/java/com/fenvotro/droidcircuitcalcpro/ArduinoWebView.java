/*
 * Shows a pinout page for one board. onCreate reads the board name from the "name" extra, sets a
 * header to match and loads the matching HTML file from the app's assets into a WebView. Each
 * supported name has its own branch; a name that matches none leaves the header unchanged and the
 * WebView empty.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class ArduinoWebView extends Activity {

	private WebView webView;
	private TextView header;
	private String activityName;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	   super.onCreate(savedInstanceState);
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
	   setContentView(R.layout.webview);
	   
	   webView = (WebView) findViewById(R.id.webView1);
	   header = (TextView) findViewById(R.id.header);
	   
	   // The value must exactly match one of the strings below, such as "Arduino UNO", including
	   // case.
	   activityName = getIntent().getStringExtra("name");
	   
	   
	   
	   if(activityName.equals("Arduino UNO"))
	   {
		   header.setText("Arduino UNO Pinouts");
		   
		   // JavaScript is switched on before loadUrl so the page's scripts can run when it loads.
		   webView.getSettings().setJavaScriptEnabled(true);
	 	   webView.loadUrl("file:///android_asset/arduino_uno_pinouts.html");

	   }
	   else if(activityName.equals("Arduino Leonardo"))
	   {		   
		   header.setText("Arduino Leonardo Pinouts");
		   
		   webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/arduino_leo_pinouts.html");
	   }
	   else if(activityName.equals("Arduino DUE"))
	   {
		   header.setText("Arduino DUE Pinouts");
		   
		   webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/arduino_due_pinouts.html");
	   }
	   else if(activityName.equals("Arduino Micro"))
	   {
		   header.setText("Arduino Micro Pinouts");
		   
		   webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/arduino_micro_pinouts.html");
	   }
	   else if(activityName.equals("Arduino Mega"))
	   {
		   header.setText("Arduino Mega Pinouts");
		   
		   webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/arduino_mega_pinouts.html");
	   }
	   else if(activityName.equals("Arduino Nano"))
	   {
		   header.setText("Arduino Nano Pinouts");
		   
		   webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/arduino_nano_pinouts.html");
	   }
	   else if(activityName.equals("Arduino Yun"))
	   {
		   header.setText("Arduino Yun Pinouts");
		   
		   webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/arduino_yun_pinouts.html");
	   }
}
}
