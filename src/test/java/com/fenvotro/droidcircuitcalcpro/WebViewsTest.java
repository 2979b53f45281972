/*
 * Opens each reference web page screen, most of them with the "name" extra their callers send, and
 * checks the header text and the asset URL the WebView last loaded. One helper pair serves every
 * screen, so each case is a single line giving the screen, the sent name, the expected header and
 * the asset file.
 */
package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each web view loads the page for a name that its caller sends, under that page's header. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    /**
     * Compares with the last URL recorded by Robolectric's WebView shadow, so only the final load
     * counts.
     */
    private static void assertPage(Activity page, String header, String asset) {
        assertEquals(header, Screens.text(page, R.id.header));
        WebView web = (WebView) page.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Targets the screen class itself under the test application context, carrying the name a
     * caller would send.
     */
    private static Activity named(Class<? extends Activity> page, String name) {
        return Screens.start(page, new Intent(RuntimeEnvironment.getApplication(), page).putExtra("name", name));
    }

    @Test
    public void webViewsLoadThePageForTheNameTheyAreSent() {
        assertPage(named(ResourcesWebView.class, "Ascii Codes"), "Ascii Codes", "ascii_codes.htm");
        // The header need not equal the sent name: "Arduino UNO" is shown as "Arduino UNO
        // Pinouts", and "VGA Port" likewise gains "Pinouts".
        assertPage(named(ArduinoWebView.class, "Arduino UNO"), "Arduino UNO Pinouts", "arduino_uno_pinouts.html");
        assertPage(named(GpsWebView.class, "Garmin GPS EM-406"), "Garmin GPS EM-406", "gps_garmin_em406_pinouts.htm");
        assertPage(named(ComponentsWebView.class, "SMD Capacitor Packages"), "SMD Capacitor Packages", "smd_capacitors_pkgs.htm");
        // This screen is started without a name, so its header and page do not depend on an extra.
        assertPage(Screens.start(CarISOConnectorPimouts.class), "Car ISO Connector Pinouts", "car_iso_pinouts.htm");
        assertPage(named(PCPortsWebView.class, "VGA Port"), "VGA Port Pinouts", "vga_port_pinouts.htm");
        assertPage(named(LCDWebView.class, "Hitachi HD44780 LCD"), "Hitachi HD44780 LCD", "hitachi_hd44780_lcd_pinouts.htm");
        assertPage(named(CablesAndAdaptersWebView.class, "PS2 to Serial Mouse"), "PS2 to Serial Mouse", "ps2_to_serial_mouse_cable.htm");
        assertPage(named(PicAxeWebView.class, "PICAXE-08M2"), "PICAXE-08M2", "picaxe_08M2_pinouts.htm");
        // Comes from another version of the app: nothing starts it, and it shows the OR gate page.
        assertPage(Screens.start(LogicGateWebViewOrGate.class), "OR Gate", "logic_gates_or_gate_symbol.htm");
    }
}
