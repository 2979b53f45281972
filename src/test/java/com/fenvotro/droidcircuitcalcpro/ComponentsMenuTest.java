/*
 * Walks the Components list and its grid version, checking that each row or tile starts the
 * expected screen, that web rows load an existing asset page with a matching header, that picture
 * taps open PicViewer with the right drawable, and that the standard resistance tables hold the
 * right values. The static open method, which starts Components and follows one labelled row, is
 * also used by the other Components test classes. The row class lists are positional, so their
 * order must match the menu's row order.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Components menu and its grid twin: where each row leads, and the pages behind them. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsMenuTest {

    /**
     * WebView pages must load from this prefix, and the rest of the URL is the asset path read
     * back in checkPage.
     */
    static final String ASSET = "file:///android_asset/";

    /** Starts Components, taps the row with this label and starts the screen it names. */
    static Activity open(String label) {
        Components menu = start(Components.class);
        return follow(tapLabel(menu, (AbsListView) menu.findViewById(R.id.list), label));
    }

    @Test
    public void everyRowOfComponentsAndComponentsGridStartsItsScreen() {
        // One entry per menu row in display order, 17 in all; several rows lead to
        // ComponentsWebView and differ only in the page they load.
        Class<?>[] menuScreens = {SmdResCodes.class, ResColorCodes.class, InductorColorCodeCalc.class,
                SmdCapCodes.class, Fuses.class, CapacitorMarkings.class, ComponentsWebView.class,
                ComponentsWebView.class, ComponentsWebView.class, ComponentsWebView.class,
                ComponentsWebView.class, StandardResFivePer.class, StandardResOnePer.class,
                ICPackages.class, LMSeventyEight.class, LMSeventyNine.class, LMThreeOneSeven.class};
        // The grid has 13 tiles; it has no Fuses tile and only two web page tiles.
        Class<?>[] gridScreens = {SmdResCodes.class, ResColorCodes.class, InductorColorCodeCalc.class,
                SmdCapCodes.class, CapacitorMarkings.class, ComponentsWebView.class,
                ComponentsWebView.class, StandardResFivePer.class, StandardResOnePer.class,
                ICPackages.class, LMSeventyEight.class, LMSeventyNine.class, LMThreeOneSeven.class};
        Components menu = start(Components.class);
        checkRows(menu, (AbsListView) menu.findViewById(R.id.list), menuScreens);
        ComponentsGrid grid = start(ComponentsGrid.class);
        checkRows(grid, (AbsListView) grid.findViewById(R.id.gridView1), gridScreens);
    }

    private static void checkRows(Activity screen, AbsListView rows, Class<?>[] expected) {
        // The counts must match exactly, so an added or dropped row fails here before any row is
        // tapped.
        assertEquals(expected.length, rows.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            // Each row is tapped and its intent checked for the expected target before the screen
            // is started.
            Intent started = tapRow(screen, rows, i);
            assertStarts(expected[i], started);
            // the screen it names comes up
            assertEquals(expected[i], follow(started).getClass());
        }
    }

    @Test
    public void everyWebViewRowLoadsATablePageThatExists() {
        // Each label is also the header the page must show.
        String[] pages = {"Resistor Packages", "SMD Capacitor Packages", "SMD Tantalum Capacitor Packages",
                "Capacitors Temp Co-efficients", "Capacitors Voltage Color Codes"};
        for (String label : pages) {
            checkPage(open(label), label);
        }
        // The grid's two package tiles show the same pages as the menu's rows.
        ComponentsGrid grid = start(ComponentsGrid.class);
        AbsListView tiles = (AbsListView) grid.findViewById(R.id.gridView1);
        // The grid tile label differs from the page header it leads to.
        checkPage(follow(tapLabel(grid, tiles, "SMD Resistor Packages")), "Resistor Packages");
        checkPage(follow(tapLabel(grid, tiles, "SMD Capacitor Packages")), "SMD Capacitor Packages");
        // Fuse Color Codes leads to a list of four FuseWebView pages.
        Activity fuses = open("Fuse Color Codes");
        AbsListView fuseRows = (AbsListView) fuses.findViewById(R.id.list);
        for (String label : new String[] {"Fuse With Color Dots", "2 Band Fuse", "3 Band Fuse", "4 Band Fuse"}) {
            checkPage(follow(tapLabel(fuses, fuseRows, label)), label);
        }
    }

    /**
     * Checks the header text, then opens the loaded URL as an asset and requires an h2 with the
     * same header and at least one table cell, and no script or image tags.
     */
    private static void checkPage(Activity page, String header) {
        assertEquals(header, text(page, R.id.header));
        String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ASSET));
        String html;
        try (InputStream in = page.getAssets().open(url.substring(ASSET.length()));
                Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            html = scanner.useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            // A missing asset becomes a test failure that names the URL.
            throw new AssertionError("no asset for " + url, e);
        }
        assertTrue(url, html.contains("<h2>" + header + "</h2>") && html.contains("<td>"));
        assertFalse(url, html.contains("<script") || html.contains("<img"));
    }

    @Test
    public void pictureTapsOpenTheirDrawingInPicViewer() {
        // Each page is paired with alternating entries: a view to click, then the drawable
        // PicViewer must be given for it.
        Object[][] pages = {
                {"IC Packages", new int[] {R.id.dip_ic_info, R.drawable.dip_ic_info_img,
                        R.id.soic_pkg_info, R.drawable.soic_pkg_info_img, R.id.plcc_pkgs, R.drawable.plcc_pkgs_img}},
                {"LM78xx Regulators", new int[] {R.id.l7805_pinouts, R.drawable.l7805_pinouts_img,
                        R.id.lm78xx_circuit, R.drawable.lm78xx_circuit_img}},
                {"LM79xx Regulators", new int[] {R.id.l79xx_pinouts, R.drawable.l79xx_pinouts_img,
                        R.id.lm79xx_circuit, R.drawable.lm79xx_circuit_img}},
                {"LM317,LM337 Regulators", new int[] {R.id.lm317_pinouts, R.drawable.lm317_pinouts_img,
                        R.id.lm317_circuit, R.drawable.lm317_circuit_img}}};
        // Kept outside the loop so that after it ends it holds the last intent, the LM317 circuit,
        // which is then started below.
        Intent started = null;
        for (Object[] page : pages) {
            Activity screen = open((String) page[0]);
            int[] views = (int[]) page[1];
            for (int i = 0; i < views.length; i += 2) {
                screen.findViewById(views[i]).performClick();
                started = shadowOf(screen).getNextStartedActivity();
                assertStarts(PicViewer.class, started);
                // The drawable travels as the int extra "name"; the message gives the page and the
                // pair index i / 2 so a failure points at one picture.
                assertEquals(page[0] + " view " + i / 2, views[i + 1], started.getIntExtra("name", 0));
            }
        }
        ImageView full = (ImageView) follow(started).findViewById(R.id.full_image);
        // The full image view must show the drawable made from the resource id passed in the
        // intent.
        assertEquals(R.drawable.lm317_circuit_img, shadowOf(full.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void standardResistanceTablesHoldOneDecadeOfE24AndE96() {
        List<String> e24 = cells(open("Standard Resistances (5%)"));
        // One decade of E24 is 24 values, from 10 at index 0 to 91 at index 23.
        assertEquals(24, e24.size());
        assertEquals("10", e24.get(0));
        assertEquals("47", e24.get(16));
        assertEquals("91", e24.get(23));
        // E96 values are 100 * 10^(i/96), rounded to three figures.
        List<String> e96 = cells(open("Standard Resistances (1%)"));
        assertEquals(96, e96.size());
        for (int i = 0; i < 96; i++) {
            // For example i = 48 gives 100 * 10^0.5 = 316.23, rounded to 316.
            assertEquals("E96 #" + i, String.valueOf(Math.round(100 * Math.pow(10, i / 96.0))), e96.get(i));
        }
    }

    /**
     * Reads the table row by row and left to right, so index order follows the visible layout;
     * every child must be a TableRow of TextViews or the cast throws.
     */
    private static List<String> cells(Activity page) {
        TableLayout table = (TableLayout) page.findViewById(R.id.values_table);
        List<String> values = new ArrayList<String>();
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                values.add(((TextView) row.getChildAt(c)).getText().toString());
            }
        }
        return values;
    }
}
