/*
 * Checks the microstrip impedance screen with lengths in mil by default and in millimetres after
 * picking that unit, plus each refusal message. Each fill call types H, T, W and εr and presses
 * calculate, so every call is one full calculation on the same screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Zo = 87 / √(εr + 1.41) · ln(5.98·H / (0.8·W + T)), lengths in mil. */
@RunWith(RobolectricTestRunner.class)
public class MicrostripCalcTest {

    private final MicrostripCalc s = start(MicrostripCalc.class);

    private void fill(String h, String t, String w, String er) {
        type(s, R.id.dielectric_thickness_textfield, h);
        type(s, R.id.trace_thickness_textfield, t);
        type(s, R.id.trace_width_textfield, w);
        type(s, R.id.relative_permittivity_textfield, er);
        press(s, R.id.calculate_button);
    }

    @Test
    public void milsGiveImpedance() {
        fill("10", "1.4", "10", "4.5");
        // 87 / √5.91 = 35.7874; ln(59.8 / 9.4) = ln(6.36170) = 1.85029; Zo = 66.2166 ohm
        assertEquals(66.2166, number(s, R.id.impedance_textfield), 1e-4);
    }

    @Test
    public void millimetresAreTakenAsMils() {
        // Only the three length units change, because εr has no unit.
        pick(s, R.id.dielectric_thickness_spinner, "mm");
        pick(s, R.id.trace_thickness_spinner, "mm");
        pick(s, R.id.trace_width_spinner, "mm");
        fill("1.6", "0.035", "2.8", "4.5");
        // H = 1.6 * 39.37008 = 62.9921, W = 110.2362, T = 1.3780 mil
        // ln(376.693 / (88.1890 + 1.3780)) = ln(4.20574) = 1.43645; Zo = 35.7874 * 1.43645 = 51.4061
        assertEquals(51.4061, number(s, R.id.impedance_textfield), 1e-4);
    }

    @Test
    public void eachCheckIsRefused() {
        // Each fill below changes one input away from a set that passes, so only one check fails
        // at a time.
        fill("10", "1.4", "", "4.5");
        assertEquals("Please fill all fields to proceed.", errorMessage());
        // W/H = 40/10 = 4, which is above 3.0, so the width check fails even though every field is
        // filled.
        fill("10", "1.4", "40", "4.5");
        assertEquals("Value of W/H must be in range 0.1 < W/H < 3.0", errorMessage());
        // W/H is back to 1, so only εr = 16, above 15, fails.
        fill("10", "1.4", "10", "16");
        assertEquals("Relative Permitivity must be in range 1 < \u03B5r < 15", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedMillimetresAreRefused() {
        pick(s, R.id.dielectric_thickness_spinner, "mm");
        // This first fill with H in mm produces a result, so the two refusals below follow a
        // successful calculation.
        fill("0.25", "1.4", "10", "4.5");
        fill("", "1.4", "10", "4.5");
        assertEquals("Please fill all fields to proceed.", errorMessage());
        fill(".", "1.4", "10", "4.5");
        assertEquals("Please fill all fields to proceed.", errorMessage());
    }
}
