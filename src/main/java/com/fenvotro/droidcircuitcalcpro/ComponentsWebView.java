package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class ComponentsWebView extends Activity {
	
	private WebView webView;

	private TextView header;
	
	private String activityName;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.webview);
        
        webView = (WebView)findViewById(R.id.webView1);
        
        header = (TextView)findViewById(R.id.header);
        
        Intent intent = getIntent();
        
        // The name must equal one of the strings below exactly; ComponentsGrid sends "SMD
        // Capacitor Packages" or "Resistor Packages". A name that matches none leaves the header
        // as laid out and the WebView empty.
        activityName = intent.getStringExtra("name");
        
        if(activityName.equals("SMD Capacitor Packages")) {
        	header.setText("SMD Capacitor Packages");
        	// Each branch enables JavaScript before calling loadUrl, so the setting is in place
        	// when the page loads.
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/smd_capacitors_pkgs.htm"); 	
        }
        else if(activityName.equals("Resistor Packages")) {
        	header.setText("Resistor Packages");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/resistor_packages.htm"); 	
        }
        else if(activityName.equals("SMD Tantalum Capacitor Packages")) {
        	header.setText("SMD Tantalum Capacitor Packages");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/smd_tantalum_capacitors_dimensions.htm"); 	
        }
        else if(activityName.equals("Capacitors Temp Co-efficients")) {
        	header.setText("Capacitors Temp Co-efficients");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/capacitors_temprature_co_efficient_table.htm"); 	
        }
        else if(activityName.equals("Capacitors Voltage Color Codes")) {
        	header.setText("Capacitors Voltage Color Codes");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/capacitors_voltage_color_codes_table.htm");  	
        }
        
    }

}
