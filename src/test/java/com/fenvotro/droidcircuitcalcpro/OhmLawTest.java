/*
 * Covers each of the six pairs of inputs the Ohm's law screen accepts, each with a different mix
 * of units, and checks the two computed fields in their chosen units. The same refusal message
 * appears when three fields are filled and when one of two fields is only a decimal point. In the
 * three-field case the fourth field is left blank. Reset clears all four fields but keeps the
 * chosen units, so a new pair can be entered afterwards.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** V = I·R and P = V·I, from whichever two of the four fields are filled. */
@RunWith(RobolectricTestRunner.class)
public class OhmLawTest {

    private final OhmLaw s = start(OhmLaw.class);

    @Test
    public void powerAndResistanceGiveVoltageAndCurrent() {
        // Every unit spinner is moved off its default, so each conversion on this path is
        // exercised.
        pick(s, R.id.resistance_spinner, "K\u2126");
        pick(s, R.id.power_spinner, "mW");
        pick(s, R.id.voltage_spinner, "mV");
        pick(s, R.id.current_spinner, "mA");
        type(s, R.id.resistance_textfield, "2");
        type(s, R.id.power_textfield, "50");
        press(s, R.id.calculate_button);
        // V = sqrt(0.05 W * 2000 ohm) = 10 V = 10000 mV; I = 10 / 2000 = 0.005 A = 5 mA
        assertEquals(10000, number(s, R.id.voltage_textfield), 1e-9);
        assertEquals(5, number(s, R.id.current_textfield), 1e-12);
    }

    @Test
    public void currentAndPowerGiveVoltageAndResistance() {
        // Power stays in its default unit, which the worked value reads as watts: 2 means 2 W.
        pick(s, R.id.current_spinner, "mA");
        pick(s, R.id.voltage_spinner, "uV");
        pick(s, R.id.resistance_spinner, "K\u2126");
        type(s, R.id.current_textfield, "500");
        type(s, R.id.power_textfield, "2");
        press(s, R.id.calculate_button);
        // V = 2 W / 0.5 A = 4 V = 4000000 uV; R = 4 / 0.5 = 8 ohm = 0.008 Kohm
        assertEquals(4000000, number(s, R.id.voltage_textfield), 1e-6);
        assertEquals(0.008, number(s, R.id.resistance_textfield), 1e-15);
    }

    @Test
    public void currentAndResistanceGiveVoltageAndPower() {
        // Voltage stays in its default unit and is read as volts, so 6 µA across 2 MΩ shows 12.
        pick(s, R.id.current_spinner, "uA");
        pick(s, R.id.resistance_spinner, "M\u2126");
        pick(s, R.id.power_spinner, "uW");
        type(s, R.id.current_textfield, "6");
        type(s, R.id.resistance_textfield, "2");
        press(s, R.id.calculate_button);
        // V = 6e-6 A * 2e6 ohm = 12 V; P = 12 * 6e-6 = 7.2e-5 W = 72 uW
        assertEquals(12, number(s, R.id.voltage_textfield), 1e-12);
        assertEquals(72, number(s, R.id.power_textfield), 1e-9);
    }

    @Test
    public void voltageAndPowerGiveCurrentAndResistance() {
        // Power in KW and current in µA scale in opposite directions: 0.006 KW becomes 6 W, and
        // 0.5 A is shown as 500000 µA.
        pick(s, R.id.voltage_spinner, "mV");
        pick(s, R.id.power_spinner, "KW");
        pick(s, R.id.current_spinner, "uA");
        pick(s, R.id.resistance_spinner, "M\u2126");
        type(s, R.id.voltage_textfield, "12000");
        type(s, R.id.power_textfield, "0.006");
        press(s, R.id.calculate_button);
        // V = 12 V, P = 6 W: I = 6 / 12 = 0.5 A = 500000 uA; R = 12 / 0.5 = 24 ohm = 0.000024 Mohm
        assertEquals(500000, number(s, R.id.current_textfield), 1e-6);
        assertEquals(0.000024, number(s, R.id.resistance_textfield), 1e-15);
    }

    @Test
    public void voltageAndResistanceGiveCurrentAndPower() {
        // The current spinner stays at its default, which the worked value reads as amperes. Power
        // in MW tests a very small result.
        pick(s, R.id.voltage_spinner, "uV");
        pick(s, R.id.power_spinner, "MW");
        type(s, R.id.voltage_textfield, "5000000");
        type(s, R.id.resistance_textfield, "1000");
        press(s, R.id.calculate_button);
        // V = 5 V over 1000 ohm: I = 0.005 A; P = 5 * 0.005 = 0.025 W = 2.5e-8 MW
        assertEquals(0.005, number(s, R.id.current_textfield), 1e-15);
        assertEquals(2.5e-8, number(s, R.id.power_textfield), 1e-20);
    }

    @Test
    public void voltageAndCurrentGiveResistanceAndPower() {
        // Voltage, current and resistance stay in their defaults, which the worked values read as
        // V, A and Ω.
        pick(s, R.id.power_spinner, "KW");
        type(s, R.id.voltage_textfield, "230");
        type(s, R.id.current_textfield, "10");
        press(s, R.id.calculate_button);
        // R = 230 / 10 = 23 ohm; P = 230 * 10 = 2300 W = 2.3 KW
        assertEquals(23, number(s, R.id.resistance_textfield), 1e-12);
        assertEquals(2.3, number(s, R.id.power_textfield), 1e-12);
    }

    @Test
    public void threeFilledFieldsAreRefused() {
        type(s, R.id.voltage_textfield, "12");
        type(s, R.id.current_textfield, "2");
        type(s, R.id.resistance_textfield, "6");
        press(s, R.id.calculate_button);
        assertEquals("Please provide only two fields or reset for new calculation.", errorMessage());
        // The fourth field stays empty, because nothing is computed when three fields are filled.
        assertEquals("", text(s, R.id.power_textfield));
    }

    @Test
    public void resetAfterUnitChangeTakesTwoNewFields() {
        type(s, R.id.voltage_textfield, "230");
        type(s, R.id.current_textfield, "10");
        press(s, R.id.calculate_button);
        // The unit changes after a result. The reset below must keep KW, since the next power is
        // expected in KW.
        pick(s, R.id.power_spinner, "KW");
        // Reset clears the previous voltage, current, resistance and power, so 12 V and 6 Ω make
        // exactly two filled fields. Any field left over would have made three.
        press(s, R.id.reset_button);
        type(s, R.id.voltage_textfield, "12");
        type(s, R.id.resistance_textfield, "6");
        press(s, R.id.calculate_button);
        // I = 12 / 6 = 2 A; P = 24 W = 0.024 KW
        assertEquals(2, number(s, R.id.current_textfield), 1e-12);
        assertEquals(0.024, number(s, R.id.power_textfield), 1e-12);
        press(s, R.id.reset_button);
        type(s, R.id.voltage_textfield, "12");
        // A bare decimal point does not count as a value, so only one field is given and the
        // two-field message appears.
        type(s, R.id.current_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide only two fields or reset for new calculation.", errorMessage());
    }
}
