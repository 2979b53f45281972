/*
 * Tests the snubber screen, which takes peak current, rise time, rail voltage and frequency and
 * gives capacitance, resistance and power, each in a unit picked from a spinner. fill types all
 * four inputs and presses calculate, so each case is any unit picks followed by one fill call. The
 * expected values convert the frequency from KHz to Hz, e.g. 100 KHz becomes 1e5. An empty or
 * lone-point input must show the single error message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** C = I·t / V, R = 1 / (20·f·C), P = C·V²·f / 2, with f typed in KHz. */
@RunWith(RobolectricTestRunner.class)
public class SnubberCircuitCalculatorTest {

    private final SnubberCircuitCalculator s = start(SnubberCircuitCalculator.class);

    /**
     * Types the inputs in a fixed order and presses calculate once, so any unit picks must come
     * before the call.
     */
    private void fill(String i, String t, String v, String f) {
        type(s, R.id.peak_current_textfield, i);
        type(s, R.id.rise_time_textfield, t);
        type(s, R.id.vrail_textfield, v);
        type(s, R.id.frequency_textfield, f);
        press(s, R.id.calculate_button);
    }

    @Test
    public void microsecondsGiveNanofaradsAndWatts() {
        // Only the rise time unit changes. The expected values show that the outputs default to
        // nF, ohms and W.
        pick(s, R.id.rise_time_spinner, "uS");
        fill("1", "1", "100", "100");
        // C = 1 * 1e-6 / 100 = 1e-8 F = 10 nF; f = 1e5 Hz: R = 1 / (20 * 1e5 * 1e-8) = 50 ohm
        // P = 1e-8 * 100² * 1e5 / 2 = 5 W
        assertEquals(10, number(s, R.id.capacitance_textfield), 1e-9);
        assertEquals(50, number(s, R.id.resistance_textfield), 1e-9);
        assertEquals(5, number(s, R.id.power_textfield), 1e-12);
    }

    @Test
    public void millisecondsGivePicofaradsAndMilliwatts() {
        // The output units are picked before fill, so the first calculation already uses pF and
        // mW.
        pick(s, R.id.capacitance_spinner, "pF");
        pick(s, R.id.power_spinner, "mW");
        // The rise time stays in its default unit, which the expected values show is milliseconds:
        // 0.002 ms = 2e-6 s.
        fill("5", "0.002", "200", "50");
        // C = 5 * 2e-6 / 200 = 5e-8 F = 50000 pF; R = 1 / (20 * 5e4 * 5e-8) = 20 ohm
        // P = 5e-8 * 200² * 5e4 / 2 = 50 W = 50000 mW
        assertEquals(50000, number(s, R.id.capacitance_textfield), 1e-6);
        assertEquals(20, number(s, R.id.resistance_textfield), 1e-9);
        assertEquals(50000, number(s, R.id.power_textfield), 1e-6);
    }

    @Test
    public void missingFrequencyIsRefused() {
        fill("1", "1", "100", "");
        assertEquals("Please provide current, time, voltage and frequency inputs", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedTimeIsRefused() {
        // The fields hold valid values when the unit is picked, so the refusal below comes from
        // the cleared time field and not from input that was never typed.
        type(s, R.id.peak_current_textfield, "1");
        type(s, R.id.rise_time_textfield, "1");
        type(s, R.id.vrail_textfield, "100");
        pick(s, R.id.rise_time_spinner, "uS");
        fill("1", "", "100", "100");
        assertEquals("Please provide current, time, voltage and frequency inputs", errorMessage());
        // Clears the recorded latest dialog, so the next errorMessage cannot return the first
        // dialog again.
        ShadowAlertDialog.reset();
        // A lone point must be refused just like an empty field.
        fill("1", ".", "100", "100");
        assertEquals("Please provide current, time, voltage and frequency inputs", errorMessage());
    }
}
