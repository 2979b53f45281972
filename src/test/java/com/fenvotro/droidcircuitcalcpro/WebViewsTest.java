package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each web view loads the page for a name that its caller sends, under that page's header. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    private static void assertPage(Activity page, String header, String asset) {
        assertEquals(header, Screens.text(page, R.id.header));
        WebView web = (WebView) page.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
    }

    /** Taps the first row of a list screen that is in the build and opens the page it starts. */
    private static Activity firstRowOf(Class<? extends Activity> list) {
        Activity screen = Screens.start(list);
        return Screens.follow(Screens.tapRow(screen, (ListView) screen.findViewById(R.id.list), 0));
    }

    private static Activity named(Class<? extends Activity> page, String name) {
        return Screens.start(page, new Intent(RuntimeEnvironment.getApplication(), page).putExtra("name", name));
    }

    @Test
    public void listScreensOpenTheirWebViewPages() {
        assertPage(firstRowOf(PCPorts.class), "Serial (RS232) Port Pinouts", "serial_port_pinouts.htm");
        assertPage(firstRowOf(CablesAndAdapters.class), "PS2 to Serial Mouse", "ps2_to_serial_mouse_cable.htm");
        assertPage(firstRowOf(LCDsPinouts.class), "2 Row 16 Char (16 x 2) LCD", "two_row_sixteen_char_lcd_pinouts.htm");
        assertPage(firstRowOf(PicAxePinoutsList.class), "PICAXE-08M2", "picaxe_08M2_pinouts.htm");
        assertPage(firstRowOf(Fuses.class), "Fuse With Color Dots", "fuse_color_codes_colored_dots.htm");
    }

    @Test
    public void webViewsLoadThePageForTheNameTheyAreSent() {
        assertPage(named(ResourcesWebView.class, "Ascii Codes"), "Ascii Codes", "ascii_codes.htm");
        assertPage(named(ArduinoWebView.class, "Arduino UNO"), "Arduino UNO Pinouts", "arduino_uno_pinouts.html");
        assertPage(named(GpsWebView.class, "Garmin GPS EM-406"), "Garmin GPS EM-406", "gps_garmin_em406_pinouts.htm");
        assertPage(named(ComponentsWebView.class, "SMD Capacitor Packages"), "SMD Capacitor Packages", "smd_capacitors_pkgs.htm");
        assertPage(Screens.start(CarISOConnectorPimouts.class), "Car ISO Connector Pinouts", "car_iso_pinouts.htm");
    }

    @Test
    public void logicGatePagesLoadTheirGate() {
        assertPage(Screens.start(LogicGatesWebViewAndGate.class), "AND Gate", "logic_gates_and_gate_symbol.htm");
        assertPage(Screens.start(LogicGatesWebViewNandGate.class), "NAND Gate", "logic_gates_nand_gate_symbol.htm");
        assertPage(Screens.start(LogicGatesWebViewNorGate.class), "NOR Gate", "logic_gates_nor_gate_symbol.htm");
        assertPage(Screens.start(LogicGatesWebViewNotGate.class), "NOT Gate (Inverter)", "logic_gates_not_gate_symbol.htm");
        assertPage(Screens.start(LogicGatesWebViewOrGate.class), "OR Gate", "logic_gates_or_gate_symbol.htm");
        assertPage(Screens.start(LogicGatesWebViewXnorGate.class), "XNOR Gate", "logic_gates_xnor_gate_symbol.htm");
        assertPage(Screens.start(LogicGatesWebViewXorGate.class), "XOR Gate", "logic_gates_xor_gate_symbol.htm");
        assertPage(Screens.start(LogicGateWebViewOrGate.class), "OR Gate", "logic_gates_or_gate_symbol.htm");
    }
}
