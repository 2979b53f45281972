/*
 * Drives the inductor Q screen through its unit spinners and text fields, presses calculate, and
 * compares the reactance and Q fields with values worked by hand. It also checks the refusal
 * message for a missing resistance and for an inductance that is cleared or only a decimal point.
 * The tests choose units with pick before calling fill, so the units that apply to a calculation
 * are the ones in place when fill presses calculate.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reactance XL = 2π·f·L; Q = XL / R. */
@RunWith(RobolectricTestRunner.class)
public class InductorQCalculatorTest {

    private static final String OHM = "\u2126"; // the ohm label the resistance spinner shows

    /**
     * JUnit builds a new test instance for each test method, so each test gets a freshly started
     * screen and no spinner choice carries over from another test.
     */
    private final InductorQCalculator s = start(InductorQCalculator.class);

    /**
     * Types inductance, resistance and frequency in that order and then presses calculate. Passing
     * an empty string leaves that field blank, which is how the refusal tests reach the
     * missing-input message.
     */
    private void fill(String l, String r, String f) {
        type(s, R.id.inductor_textfield, l);
        type(s, R.id.resistor_textfield, r);
        type(s, R.id.frequency_textfield, f);
        press(s, R.id.calculate_button);
    }

    @Test
    public void microhenriesAndMegahertzGiveQ() {
        pick(s, R.id.inductor_spinner, "uH");
        pick(s, R.id.frequency_spinner, "MHz");
        fill("10", "10", "1");
        // XL = 2π * 1e6 * 1e-5 = 62.831853 ohm; Q = 62.831853 / 10 = 6.2831853
        assertEquals(62.831853, number(s, R.id.impedance_textfield), 1e-6);
        assertEquals(6.2831853, number(s, R.id.q_factor_textfield), 1e-7);
    }

    @Test
    public void otherUnits() {
        // The inductor spinner keeps its default, which the worked value below reads as mH. 0.05
        // KΩ is 50 Ω.
        pick(s, R.id.resistor_spinner, "K" + OHM);
        pick(s, R.id.frequency_spinner, "KHz");
        fill("2", "0.05", "10");
        // mH: XL = 2π * 1e4 * 2e-3 = 125.66371 ohm; Q = 125.66371 / 50 = 2.5132741
        assertEquals(125.66371, number(s, R.id.impedance_textfield), 1e-5);
        assertEquals(2.5132741, number(s, R.id.q_factor_textfield), 1e-7);
        // All three spinners are picked again, so this case does not depend on the units left by
        // the block above. 0.000001 MΩ is 1 Ω.
        pick(s, R.id.inductor_spinner, "pH");
        pick(s, R.id.resistor_spinner, "M" + OHM);
        pick(s, R.id.frequency_spinner, "GHz");
        fill("500", "0.000001", "2");
        // XL = 2π * 2e9 * 5e-10 = 6.2831853 ohm; Q = 6.2831853 / 1
        assertEquals(6.2831853, number(s, R.id.q_factor_textfield), 1e-7);
        // Plain ohms and hertz, and 1000 nH is 1 µH, so the reactance matches the pH/GHz case and
        // only the 0.5 Ω divisor changes Q.
        pick(s, R.id.inductor_spinner, "nH");
        pick(s, R.id.resistor_spinner, OHM);
        pick(s, R.id.frequency_spinner, "Hz");
        fill("1000", "0.5", "1000000");
        // XL = 2π * 1e6 * 1e-6 = 6.2831853 ohm; Q = 6.2831853 / 0.5 = 12.566371
        assertEquals(12.566371, number(s, R.id.q_factor_textfield), 1e-6);
    }

    @Test
    public void missingResistanceIsRefused() {
        fill("10", "", "1");
        assertEquals("Please provide inductance, Resistance and Frequency Inputs", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedInductanceIsRefused() {
        type(s, R.id.inductor_textfield, "10");
        // The unit pick happens while a value is present but before any calculate. The refusals
        // below must still appear after that conversion.
        pick(s, R.id.inductor_spinner, "uH"); // converts the inductance; nothing to compute yet
        fill("", "10", "1");
        assertEquals("Please provide inductance, Resistance and Frequency Inputs", errorMessage());
        // A lone decimal point is not a number and must give the same message as an empty field.
        fill(".", "10", "1");
        assertEquals("Please provide inductance, Resistance and Frequency Inputs", errorMessage());
    }
}
