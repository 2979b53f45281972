/*
 * Drives the ADC calculator screen through its fields and checks the code and range it writes. It
 * covers millivolt inputs and two inputs that should leave the result blank.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Code = (2^bits - 1) / Vsupply · Vin, range 0 to 2^bits - 1. */
@RunWith(RobolectricTestRunner.class)
public class ADCCalculatorTest {

    private final ADCCalculator s = start(ADCCalculator.class);

    @Test
    public void voltsGiveCodeAndRange() {
        // 10 bits gives 2^10 - 1 = 1023 as the top code, which is also the upper end of the range
        // text.
        type(s, R.id.supply_volt_textfield, "5");
        type(s, R.id.adc_voltage_textfield, "2.5");
        type(s, R.id.adc_resolution_textfield, "10");
        press(s, R.id.calculate_button);
        // 1023 / 5 * 2.5 = 511.5
        assertEquals(511.5, number(s, R.id.adc_value_textfield), 1e-9);
        assertEquals("0 - 1023", text(s, R.id.adc_range_textfield));
    }

    @Test
    public void millivolts() {
        // Both voltages in mV, so only their ratio matters: 1650 / 3300 = 0.5 puts the code at
        // half of 4095.
        pick(s, R.id.supply_volt_spinner, "mV");
        pick(s, R.id.adc_voltage_spinner, "mV");
        type(s, R.id.supply_volt_textfield, "3300");
        type(s, R.id.adc_voltage_textfield, "1650");
        type(s, R.id.adc_resolution_textfield, "12");
        press(s, R.id.calculate_button);
        // 4095 / 3.3 * 1.65 = 2047.5
        assertEquals(2047.5, number(s, R.id.adc_value_textfield), 1e-9);
        assertEquals("0 - 4095", text(s, R.id.adc_range_textfield));
    }

    @Test
    public void missingBitsWriteNothing() {
        type(s, R.id.supply_volt_textfield, "5");
        type(s, R.id.adc_voltage_textfield, "2.5");
        // Without the resolution no value is written, and the next check also requires that no
        // alert dialog appears.
        press(s, R.id.calculate_button);
        assertEquals("", text(s, R.id.adc_value_textfield));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void loneDecimalPointWritesNothing() {
        // A lone "." is treated as unusable, not as a number, so the value field stays blank.
        type(s, R.id.supply_volt_textfield, ".");
        type(s, R.id.adc_voltage_textfield, "2.5");
        type(s, R.id.adc_resolution_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("", text(s, R.id.adc_value_textfield));
    }
}
