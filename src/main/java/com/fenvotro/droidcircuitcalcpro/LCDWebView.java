/*
 * Shows a pinout page for the LCD named by the "name" extra. It sets the header text and loads the
 * matching HTML asset into a WebView with JavaScript enabled. The name must equal one of four
 * exact strings. Any other name leaves the header and WebView as the layout defines them.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class LCDWebView extends Activity 
{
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
        
        // Retrieve data passed to activity
        Intent intent = getIntent();
      	// The extra is required: a missing one yields null, and the equals call below would then
      	// throw.
      	activityName = intent.getStringExtra("name");
      	
      	// These literals must match exactly the names LCDsPinouts puts into the extra.
      	if (activityName.equals("2 Row 16 Char (16 x 2) LCD"))
      	{
      	    header.setText("2 Row 16 Char (16 x 2) LCD");
            webView.getSettings().setJavaScriptEnabled(true);
            // Load the pinouts web page
            webView.loadUrl("file:///android_asset/two_row_sixteen_char_lcd_pinouts.htm");
      	}
      	else if (activityName.equals("Hitachi HD44780 LCD"))
      	{
      	    header.setText("Hitachi HD44780 LCD");
            webView.getSettings().setJavaScriptEnabled(true);
            // Load the pinouts web page
            webView.loadUrl("file:///android_asset/hitachi_hd44780_lcd_pinouts.htm");
      	}
      	else if (activityName.equals("128 x 64 Graphic LCD"))
      	{
      	    header.setText("128 x 64 Graphic LCD");
      	    webView.getSettings().setJavaScriptEnabled(true);
            // Load the pinouts web page
            webView.loadUrl("file:///android_asset/graphic_lcd_pinouts.htm");
      	}
      	else if (activityName.equals("Nokia 3310 LCD"))
      	{
      	    header.setText("Nokia 3310 LCD");
      	    webView.getSettings().setJavaScriptEnabled(true);
            // Load the pinouts web page
            webView.loadUrl("file:///android_asset/nokia_3310_lcd_pinouts.htm");
      	}
    }
}
