/*
 * Drives the Resources list screen. Every row is tapped, and the Intent it starts is checked for
 * its target screen and for its "name" extra. The Arduino, Garmin GPS and PICAXE sub-menus are
 * opened by following that Intent, and their rows are matched against exact asset URLs read from
 * the WebView shadow. Image screens are checked by the drawable each ImageView was created from,
 * and by the PicViewer screen a tap opens, which must show the same drawable. The battery screens
 * are checked by walking the view tree and joining each TableRow's TextView cells.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.assertStarts;
import static com.fenvotro.droidcircuitcalcpro.Screens.follow;
import static com.fenvotro.droidcircuitcalcpro.Screens.start;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapLabel;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapRow;
import static com.fenvotro.droidcircuitcalcpro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Resources menu and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesMenuTest {

    /** Opens the screen behind a row of Resources. */
    private static Activity open(String row) {
        // Each call starts a new Resources screen, so earlier taps do not affect which screen
        // opens.
        Resources menu = start(Resources.class);
        // The row is found by its shown label, so this still works if rows are reordered; a
        // missing label fails with "no row".
        return follow(tapLabel(menu, (ListView) menu.findViewById(R.id.list), row));
    }

    private static String loadedUrl(Activity webViewScreen) {
        return shadowOf((WebView) webViewScreen.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /** Taps each row of a list screen and checks the web view it starts, its "name" and its page. */
    private static void checkWebRows(Activity list, Class<?> webView, String[][] rows) {
        ListView listView = (ListView) list.findViewById(R.id.list);
        // The count is checked first, so extra or missing rows fail before any tap.
        assertEquals(rows.length, listView.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            // Row i must show the same label that its Intent then carries as "name", which ties
            // the label, the extra and the page together.
            assertEquals(rows[i][0], listView.getAdapter().getItem(i));
            Intent started = tapRow(list, listView, i);
            assertStarts(webView, started);
            assertEquals(rows[i][0], started.getStringExtra("name"));
            // The label is the failure message, so a wrong page names its row. Following the
            // Intent starts the web view with its extras, and the shadow reports the URL it loaded
            // last.
            assertEquals(rows[i][0], "file:///android_asset/" + rows[i][1], loadedUrl(follow(started)));
        }
    }

    @Test
    public void everyRowOfResourcesStartsItsScreen() {
        // label, screen, "name" extra (null: the screen gets none)
        Object[][] rows = {
            {"Ascii Codes", ResourcesWebView.class, "Ascii Codes"},
            {"Radio Frequency Table", ResourcesWebView.class, "Radio Frequency Table"},
            {"AWG Wire Rating Table", ResourcesWebView.class, "AWG Wire Rating Table"},
            {"Resistivity Table", ResourcesWebView.class, "Resistivity Table"},
            {"SI Prefixes Table", ResourcesWebView.class, "SI Prefixes Table"},
            {"Micro SD Card Pinouts", ResourcesWebView.class, "Micro SD Card Pinouts"},
            {"Cables & Adapters", CablesAndAdapters.class, null},
            {"PC Ports Pinouts", PCPorts.class, null},
            {"Microchip PIC ICSP Pinouts", ResourcesWebView.class, "Microchip PIC ICSP Pinouts"},
            {"Atmel AVR ISP Pinouts", ResourcesWebView.class, "Atmel AVR ISP Pinouts"},
            {"LCDs Pinouts", LCDsPinouts.class, null},
            {"GSM SIM Pinouts", ResourcesWebView.class, "GSM SIM Pinouts"},
            {"ATX Power Supply Connector", AtxPsuConnector.class, null},
            {"PICAXE Resources", picaxe.class, null},
            {"Arduino Pinouts", ArduinoPinouts.class, null},
            {"Garmin GPS Pinouts", GarminGPSPinouts.class, null},
            {"25 Pair Cable Pinouts", TwentyFivePairCablePinouts.class, null},
            {"DIN 47100 Cable Pinouts", DIN47100CablePinouts.class, null},
            {"Fiber Optic Color Codes", FiberOpticColorCodes.class, null},
            {"Battery Specifications", BatterySpecifications.class, null},
            {"Battery Physical Specs", BatteryPhysicalSpecs.class, null},
            {"USB Specifications", USBSpecification.class, null},
            {"Batteries Specifications", BatteriesSpecifications.class, null},
            {"Raspberry Pi Rev 1 Pinouts", RaspberryPiOnePinouts.class, null},
            {"Raspberry Pi Rev 2 Pinouts", RaspberryPiTwoPinouts.class, null},
            {"Raspberry Pi B+ Pinouts", RaspberryPiRevBPinouts.class, null},
            {"XLR & DMX Pinouts", ResourcesWebView.class, "XLR & DMX Pinouts"},
            {"Car ISO Pinouts", CarISOConnectorPimouts.class, null},
            {"Jack Connector", ResourcesWebView.class, "Jack Connector"},
            {"JTAG Pinouts", ResourcesWebView.class, "JTAG Pinouts"},
            {"BeagleBone Pinouts", ResourcesWebView.class, "BeagleBone Pinouts"},
            {"Computer Beep Codes", ResourcesWebView.class, "Computer Beep Codes"},
        };
        Resources menu = start(Resources.class);
        ListView list = (ListView) menu.findViewById(R.id.list);
        // The table must list every row of the screen in order; a row added to the screen without
        // a line here fails this count.
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], list.getAdapter().getItem(i));
            Intent started = tapRow(menu, list, i);
            // The table mixes Strings and Classes in Object arrays, so the screen column is cast
            // back to a Class.
            assertStarts((Class<?>) rows[i][1], started);
            // For rows whose third column is null, the Intent must carry no "name" extra, because
            // getStringExtra returns null when the extra is absent.
            assertEquals(rows[i][0].toString(), rows[i][2], started.getStringExtra("name"));
            // Each screen starts from the Intent the row sent.
            assertFalse(follow(started).isFinishing());
        }
    }

    @Test
    public void arduinoPinoutsOpensEachBoardsPage() {
        // Each pair is a row label and the asset file it must load. The Arduino pages end in
        // .html, and the Garmin pages below end in .htm.
        checkWebRows(open("Arduino Pinouts"), ArduinoWebView.class, new String[][] {
            {"Arduino UNO", "arduino_uno_pinouts.html"},
            {"Arduino Leonardo", "arduino_leo_pinouts.html"},
            {"Arduino DUE", "arduino_due_pinouts.html"},
            {"Arduino Micro", "arduino_micro_pinouts.html"},
            {"Arduino Mega", "arduino_mega_pinouts.html"},
            {"Arduino Nano", "arduino_nano_pinouts.html"},
            {"Arduino Yun", "arduino_yun_pinouts.html"},
        });
    }

    @Test
    public void garminGpsPinoutsOpensEachConnectorsPage() {
        checkWebRows(open("Garmin GPS Pinouts"), GpsWebView.class, new String[][] {
            {"Garmin GPS EM-406", "gps_garmin_em406_pinouts.htm"},
            {"Garmin GPS EM-411", "gps_garmin_em411_pinouts.htm"},
            {"Garmin 4 Pin Round", "gps_4_pin_round_pinouts.htm"},
            {"Garmin GPS Nuvi", "gps_garmin_nuvi_pinouts.htm"},
        });
    }

    @Test
    public void picaxeReachesThePinoutsListAndTheSpecsPage() {
        Activity picaxe = open("PICAXE Resources");
        ListView list = (ListView) picaxe.findViewById(R.id.list);
        // The PICAXE menu has exactly two rows, the pinouts list and the specs page, and both are
        // reached below by label.
        assertEquals(2, list.getAdapter().getCount());

        Intent pinouts = tapLabel(picaxe, list, "PICAXE Pinouts");
        assertStarts(PicAxePinoutsList.class, pinouts);
        Activity chips = follow(pinouts);
        ListView chipList = (ListView) chips.findViewById(R.id.list);
        assertEquals(7, chipList.getAdapter().getCount());
        // Only the first chip row is followed here; ReferencePagesTest taps all seven.
        assertEquals("file:///android_asset/picaxe_08M2_pinouts.htm", loadedUrl(follow(tapRow(chips, chipList, 0))));

        Intent specs = tapLabel(picaxe, list, "PICAXE Specs");
        assertStarts(PicAxeWebView.class, specs);
        assertEquals("PICAXE Specs", specs.getStringExtra("name"));
        Activity page = follow(specs);
        // The web view shows the name it was given in its header, as well as loading the page.
        assertEquals("PICAXE Specs", text(page, R.id.header));
        assertEquals("file:///android_asset/picaxe_specs.htm", loadedUrl(page));
    }

    @Test
    public void pictureTapOpensItsDrawingInPicViewer() {
        // row of Resources, then pairs of image view id and the drawing it shows and opens
        Object[][] pages = {
            {"ATX Power Supply Connector", R.id.atx_psu_pinouts, R.drawable.atx_psu_pinouts_img},
            {"DIN 47100 Cable Pinouts", R.id.din47100_cable, R.drawable.din47100_cable_image},
            {"Fiber Optic Color Codes", R.id.fiber_optic_color_codes, R.drawable.fiber_optic_color_codes_img},
            {"25 Pair Cable Pinouts", R.id.twenty_pair_cable_img_one, R.drawable.twenty_five_pair_cable_image_one,
                R.id.twenty_pair_cable_img_two, R.drawable.twenty_five_pair_cable_image_two},
            {"USB Specifications", R.id.usb2_cable_spec, R.drawable.usb2_cable_spec_1,
                R.id.usb_power_spec, R.drawable.usb_power_spec_1,
                R.id.usb_power_delivery_spec, R.drawable.usb_power_delivery_spec_1,
                R.id.usb_speed_spec, R.drawable.usb_speed_spec_1},
            {"Raspberry Pi Rev 1 Pinouts", R.id.raspberry_pi_1_header, R.drawable.raspberry_pi_1_header_img},
            {"Raspberry Pi Rev 2 Pinouts", R.id.raspberry_pi_2_header, R.drawable.raspberry_pi_2_header_img},
            {"Raspberry Pi B+ Pinouts", R.id.raspberry_pi_rev_b_pinouts, R.drawable.raspberry_pi_rev_b_pinouts_img},
        };
        // Each entry is a Resources label followed by pairs of image view id and drawable id, so
        // its length is odd. For example, USB Specifications has 9 items, and k takes the values
        // 1, 3, 5 and 7.
        for (Object[] p : pages) {
            Activity page = open((String) p[0]);
            for (int k = 1; k < p.length; k += 2) {
                int drawing = (Integer) p[k + 1];
                ImageView image = (ImageView) page.findViewById((Integer) p[k]);
                // getCreatedFromResId reports which drawable resource the image came from, so the
                // picture is checked without comparing pixels.
                assertEquals(p[0].toString(), drawing, shadowOf(image.getDrawable()).getCreatedFromResId());
                image.performClick();
                // The click starts PicViewer from the page itself, so the Intent is read from that
                // page's shadow.
                Intent started = shadowOf(page).getNextStartedActivity();
                assertStarts(PicViewer.class, started);
                // The drawable id travels as an int "name" extra. When the extra is missing, the
                // default 0 is returned and does not match the drawable id.
                assertEquals(p[0].toString(), drawing, started.getIntExtra("name", 0));
                // The viewer, started from that Intent, must show the same drawable.
                ImageView full = (ImageView) follow(started).findViewById(R.id.full_image);
                assertEquals(drawing, shadowOf(full.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /** The rows of the screen's table, each as its cells joined by " | ". */
    private static List<String> tableRows(Activity screen) {
        List<String> rows = new ArrayList<>();
        // The walk starts at the window's decor view, so tables anywhere in the layout are found,
        // in depth-first child order.
        collect(screen.getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<String> rows) {
        // A TableRow is read as a whole and is not descended into. Every child is cast to
        // TextView, so a row holding any other kind of view throws ClassCastException.
        if (view instanceof TableRow) {
            TableRow row = (TableRow) view;
            StringBuilder cells = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                // The separator goes before every cell except the first, e.g. cells A, B and C
                // give "A | B | C".
                cells.append(i == 0 ? "" : " | ").append(((TextView) row.getChildAt(i)).getText());
            }
            rows.add(cells.toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void batteryTablesShowTheirRows() {
        Activity sizes = open("Battery Specifications");
        assertEquals("Battery Specifications", text(sizes, R.id.heading));
        List<String> rows = tableRows(sizes);
        // Row 0 is the header and is included in the count, so 9 means the header plus eight more
        // rows.
        assertEquals(9, rows.size());
        assertEquals("Size | Nominal Voltage | Typical Capacity", rows.get(0));
        // The AA row is at index 2, not 1, so one row sits between it and the header.
        assertEquals("AA (LR6) | 1.5 V | 2500 mAh", rows.get(2));
        assertEquals("9V (6LR61) | 9 V | 550 mAh", rows.get(5));

        Activity dimensions = open("Battery Physical Specs");
        assertEquals("Battery Physical Specs", text(dimensions, R.id.heading));
        rows = tableRows(dimensions);
        assertEquals(9, rows.size());
        assertEquals("Size | Diameter (mm) | Height (mm)", rows.get(0));
        assertEquals("AA (LR6) | 14.5 | 50.5", rows.get(2));

        Activity chemistries = open("Batteries Specifications");
        assertEquals("Batteries Specifications", text(chemistries, R.id.heading));
        rows = tableRows(chemistries);
        assertEquals(13, rows.size());
        assertEquals("Chemistry | Cell Voltage | Rechargeable", rows.get(0));
        assertEquals("Alkaline | 1.5 V | No", rows.get(2));
        assertEquals("NiMH | 1.2 V | Yes", rows.get(8));
    }
}
