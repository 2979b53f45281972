/*
 * Robolectric tests of CapacitorQCalculator that type into its three input fields, press
 * calculate, and read either the results or the error message. JUnit builds a new test instance
 * for each method, so the field s gives each test a freshly started screen.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reactance Xc = 1 / (2π·f·C); Q = Xc / R = 1 / (2π·f·C·R). */
@RunWith(RobolectricTestRunner.class)
public class CapacitorQCalculatorTest {

    private final CapacitorQCalculator s = start(CapacitorQCalculator.class);

    @Test
    public void picofaradsAndMegahertzGiveQ() {
        // Capacitance is read in picofarads and frequency in megahertz, as the worked values below
        // show.
        type(s, R.id.capacitor_textfield, "10");
        type(s, R.id.resistor_textfield, "10");
        type(s, R.id.frequency_textfield, "1");
        press(s, R.id.calculate_button);
        // Xc = 1 / (2π * 1e6 Hz * 1e-11 F) = 15915.494 ohm; Q = 15915.494 / 10 = 1591.5494
        assertEquals(15915.494, number(s, R.id.impedance_textfield), 1e-3);
        assertEquals(1591.5494, number(s, R.id.q_factor_textfield), 1e-4);
    }

    @Test
    public void missingFrequencyIsRefused() {
        type(s, R.id.capacitor_textfield, "10");
        type(s, R.id.resistor_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Capacitance, Resistance and Frequency Inputs", errorMessage());
    }

    @Test
    public void loneDecimalPointIsRefused() {
        type(s, R.id.capacitor_textfield, "10");
        type(s, R.id.resistor_textfield, "10");
        // A lone point is non-empty yet not a number, and it must give the same message as an
        // empty field.
        type(s, R.id.frequency_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Capacitance, Resistance and Frequency Inputs", errorMessage());
    }
}
