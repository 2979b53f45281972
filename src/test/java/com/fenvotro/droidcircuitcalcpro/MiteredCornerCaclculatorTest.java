/*
 * Checks the mitered corner screen. Trace width and dielectric thickness give the miter length,
 * and a missing or bare-decimal thickness gives the refusal message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Miter M = W·(1.04 + 1.3·e^(-1.35·W/H)). */
@RunWith(RobolectricTestRunner.class)
public class MiteredCornerCaclculatorTest {

    private final MiteredCornerCaclculator s = start(MiteredCornerCaclculator.class);

    @Test
    public void widthAndThicknessGiveMiter() {
        // Both lengths are in the default unit. W/H = 2/1.6 = 1.25, so the exponent is -1.35·1.25
        // = -1.6875.
        type(s, R.id.trace_width_textfield, "2");
        type(s, R.id.dielectric_thickness_textfield, "1.6");
        press(s, R.id.calculate_button);
        // W/H = 1.25: e^-1.6875 = 0.1849814; 2 * (1.04 + 1.3 * 0.1849814) = 2 * 1.2804758 = 2.5609516 mm
        assertEquals(2.5609516, number(s, R.id.miter_textfield), 1e-7);
    }

    @Test
    public void missingThicknessIsRefused() {
        type(s, R.id.trace_width_textfield, "2");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Trace Width and Dielectric Thickness", errorMessage());
    }

    @Test
    public void unfinishedNumberIsRefused() {
        type(s, R.id.trace_width_textfield, "2");
        // A lone decimal point must be refused in the same way as an empty field.
        type(s, R.id.dielectric_thickness_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Trace Width and Dielectric Thickness", errorMessage());
    }
}
