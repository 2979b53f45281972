/*
 * Drives the solenoid force screen. Each test types the current, area, turn count and gap length,
 * presses calculate, and parses the force field as a double. A missing, cleared or lone-point gap
 * must show the single error dialog.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** F = (N·I)²·µ0·A / (2·g²), µ0 = 4π·1e-7. */
@RunWith(RobolectricTestRunner.class)
public class SolenoidCoilForceCalcTest {

    private final SolenoidCoilForceCalc s = start(SolenoidCoilForceCalc.class);

    @Test
    public void coilGivesForce() {
        // The expected value treats these inputs as plain SI: N·I = 250 × 0.5 = 125, and g² =
        // 0.002² = 4e-6.
        type(s, R.id.current_textfield, "0.5");
        type(s, R.id.area_textfield, "0.0002");
        type(s, R.id.turns_textfield, "250");
        type(s, R.id.length_textfield, "0.002");
        press(s, R.id.calculate_button);
        // (125)² * 1.2566371e-6 * 2e-4 / (2 * 4e-6) = 15625 * 2.5132741e-10 / 8e-6 = 0.4908739 N
        assertEquals(0.4908739, number(s, R.id.force_textfield), 1e-7);
    }

    @Test
    public void missingGapIsRefused() {
        type(s, R.id.current_textfield, "0.5");
        type(s, R.id.area_textfield, "0.0002");
        type(s, R.id.turns_textfield, "250");
        press(s, R.id.calculate_button);
        assertEquals("Please provide current, area, turns and length", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedGapIsRefused() {
        type(s, R.id.current_textfield, "0.5");
        type(s, R.id.area_textfield, "0.0002");
        type(s, R.id.turns_textfield, "250");
        type(s, R.id.length_textfield, "0.002");
        // The first press succeeds, so the screen has already produced a force before the gap is
        // cleared.
        press(s, R.id.calculate_button);
        type(s, R.id.length_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide current, area, turns and length", errorMessage());
        // Clears the recorded latest dialog, so the next errorMessage must come from the
        // lone-point attempt.
        ShadowAlertDialog.reset();
        type(s, R.id.length_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide current, area, turns and length", errorMessage());
    }
}
