/*
 * Drives the LC resonance screen through Screens. Each test types inductance and capacitance,
 * picks units from spinners and presses calculate, then parses the frequency field as a double.
 * The expected values come from f = 1/(2π√(LC)), scaled to the chosen output unit. Errors are read
 * from the latest alert dialog, which must be titled Error.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** f = 1 / (2π·√(L·C)). */
@RunWith(RobolectricTestRunner.class)
public class ResonanceTest {

    private final Resonance s = start(Resonance.class);

    @Test
    public void millihenryAndMicrofaradGiveKilohertz() {
        // Only the inductor unit is changed. The expected kilohertz value treats the capacitance
        // as microfarads, which is its default.
        pick(s, R.id.inductor_spinner, "mH");
        type(s, R.id.inductor_textfield, "1");
        type(s, R.id.capacitor_textfield, "1");
        press(s, R.id.calculate_button);
        // √(1e-3 * 1e-6) = 3.16228e-5; 1 / (2π * 3.16228e-5) = 5032.92121 Hz = 5.03292121 KHz
        assertEquals(5.03292121, number(s, R.id.frequency_textfield), 1e-8);
    }

    @Test
    public void otherUnits() {
        // No unit is picked, and the expected value shows that henries, microfarads and kilohertz
        // are the defaults.
        type(s, R.id.inductor_textfield, "1");
        type(s, R.id.capacitor_textfield, "1");
        press(s, R.id.calculate_button);
        // Henry: 1 / (2π * √(1 * 1e-6)) = 159.154943 Hz = 0.159154943 KHz
        assertEquals(0.159154943, number(s, R.id.frequency_textfield), 1e-9);
        // The button is not pressed again after this point. The new values are typed first, so the
        // result has to come from the spinner picks that follow.
        type(s, R.id.inductor_textfield, "10");
        type(s, R.id.capacitor_textfield, "100");
        pick(s, R.id.inductor_spinner, "uH");
        pick(s, R.id.capacitor_spinner, "pF");
        pick(s, R.id.frequency_spinner, "MHz");
        // 1 / (2π * √(10e-6 * 100e-12)) = 1 / (2π * 3.16228e-8) = 5.03292121 MHz
        assertEquals(5.03292121, number(s, R.id.frequency_textfield), 1e-8);
        // The units start from uH, pF and MHz, left by the previous step, not from the defaults.
        type(s, R.id.inductor_textfield, "250");
        type(s, R.id.capacitor_textfield, "1");
        pick(s, R.id.inductor_spinner, "nH");
        pick(s, R.id.capacitor_spinner, "nF");
        pick(s, R.id.frequency_spinner, "Hz");
        // 1 / (2π * √(250e-9 * 1e-9)) = 1 / (2π * 1.58114e-8) = 10065842.42 Hz
        assertEquals(10065842.42, number(s, R.id.frequency_textfield), 1e-2);
    }

    @Test
    public void missingInductanceIsRefused() {
        type(s, R.id.capacitor_textfield, "1");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Inductance and Capacitance", errorMessage());
    }

    @Test
    public void lonePointIsRefused() {
        type(s, R.id.inductor_textfield, "1");
        // A lone point in the capacitor field gets the same message as a missing value.
        type(s, R.id.capacitor_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Inductance and Capacitance", errorMessage());
    }
}
