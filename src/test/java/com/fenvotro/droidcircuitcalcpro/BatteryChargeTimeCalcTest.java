/*
 * Checks the charge time screen with one worked capacity and current, and checks the error message
 * for a charge current that is missing, cleared or unfinished.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Charge time = capacity / charge current, times 1.1, 1.2 and 1.3 for 10, 20 and 30 % losses. */
@RunWith(RobolectricTestRunner.class)
public class BatteryChargeTimeCalcTest {

    private final BatteryChargeTimeCalc s = start(BatteryChargeTimeCalc.class);

    @Test
    public void capacityAndCurrentGiveTimes() {
        type(s, R.id.battery_current_textfield, "1000");
        type(s, R.id.chg_current_textfield, "250");
        press(s, R.id.calculate_button);
        // 1000 mAh / 250 mA = 4 h: 4.4, 4.8, 5.2 and 4 hours
        assertEquals(4.4, number(s, R.id.time_ten_per_eff_textfield), 1e-12);
        // Each loss figure is the base time times its factor, and the tolerance allows for binary
        // rounding of products such as 4 * 1.1.
        assertEquals(4.8, number(s, R.id.time_twenty_per_eff_textfield), 1e-12);
        assertEquals(5.2, number(s, R.id.time_thirty_per_eff_textfield), 1e-12);
        // This field has no loss factor and holds the plain capacity over current.
        assertEquals(4, number(s, R.id.time_hundred_per_eff_textfield), 1e-12);
    }

    @Test
    public void missingChargeCurrentIsRefused() {
        type(s, R.id.battery_current_textfield, "1000");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Battery Current and Charge Current.", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedCurrentIsRefused() {
        // A successful run comes first, so the refusals below come from the changed field, not
        // from fields that were never filled.
        type(s, R.id.battery_current_textfield, "1000");
        type(s, R.id.chg_current_textfield, "250");
        press(s, R.id.calculate_button);
        type(s, R.id.chg_current_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Battery Current and Charge Current.", errorMessage());
        // An unfinished decimal point gets the same message as a blank field.
        type(s, R.id.chg_current_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Battery Current and Charge Current.", errorMessage());
    }
}
