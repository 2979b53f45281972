/*
 * Enters two resistors and a capacitor on the 555 astable screen and checks frequency and duty
 * cycle against the formula from the class comment, across resistor, capacitor and frequency
 * units. Two further tests check that an empty or lone-point capacitance is refused with a
 * message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 555 astable: f = 1.44 / ((R1 + 2·R2)·C), duty = (R1 + R2) / (R1 + 2·R2) · 100. */
@RunWith(RobolectricTestRunner.class)
public class TimerAstableTest {

    private final TimerAstable s = start(TimerAstable.class);

    /**
     * Every test goes through this helper, so all three fields are always typed before the press;
     * an empty string leaves that field empty.
     */
    private void fill(String r1, String r2, String c) {
        type(s, R.id.res1_textfield, r1);
        type(s, R.id.res2_textfield, r2);
        type(s, R.id.capacitor_textfield, c);
        press(s, R.id.calculate_button);
    }

    @Test
    public void kiloohmsAndMicrofaradsGiveHertz() {
        // Uses the default units, which the expected values read as kilohms and microfarads, with
        // frequency in Hz.
        fill("1", "10", "1");
        // 1.44 / (21000 * 1e-6) = 68.571429 Hz; 11000 / 21000 * 100 = 52.380952 %
        assertEquals(68.571429, number(s, R.id.frequency_textfield), 1e-6);
        assertEquals(52.380952, number(s, R.id.duty_textfield), 1e-6);
    }

    @Test
    public void otherUnits() {
        pick(s, R.id.res1_spinner, "\u2126");
        // 0.0045 MΩ is 4500 Ω, so 2·R2 is 9000 Ω.
        pick(s, R.id.res2_spinner, "M\u2126");
        pick(s, R.id.capacitor_spinner, "nF");
        pick(s, R.id.frequency_spinner, "KHz");
        fill("1000", "0.0045", "10");
        // R1 + 2 R2 = 1000 + 9000 = 10000: 1.44 / (1e4 * 1e-8) = 14400 Hz = 14.4 KHz; 5500 / 10000 = 55 %
        assertEquals(14.4, number(s, R.id.frequency_textfield), 1e-9);
        assertEquals(55, number(s, R.id.duty_textfield), 1e-9);
        // No press follows these unit changes, so the expectation relies on the screen
        // recalculating when a spinner changes, with the typed 10 now read as picofarads.
        pick(s, R.id.capacitor_spinner, "pF");
        pick(s, R.id.frequency_spinner, "MHz");
        // 10 pF: 1.44 / (1e4 * 1e-11) = 1.44e7 Hz = 14.4 MHz
        assertEquals(14.4, number(s, R.id.frequency_textfield), 1e-9);
    }

    @Test
    public void missingCapacitanceIsRefused() {
        fill("1", "10", "");
        assertEquals("Please provide both Resistances and Capacitance", errorMessage());
    }

    @Test
    public void lonePointIsRefused() {
        fill("1", "10", ".");
        assertEquals("Please provide both Resistances and Capacitance", errorMessage());
    }
}
