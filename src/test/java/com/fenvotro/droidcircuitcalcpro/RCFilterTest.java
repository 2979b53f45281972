/*
 * Robolectric tests that start the RC filter screen, type resistance and capacitance, choose units
 * from spinners and press calculate, then read the cut-off frequency back as a double or read the
 * text of the error dialog. JUnit makes a new test instance for each method, so the field gives
 * every test a fresh screen, and unit picks made in one test do not carry into the next.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cut-off f = 1 / (2π·R·C). */
@RunWith(RobolectricTestRunner.class)
public class RCFilterTest {

    private final RCFilter s = start(RCFilter.class);

    @Test
    public void kiloohmsAndMicrofaradsGiveKilohertz() {
        // No unit is picked here, so the screen's defaults apply. The expected value in kilohertz
        // shows that the defaults are kilohms and microfarads.
        type(s, R.id.resistor_textfield, "1");
        type(s, R.id.capacitor_textfield, "1");
        press(s, R.id.calculate_button);
        // 1 / (2π * 1000 * 1e-6) = 159.154943 Hz = 0.159154943 KHz
        assertEquals(0.159154943, number(s, R.id.frequency_textfield), 1e-9);
    }

    @Test
    public void otherUnits() {
        // pick matches the spinner label by its text, so the Ohm sign must be exactly the
        // character the spinner shows; otherwise pick fails with "no unit".
        pick(s, R.id.resistor_spinner, "\u2126");
        pick(s, R.id.capacitor_spinner, "nF");
        pick(s, R.id.frequency_spinner, "MHz");
        type(s, R.id.resistor_textfield, "100");
        type(s, R.id.capacitor_textfield, "10");
        press(s, R.id.calculate_button);
        // 1 / (2π * 100 * 10e-9) = 159154.943 Hz = 0.159154943 MHz
        assertEquals(0.159154943, number(s, R.id.frequency_textfield), 1e-9);
        // From here on the button is not pressed again. The values are typed first and the units
        // are picked after them, so the last spinner pick has to produce the new result.
        type(s, R.id.resistor_textfield, "1");
        pick(s, R.id.resistor_spinner, "M\u2126");
        type(s, R.id.capacitor_textfield, "100");
        pick(s, R.id.capacitor_spinner, "pF");
        pick(s, R.id.frequency_spinner, "Hz");
        // a unit change recalculates: 1 / (2π * 1e6 * 100e-12) = 1591.54943 Hz
        assertEquals(1591.54943, number(s, R.id.frequency_textfield), 1e-5);
    }

    @Test
    public void missingCapacitanceIsRefused() {
        type(s, R.id.resistor_textfield, "1");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Resistance and Capacitance", errorMessage());
    }

    @Test
    public void lonePointIsRefused() {
        // A lone decimal point is refused with the same message as an empty field.
        type(s, R.id.resistor_textfield, ".");
        type(s, R.id.capacitor_textfield, "1");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Resistance and Capacitance", errorMessage());
    }
}
