/*
 * Walks the symbol reference screens the way a user would, tapping labels in the Symbols list and
 * grid, each category's cells and each logic gate cell, and checks which screen each tap starts.
 * The three tables drive every loop, so their order and length must match the adapters. CATEGORIES
 * covers the top level, SYMBOLS covers cells that open SymbolViewer with a name, drawing and
 * photo, and GATES covers cells that open a web page. For gate pages it also reads the HTML asset
 * and checks its heading, expression and truth table.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.assertStarts;
import static com.fenvotro.droidcircuitcalcpro.Screens.follow;
import static com.fenvotro.droidcircuitcalcpro.Screens.start;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapLabel;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapRow;
import static com.fenvotro.droidcircuitcalcpro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SymbolsMenuTest {

    /**
     * Holds the label of each top-level entry and the screen class it must start. Its length is
     * also the expected row count of both the list and the grid, so a new category needs a row
     * here.
     */
    private static final Object[][] CATEGORIES = {
        {"Resistor Symbols", ResistorSymbols.class},
        {"Capacitor Symbols", CapacitorSymbols.class},
        {"Inductor Symbols", InductorSymbols.class},
        {"Diode Symbols", DiodeSymbols.class},
        {"Transistor Symbols", TransistorSymbols.class},
        {"Logic Symbols", LogicGatesSymbols.class},
        {"Switches Symbols", SwitchesSymbols.class},
    };

    /** Per category: each cell's name, its symbol drawing and its photo. */
    private static final Object[][][] SYMBOLS = {
        {{"Resistor Symbols"},
            {"Fixed Resistor", R.drawable.fixed_resistor_symbol, R.drawable.fixed_resistors_img},
            {"Potentiometer", R.drawable.pot_symbol, R.drawable.potentiometers_img},
            {"Rheostat", R.drawable.rheostate_symbol, R.drawable.rheostate_img},
            {"LDR", R.drawable.ldr_symbol, R.drawable.ldr_img},
            {"Thermistor", R.drawable.thermistor_symbol, R.drawable.thermistor_img}},
        {{"Capacitor Symbols"},
            {"Non Polar Capacitor", R.drawable.non_polar_capacitor_symbol, R.drawable.non_polar_capacitors_img},
            {"Polar Capacitor", R.drawable.polar_capacitor_symbol, R.drawable.polar_capacitor_img},
            {"Preset Capacitor", R.drawable.preset_cap_symbol, R.drawable.variable_cap_img},
            {"Variable Capacitor", R.drawable.variable_cap_symbol, R.drawable.variable_cap_img}},
        {{"Inductor Symbols"},
            {"Air Core Inductor", R.drawable.inductor_sym_aircore_inductor, R.drawable.some_practicle_inductors},
            {"Iron Core Inductor", R.drawable.inductor_sym_iron_core_inductor, R.drawable.some_practicle_inductors},
            {"Ferrite Core Inductor", R.drawable.inductor_sym_ferrite_inductor, R.drawable.some_practicle_inductors},
            {"Tapped Inductor", R.drawable.inductor_sym_fixed_taped_inductor, R.drawable.some_practicle_inductors},
            {"Adjustable Inductor", R.drawable.inductor_sym_adjustable_inductor, R.drawable.some_practicle_inductors},
            {"Variable Inductor 1", R.drawable.inductor_sym_variable_inductor_one, R.drawable.some_practicle_inductors},
            {"Variable Inductor 2", R.drawable.inductor_sym_variable_inductor_two, R.drawable.some_practicle_inductors},
            {"Variable Inductor 3", R.drawable.inductor_sym_variable_inductor_three, R.drawable.some_practicle_inductors},
            {"Solenoid", R.drawable.inductor_sym_solenoid_inductor, R.drawable.some_practicle_inductors}},
        {{"Diode Symbols"},
            {"Conventional Diode", R.drawable.conventional_diode_symbol, R.drawable.conventional_diode_image},
            {"Zener Diode", R.drawable.zener_diode_symbol, R.drawable.zener_diode_image},
            {"Schottky Diode", R.drawable.schottky_diode_symbol, R.drawable.schotkky_diode_image},
            {"Tunnel Diode", R.drawable.tunnel_diode_symbol, R.drawable.tunnel_diode_image},
            {"Photo Diode", R.drawable.photo_diode_symbol, R.drawable.photo_diode_image},
            {"LED", R.drawable.led_symbol, R.drawable.led_image}},
        {{"Transistor Symbols"},
            {"NPN Transistor", R.drawable.npn_symbol, R.drawable.transistor_image},
            {"PNP Transistor", R.drawable.pnp_symbol, R.drawable.transistor_image},
            {"N-Channel JFET", R.drawable.jfet_n_channel_symbol, R.drawable.transistor_image},
            {"P-Channel JFET", R.drawable.jfet_p_channel_symbol, R.drawable.transistor_image}},
        {{"Switches Symbols"},
            {"Open Switch", R.drawable.switch_sym_open_switch, R.drawable.some_practicle_switches},
            {"Closed Switch", R.drawable.switch_sym_closed_switch, R.drawable.some_practicle_switches},
            {"Open Push Button", R.drawable.switch_sym_open_push_button, R.drawable.some_practicle_switches},
            {"Closed Push Button", R.drawable.switch_sym_closed_push_button, R.drawable.some_practicle_switches},
            {"SPDT Switch", R.drawable.switch_sym_spdt_switch, R.drawable.some_practicle_switches},
            {"DPDT Switch", R.drawable.switch_sym_dpdt_switch, R.drawable.some_practicle_switches},
            {"Double Switch", R.drawable.switch_sym_double_switch, R.drawable.some_practicle_switches},
            {"Multi Switch", R.drawable.switch_sym_multi_switch, R.drawable.some_practicle_switches},
            {"Rotary Switch", R.drawable.switch_sym_rotary_switch, R.drawable.some_practicle_switches},
            {"Float Switch", R.drawable.switch_sym_float_switch, R.drawable.some_practicle_switches},
            {"Thermal Switch", R.drawable.switch_sym_thermal_switch, R.drawable.some_practicle_switches}},
    };

    /** Gate, its page screen, its page, and the Y column of its truth table (inputs 00, 01, 10, 11; NOT: 0, 1). */
    private static final Object[][] GATES = {
        {"OR Gate", LogicGatesWebViewOrGate.class, "logic_gates_or_gate_symbol.htm", "0111"},
        {"AND Gate", LogicGatesWebViewAndGate.class, "logic_gates_and_gate_symbol.htm", "0001"},
        {"NOT Gate", LogicGatesWebViewNotGate.class, "logic_gates_not_gate_symbol.htm", "10"},
        {"NOR Gate", LogicGatesWebViewNorGate.class, "logic_gates_nor_gate_symbol.htm", "1000"},
        {"NAND Gate", LogicGatesWebViewNandGate.class, "logic_gates_nand_gate_symbol.htm", "1110"},
        {"XOR Gate", LogicGatesWebViewXorGate.class, "logic_gates_xor_gate_symbol.htm", "0110"},
        {"XNOR Gate", LogicGatesWebViewXnorGate.class, "logic_gates_xnor_gate_symbol.htm", "1001"},
    };

    /**
     * The SymbolsGrid screen and every category screen keep their cells in gridView1, so one
     * lookup serves all three tests.
     */
    private static AbsListView grid(Activity screen) {
        return (AbsListView) screen.findViewById(R.id.gridView1);
    }

    /**
     * Robolectric's drawable shadow keeps the resource id a drawable was created from, so an
     * ImageView's picture can be compared to an R.drawable id as a plain int.
     */
    private static int drawingOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Opens a category from the Symbols list, as a person taps it. */
    private static Activity openCategory(String label) {
        // A fresh Symbols screen is started for each category, so one category's taps cannot
        // affect the next.
        Symbols symbols = start(Symbols.class);
        return follow(tapLabel(symbols, (AbsListView) symbols.findViewById(R.id.list), label));
    }

    @Test
    public void symbolsListAndGridOpenTheScreenOfEachCategory() {
        // Both top-level screens are started once and tapped for every label; only the intent each
        // tap starts is checked here.
        Symbols list = start(Symbols.class);
        SymbolsGrid grid = start(SymbolsGrid.class);
        for (Object[] category : CATEGORIES) {
            String label = (String) category[0];
            assertStarts((Class<?>) category[1], tapLabel(list, (AbsListView) list.findViewById(R.id.list), label));
            assertStarts((Class<?>) category[1], tapLabel(grid, grid(grid), label));
        }
        // The count checks make an extra or missing row fail even when every listed label opens
        // its screen.
        assertEquals(CATEGORIES.length, ((AbsListView) list.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals(CATEGORIES.length, grid(grid).getAdapter().getCount());
    }

    @Test
    public void eachSymbolCellOpensTheViewerWithItsNameSymbolAndPhoto() {
        // Row 0 of each SYMBOLS category holds only its label, so cell positions are offset by
        // one. Resistor Symbols, with 5 cell rows, must show 5 cells, and its row 1 is adapter
        // position 0. Logic Symbols has no entry here; its cells open gate pages and are checked
        // against GATES.
        for (Object[][] category : SYMBOLS) {
            String label = (String) category[0][0];
            Activity screen = openCategory(label);
            AbsListView cells = grid(screen);
            assertEquals(label, category.length - 1, cells.getAdapter().getCount());
            for (int i = 1; i < category.length; i++) {
                String name = (String) category[i][0];
                int symbol = (Integer) category[i][1];
                int photo = (Integer) category[i][2];
                // Builds the cell view straight from the adapter with no view to recycle, so the
                // icon check does not depend on what the grid has laid out.
                ImageView icon = (ImageView) cells.getAdapter().getView(i - 1, null, cells).findViewById(R.id.item_image);
                assertEquals(name + " cell icon", symbol, drawingOf(icon));

                // The icon is found by position but the tap finds the cell by name, so the table's
                // row order must match the adapter's order for both to mean the same cell.
                Intent started = tapLabel(screen, cells, name);
                assertStarts(SymbolViewer.class, started);
                // The opened viewer must show the tapped name, the same drawing as the cell icon,
                // and the row's photo; several rows may share one photo, as the inductors do.
                Activity viewer = follow(started);
                assertEquals(name, text(viewer, R.id.symbol_name_tv));
                assertEquals(name + " symbol", symbol, drawingOf((ImageView) viewer.findViewById(R.id.symbol_image)));
                assertEquals(name + " photo", photo, drawingOf((ImageView) viewer.findViewById(R.id.symbol_picture)));
            }
        }
    }

    @Test
    public void eachLogicGateOpensItsPageWithNameExpressionAndTruthTable() throws Exception {
        Activity screen = openCategory("Logic Symbols");
        AbsListView cells = grid(screen);
        // Needs one table row per gate cell, so a cell without a row, or a row without a cell,
        // fails the count.
        assertEquals(GATES.length, cells.getAdapter().getCount());
        for (Object[] gate : GATES) {
            String name = (String) gate[0];
            Intent started = tapLabel(screen, cells, name);
            assertStarts((Class<?>) gate[1], started);
            Activity page = follow(started);
            WebView web = (WebView) page.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + gate[2], shadowOf(web).getLastLoadedUrl());

            String html;
            // Reads the asset again through the page's own AssetManager. With "\A", the start of
            // input, as the delimiter, one next() returns the whole file, and an empty file would
            // make next() throw NoSuchElementException. Both resources are closed before the
            // assertions run.
            try (InputStream in = page.getAssets().open((String) gate[2]);
                    Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                html = all.next();
            }
            assertTrue(name + " heading", html.contains("<h2>" + name + "</h2>"));
            assertTrue(name + " expression", html.contains("<p>Y = "));
            StringBuilder outputs = new StringBuilder();
            // Matches only a lone 0 or 1 cell that ends a table row, which is the Y column, so
            // header rows and input cells are skipped. For OR, rows 00, 01, 10 and 11 end in 0, 1,
            // 1 and 1, giving "0111", so each page must list its rows in that order.
            Matcher y = Pattern.compile("<td>([01])</td></tr>").matcher(html);
            while (y.find()) {
                outputs.append(y.group(1));
            }
            assertEquals(name + " truth table", gate[3], outputs.toString());
        }
    }
}
