/*
 * Checks that each page name reachable from the pinout menus, the Resources list, the PICAXE specs
 * and the Car ISO screen makes its web view load a bundled asset that holds a table. Menu rows are
 * tapped through Screens, and the Intent each row starts is followed into its web view. The URL
 * that WebView loaded last is read from its Robolectric shadow. That URL must begin with the asset
 * prefix, and the rest of it is opened from the application's AssetManager and searched for a
 * table tag.
 */
package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every name a caller sends to a reference web view makes it load a bundled page that exists. */
@RunWith(RobolectricTestRunner.class)
public class ReferencePagesTest {

    /**
     * The URL prefix a WebView uses for files bundled in the app's assets folder.
     */
    private static final String ASSETS = "file:///android_asset/";

    /** The labels that Resources sends to ResourcesWebView; its other rows open screens of their own. */
    private static final String[] RESOURCES_PAGES = {"Ascii Codes", "Radio Frequency Table", "AWG Wire Rating Table",
            "Resistivity Table", "SI Prefixes Table", "Micro SD Card Pinouts", "Microchip PIC ICSP Pinouts",
            "Atmel AVR ISP Pinouts", "GSM SIM Pinouts", "XLR & DMX Pinouts", "Jack Connector", "JTAG Pinouts",
            "BeagleBone Pinouts", "Computer Beep Codes"};

    @Test
    public void everyRowOfThePinoutMenusOpensAnExistingPage() {
        // The row count is asserted before any tap. A row added to a menu makes this fail until
        // both the count and its page are in place.
        assertMenuPages(PCPorts.class, PCPortsWebView.class, 20);
        assertMenuPages(CablesAndAdapters.class, CablesAndAdaptersWebView.class, 5);
        assertMenuPages(LCDsPinouts.class, LCDWebView.class, 4);
        assertMenuPages(PicAxePinoutsList.class, PicAxeWebView.class, 7);
        assertMenuPages(ArduinoPinouts.class, ArduinoWebView.class, 7);
        assertMenuPages(GarminGPSPinouts.class, GpsWebView.class, 4);
    }

    @Test
    public void everyResourcesNameOpensAnExistingPage() {
        // Sends each name straight to ResourcesWebView without going through the menu.
        for (String name : RESOURCES_PAGES) {
            assertPage(name, start(ResourcesWebView.class, name));
        }
    }


    @Test
    public void picaxeSpecsAndCarIsoPagesExist() {
        assertPage("PICAXE Specs", start(PicAxeWebView.class, "PICAXE Specs"));
        // The Car ISO screen is started with no extra, so its page does not depend on a name.
        assertPage("Car ISO", Screens.start(CarISOConnectorPimouts.class));
    }

    /** Taps each row of the menu, follows the Intent it starts and checks the page it opens. */
    private static void assertMenuPages(Class<? extends Activity> menu, Class<? extends Activity> webView, int rows) {
        Activity screen = Screens.start(menu);
        ListView list = (ListView) screen.findViewById(R.id.list);
        // The menu's class name prefixes the message, so a wrong count names the menu it came
        // from.
        assertEquals(menu.getSimpleName() + " rows", rows, list.getAdapter().getCount());
        for (int i = 0; i < rows; i++) {
            Intent started = Screens.tapRow(screen, list, i);
            Screens.assertStarts(webView, started);
            // The name checked is the one the row put into the Intent, and it is also what the web
            // view received when the Intent was followed.
            assertPage(started.getStringExtra("name"), Screens.follow(started));
        }
    }

    private static Activity start(Class<? extends Activity> webView, String name) {
        // Gives the web view the same "name" extra a menu row would send, so a page can be checked
        // without its menu.
        return Screens.start(webView, new Intent(RuntimeEnvironment.getApplication(), webView).putExtra("name", name));
    }

    private static void assertPage(String name, Activity page) {
        String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertNotNull(name + " loads no page", url);
        assertTrue(url, url.startsWith(ASSETS));
        String html = read(url.substring(ASSETS.length()));
        assertTrue(url + " has no table", html.contains("<table>"));
    }

    private static String read(String asset) {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the asset in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // fail throws, so the return after it is only there because the method must return a
            // value.
            fail("no asset " + asset);
            return null;
        }
    }
}
