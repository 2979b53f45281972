/*
 * Checks the air-core coil calculator, which takes diameter, length and turns and reports
 * inductance, across its unit spinners. Lengths are converted to inches before the formula, so a
 * cm or mm input is scaled first. Picking the inductance unit after a result re-renders it, and an
 * empty or lone "." diameter brings up the refusal message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Air-core coil: L = d²·n² / (18·d + 40·l) uH, d and l in inches. */
@RunWith(RobolectricTestRunner.class)
public class InductanceTest {

    /**
     * A fresh screen per test; the first test's nH reading shows nH as the default inductance
     * unit.
     */
    private final Inductance s = start(Inductance.class);

    @Test
    public void inchesGiveNanohenries() {
        // Inches are picked on both spinners because the default diameter unit is not inches; the
        // second test reads 25.4 as millimetres.
        pick(s, R.id.coil_dia_spinner, "inch");
        pick(s, R.id.coil_length_spinner, "inch");
        type(s, R.id.coil_dia_textfield, "1");
        type(s, R.id.coil_length_textfield, "2");
        type(s, R.id.turns_textfield, "20");
        press(s, R.id.calculate_button);
        // 1 * 400 / (18 + 80) = 4.0816327 uH = 4081.6327 nH
        assertEquals(4081.6327, number(s, R.id.inductance_textfield), 1e-4);
    }

    @Test
    public void otherUnits() {
        pick(s, R.id.coil_length_spinner, "cm");
        pick(s, R.id.inductance_spinner, "mH");
        type(s, R.id.coil_dia_textfield, "25.4");
        type(s, R.id.coil_length_textfield, "5.08");
        type(s, R.id.turns_textfield, "20");
        press(s, R.id.calculate_button);
        // d = 25.4 * 0.03937 = 0.999998 in, l = 5.08 * 0.3937 = 1.999996 in:
        // 0.999996 * 400 / (17.99996 + 79.99984) = 4.0816245 uH = 0.0040816245 mH
        assertEquals(0.0040816245, number(s, R.id.inductance_textfield), 1e-10);
        pick(s, R.id.inductance_spinner, "uH");
        assertEquals(4.0816245, number(s, R.id.inductance_textfield), 1e-7);
        pick(s, R.id.inductance_spinner, "H");
        assertEquals(4.0816245e-6, number(s, R.id.inductance_textfield), 1e-13);
    }

    @Test
    public void missingTurnsAreRefused() {
        type(s, R.id.coil_dia_textfield, "1");
        type(s, R.id.coil_length_textfield, "2");
        press(s, R.id.calculate_button);
        // Diameter and length were typed, but the empty turns field is enough to refuse.
        assertEquals("Please provide dia, length and number of turns to get inductance.", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedDiameterIsRefused() {
        String refused = "Please provide dia, length and number of turns to get inductance.";
        type(s, R.id.coil_dia_textfield, "25.4");
        pick(s, R.id.coil_length_spinner, "cm"); // converts the diameter; nothing to compute yet
        // The diameter is cleared after the spinner pick, so Calculate sees an empty diameter even
        // though length and turns are filled.
        type(s, R.id.coil_dia_textfield, "");
        type(s, R.id.coil_length_textfield, "5.08");
        type(s, R.id.turns_textfield, "20");
        press(s, R.id.calculate_button);
        assertEquals(refused, errorMessage());
        // A lone "." is refused like an empty field.
        type(s, R.id.coil_dia_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals(refused, errorMessage());
    }
}
