/*
 * Shows one bundled HTML reference page, chosen by the "name" string extra of the starting intent.
 * onCreate hides the title, loads the web view layout, then compares that string against a chain
 * of exact, case-sensitive titles. The matching branch sets the header to the same title, enables
 * JavaScript and loads a file from the app's asset folder. If the string matches none of the
 * branches, nothing is loaded and the header keeps whatever the layout gives it.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class ResourcesWebView extends Activity
{
	
	private TextView header;
	
	private String activityName;
	
	private WebView webView;
	 
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.webview);

        webView = (WebView) findViewById(R.id.webView1);
        
        header = (TextView)findViewById(R.id.header);
        
        // Read once at creation; the branch chosen from it decides the whole screen, and nothing
        // reloads it later.
        activityName = getIntent().getStringExtra("name");
        
        // The titles tested here are spelled the same as labels in ResourcesListAdapter; for
        // example, "Ascii Codes" (position 0 there) gives ascii_codes.htm. Only a subset of those
        // labels has a branch, so "Cables & Adapters", for instance, loads nothing.
        if(activityName.equals("Ascii Codes"))
        {
        	header.setText("Ascii Codes");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/ascii_codes.htm");
        }
        else if(activityName.equals("Radio Frequency Table"))
        {
        	header.setText("Radio Frequency Table");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/radio_frequency_table.htm");
        }
        else if(activityName.equals("AWG Wire Rating Table"))
        {
        	header.setText("AWG Wire Rating Table");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/awg_wire_rating_table.htm");
        }
        else if(activityName.equals("Resistivity Table"))
        {
        	header.setText("Resistivity Table");
        	webView.getSettings().setJavaScriptEnabled(true);
        	// The asset name differs from the title because it adds conductivity, so a page is
        	// found only through this mapping and not by deriving a file name from the title.
        	webView.loadUrl("file:///android_asset/resistivity_and_conductivity_table.htm");
        }
        else if(activityName.equals("SI Prefixes Table"))
        {
        	header.setText("SI Prefixes Table");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/si_prefixes_table.htm");
        }
        else if(activityName.equals("Micro SD Card Pinouts"))
        {
        	header.setText("Micro SD Card Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/micro_sd_card_pinouts_table.htm");
        }
        else if(activityName.equals("Microchip PIC ICSP Pinouts"))
        {
        	header.setText("Microchip PIC ICSP Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/microchip_pic_icsp_pinouts_table.htm");
        }
        else if(activityName.equals("Atmel AVR ISP Pinouts"))
        {
        	header.setText("Atmel AVR ISP Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/atmel_avr_isp_pinouts.htm");
        }
        else if(activityName.equals("GSM SIM Pinouts"))
        {
        	header.setText("GSM SIM Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/gsm_sim_pinouts.htm");
        }
        else if(activityName.equals("Jack Connector"))
        {
        	header.setText("Jack Connector");
        	webView.getSettings().setJavaScriptEnabled(true);
        	// This page uses the .html extension while the others use .htm, so the path must be
        	// kept as written for the asset to be found.
        	webView.loadUrl("file:///android_asset/jack_connectors_pinouts.html");
        }
        else if(activityName.equals("XLR & DMX Pinouts"))
        {
        	header.setText("XLR & DMX Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/xlr_dmx_pinouts_table.htm");
        }
        else if(activityName.equals("JTAG Pinouts"))
        {
        	header.setText("JTAG Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/jtag_pinouts.htm");
        }
        else if(activityName.equals("BeagleBone Pinouts"))
        {
        	header.setText("BeagleBone Pinouts");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/beagle_bone_pinouts.htm");
        }
        else if(activityName.equals("Computer Beep Codes"))
        {
        	header.setText("Computer Beep Codes");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.loadUrl("file:///android_asset/computer_beep_codes_table.htm");
        }
    }
	
}
