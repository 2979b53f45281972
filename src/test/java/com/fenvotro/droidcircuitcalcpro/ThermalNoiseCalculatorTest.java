/*
 * Fills temperature, resistance and bandwidth on the thermal noise screen with chosen units,
 * presses calculate, and checks the RMS voltage and its dBV level against the formula from the
 * class comment. Two tests trace worked values. Two check the refusal message for a missing,
 * cleared or lone-point field.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Vrms = √(4·k·T·R·B), k = 1.3806505e-23, T = °C + 273; level = 20·log10(Vrms) dBV. */
@RunWith(RobolectricTestRunner.class)
public class ThermalNoiseCalculatorTest {

    private final ThermalNoiseCalculator s = start(ThermalNoiseCalculator.class);

    @Test
    public void kiloohmsAndKilohertz() {
        pick(s, R.id.resistance_spinner, "K\u2126");
        pick(s, R.id.bandwidth_spinner, "KHz");
        type(s, R.id.temperature_textfield, "27");
        type(s, R.id.resistance_textfield, "1");
        type(s, R.id.bandwidth_textfield, "10");
        // 4.070357e-7 V is expected as 0.4070357, so the RMS field shows microvolts, while the
        // level is computed from volts.
        press(s, R.id.calculate_button);
        // √(4 * 1.3806505e-23 * 300 * 1000 * 1e4) = √1.6567806e-13 = 4.070357e-7 V; 20 log10 = -127.80735
        assertEquals(0.4070357, number(s, R.id.rms_textfield), 1e-7);
        assertEquals(-127.80735, number(s, R.id.noise_textfield), 1e-5);
    }

    @Test
    public void megaohmsAndHertz() {
        // Bandwidth keeps its default unit, read as Hz, and 17 °C enters the formula as 290 K.
        pick(s, R.id.resistance_spinner, "M\u2126");
        type(s, R.id.temperature_textfield, "17");
        type(s, R.id.resistance_textfield, "1");
        type(s, R.id.bandwidth_textfield, "1000");
        press(s, R.id.calculate_button);
        // √(4 * 1.3806505e-23 * 290 * 1e6 * 1000) = 4.001943e-6 V = 4.001943 uV; 20 log10 = -107.95458
        assertEquals(4.001943, number(s, R.id.rms_textfield), 1e-6);
        assertEquals(-107.95458, number(s, R.id.noise_textfield), 1e-5);
    }

    @Test
    public void missingTemperatureIsRefused() {
        type(s, R.id.resistance_textfield, "1000");
        type(s, R.id.bandwidth_textfield, "1000");
        press(s, R.id.calculate_button);
        assertEquals("Please provide temprature, resistance and bandwidth", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedFieldIsRefused() {
        pick(s, R.id.resistance_spinner, "K\u2126");
        type(s, R.id.temperature_textfield, "27");
        type(s, R.id.resistance_textfield, "1");
        type(s, R.id.bandwidth_textfield, "1000");
        press(s, R.id.calculate_button);
        type(s, R.id.resistance_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide temprature, resistance and bandwidth", errorMessage());
        ShadowAlertDialog.reset();
        // Resistance is restored first, so the lone point in temperature is the only bad input
        // left when the second refusal is checked.
        type(s, R.id.resistance_textfield, "1");
        type(s, R.id.temperature_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide temprature, resistance and bandwidth", errorMessage());
    }
}
