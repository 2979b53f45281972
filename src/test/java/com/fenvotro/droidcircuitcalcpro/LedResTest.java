/*
 * Checks the LED series resistor screen. Supply voltage, LED voltage and LED current go in, and
 * the resistor and power fields are compared with R = (Vs - Vled)/I and P = I²·R in the chosen
 * output units. The two refusal tests leave out the LED voltage or give it as a bare decimal
 * point, and both must produce the same message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R = (Vs - Vled) / I and P = I²·R. */
@RunWith(RobolectricTestRunner.class)
public class LedResTest {

    private final LedRes s = start(LedRes.class);

    @Test
    public void milliampsGiveKiloohmsAndMilliwatts() {
        pick(s, R.id.resistor_spinner, "K\u2126");
        pick(s, R.id.power_spinner, "mW");
        type(s, R.id.supply_volt_textfield, "9");
        type(s, R.id.led_volt_textfield, "2");
        // The current spinner stays at its default, which the worked value reads as mA, so 20
        // becomes 0.02 A.
        type(s, R.id.led_current_textfield, "20");
        press(s, R.id.calculate_button);
        // R = (9 - 2) / 0.02 A = 350 ohm = 0.35 Kohm; P = 0.02² * 350 = 0.14 W = 140 mW
        assertEquals(0.35, number(s, R.id.resistor_textfield), 1e-12);
        assertEquals(140, number(s, R.id.power_textfield), 1e-9);
    }

    @Test
    public void ampsGiveMegaohmsAndMicrowatts() {
        // Picking Amp puts the current in base units, so 0.5 means 0.5 A. MΩ and µW scale the two
        // results in opposite directions.
        pick(s, R.id.led_current_spinner, "Amp");
        pick(s, R.id.resistor_spinner, "M\u2126");
        pick(s, R.id.power_spinner, "uW");
        type(s, R.id.supply_volt_textfield, "12");
        type(s, R.id.led_volt_textfield, "3");
        type(s, R.id.led_current_textfield, "0.5");
        press(s, R.id.calculate_button);
        // R = 9 / 0.5 = 18 ohm = 0.000018 Mohm; P = 0.25 * 18 = 4.5 W = 4500000 uW
        assertEquals(0.000018, number(s, R.id.resistor_textfield), 1e-15);
        assertEquals(4500000, number(s, R.id.power_textfield), 1e-6);
    }

    @Test
    public void missingLedVoltageIsRefused() {
        type(s, R.id.supply_volt_textfield, "9");
        type(s, R.id.led_current_textfield, "20");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Supply Voltage, LED Voltage and LED current.", errorMessage());
    }

    @Test
    public void unfinishedNumberIsRefused() {
        type(s, R.id.supply_volt_textfield, "9");
        // A lone decimal point counts as not provided.
        type(s, R.id.led_volt_textfield, ".");
        type(s, R.id.led_current_textfield, "20");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Supply Voltage, LED Voltage and LED current.", errorMessage());
    }
}
