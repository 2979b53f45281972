/*
 * Types supply voltage, zener voltage and current on the zener screen and checks the series
 * resistor value and both power figures against the formula from the class comment. The first test
 * uses the default units and the second changes every spinner. A missing or lone-point current
 * must leave the outputs empty and show no dialog.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** R = (Vs - Vz) / I, resistor power I·(Vs - Vz), zener power Vz·I. */
@RunWith(RobolectricTestRunner.class)
public class ZenerTest {

    private final Zener s = start(Zener.class);

    @Test
    public void milliampsGiveOhmsAndMilliwatts() {
        // Untouched units read current as milliamps, resistance as ohms and both powers as
        // milliwatts, as the worked values show.
        type(s, R.id.supply_volt_textfield, "12");
        type(s, R.id.volt_out_textfield, "5.1");
        type(s, R.id.current_textfield, "20");
        press(s, R.id.calculate_button);
        // drop 6.9 V: R = 6.9 / 0.02 = 345 ohm; 0.02 * 6.9 = 0.138 W = 138 mW; 5.1 * 0.02 = 102 mW
        assertEquals(345, number(s, R.id.resistor_textfield), 1e-9);
        assertEquals(138, number(s, R.id.resistor_power_textfield), 1e-9);
        assertEquals(102, number(s, R.id.zener_power_textfield), 1e-9);
    }

    @Test
    public void ampsGiveKiloohmsAndWatts() {
        // All four spinners change before typing, so each output unit is checked apart from its
        // default.
        pick(s, R.id.current_spinner, "Amp");
        pick(s, R.id.resistor_spinner, "K\u2126");
        pick(s, R.id.resistor_power_spinner, "Watt");
        pick(s, R.id.zener_power_spinner, "Watt");
        type(s, R.id.supply_volt_textfield, "15");
        type(s, R.id.volt_out_textfield, "12");
        type(s, R.id.current_textfield, "0.25");
        press(s, R.id.calculate_button);
        // R = 3 / 0.25 = 12 ohm = 0.012 Kohm; 0.25 * 3 = 0.75 W; 12 * 0.25 = 3 W
        assertEquals(0.012, number(s, R.id.resistor_textfield), 1e-15);
        assertEquals(0.75, number(s, R.id.resistor_power_textfield), 1e-12);
        assertEquals(3, number(s, R.id.zener_power_textfield), 1e-12);
    }

    @Test
    public void missingCurrentWritesNothing() {
        // Unlike the calculators in the other tests, a missing input here must produce neither a
        // result nor an alert dialog, so the test checks both the empty field and the absent
        // dialog.
        type(s, R.id.supply_volt_textfield, "12");
        type(s, R.id.volt_out_textfield, "5.1");
        press(s, R.id.calculate_button);
        assertEquals("", text(s, R.id.resistor_textfield));
        // Null means no dialog was recorded during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void lonePointWritesNothing() {
        type(s, R.id.supply_volt_textfield, "12");
        type(s, R.id.volt_out_textfield, "5.1");
        // A lone point, like an empty field, must leave the resistor output empty and raise no
        // dialog.
        type(s, R.id.current_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("", text(s, R.id.resistor_textfield));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
