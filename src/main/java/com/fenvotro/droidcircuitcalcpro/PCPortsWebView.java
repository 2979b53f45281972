/*
 * Shows the pinout page for one connector. The label received in the "name" extra picks both the
 * header text and an HTML file from the app's assets, which the WebView then loads. The label must
 * be one of the exact strings PCPorts sends. Each branch sets the header to that label followed by
 * " Pinouts" and loads its own file. If no branch matches, the header and WebView keep what the
 * layout gives them.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class PCPortsWebView extends Activity {

	private WebView webView;
	private String activityName;
	private TextView header;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android fixes the window features once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		
		webView = (WebView) findViewById(R.id.webView1);
		header = (TextView) findViewById(R.id.header);
		// Reads the label PCPorts put in the extra. Matching below uses exact, case-sensitive
		// string comparison, so "hdmi port" would match no branch.
		activityName = this.getIntent().getStringExtra("name");
		
		// One branch per connector, tested top to bottom until the first match. For "Mini USB
		// Port" the chain fails the first eight tests, then sets the header to "Mini USB Port
		// Pinouts" and loads mini_usb_port_pinouts.htm.
		if(activityName.equals("Serial (RS232) Port"))
		{
			header.setText("Serial (RS232) Port Pinouts");
			// JavaScript is switched on before loadUrl in every branch, so any script in the asset
			// page runs when the page loads.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/serial_port_pinouts.htm");
		}
		else if(activityName.equals("Parallel (Printer) Port"))
		{
			header.setText("Parallel (Printer) Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/parallel_port_pinouts.htm");
		}
		else if(activityName.equals("VGA Port"))
		{
			header.setText("VGA Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/vga_port_pinouts.htm");
		}
		else if(activityName.equals("Mini VGA Port"))
		{
			header.setText("Mini VGA Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/mini_vga_port_pinouts.htm");
		}
		else if(activityName.equals("RJ-45 / Network Port"))
		{
			header.setText("RJ-45 / Network Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/rj_connector_pinouts.htm");
		}
		else if(activityName.equals("PS2 Mouse Port"))
		{
			header.setText("PS2 Mouse Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/ps2_mouse_pinouts.htm");
		}
		else if(activityName.equals("Joystick / Game Port"))
		{
			header.setText("Joystick / Game Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/joystick_port_pinouts.htm");
		}
		else if(activityName.equals("USB Port"))
		{ 
			header.setText("USB Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/usb_connector_pinouts.htm");
		}
		else if(activityName.equals("Mini USB Port"))
		{
			header.setText("Mini USB Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/mini_usb_port_pinouts.htm");
		}
		else if(activityName.equals("S-Video Port"))
		{
			header.setText("S-Video Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/s_video_port_pinouts.htm");
		}
		else if(activityName.equals("Scart Port"))
		{
			header.setText("Scart Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/scart_port_pinouts.htm");
		}
		else if(activityName.equals("HDMI Port"))
		{
			header.setText("HDMI Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/hdmi_port_pinouts.htm");
		}
		else if(activityName.equals("Firewire (IEEE 1394) Port"))
		{
			header.setText("Firewire (IEEE 1394) Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/firewire_port_pinouts.htm");
		}
		else if(activityName.equals("GPIB (IEEE-488) Port"))
		{
			header.setText("GPIB (IEEE-488) Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/gpib_port_pinouts.htm");
		}
		else if(activityName.equals("Serial ATA (SATA)"))
		{
			header.setText("Serial ATA (SATA) Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/sata_port_pinouts.htm");
		}
		else if(activityName.equals("Digital Video Interface"))
		{
			header.setText("Digital Video Interface Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/dvi_port_pinouts.htm");
		}
		else if(activityName.equals("Extended IDE Port"))
		{
			header.setText("Extended IDE Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/eide_port_pinouts.htm");
		}
		else if(activityName.equals("Apple 30 Pin Dock Port"))
		{
			header.setText("Apple 30 Pin Dock Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/apple_30_pin_dock_port_pinouts.htm");
		}
		else if(activityName.equals("Apple Lightning Connector"))
		{
			header.setText("Apple Lightning Connector Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl("file:///android_asset/apple_lightning_connector_pinouts.htm");
		}
		else if(activityName.equals("PDMI Port"))
		{
			header.setText("PDMI Port Pinouts");
			webView.getSettings().setJavaScriptEnabled(true);
			// This entry's file follows a different naming pattern and uses the .html extension.
			// The string has to match the asset's file name exactly, because asset lookup is
			// case-sensitive.
			webView.loadUrl("file:///android_asset/pdmi_pinouts_table.html");
		}
	}
}
