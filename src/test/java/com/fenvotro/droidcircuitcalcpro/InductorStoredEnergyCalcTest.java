/*
 * Checks the inductor energy screen with one worked calculation from inductance and current in
 * their default units. It also checks the refusal message when the current is missing, or when the
 * inductance is cleared or holds only a decimal point.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E = L·I² / 2. */
@RunWith(RobolectricTestRunner.class)
public class InductorStoredEnergyCalcTest {

    private final InductorStoredEnergyCalc s = start(InductorStoredEnergyCalc.class);

    @Test
    public void inductorGivesEnergy() {
        type(s, R.id.inductance_textfield, "10");
        type(s, R.id.current_textfield, "2");
        press(s, R.id.calculate_button);
        // 1e-5 H * 2² / 2 = 2e-5 J = 20 uJ
        assertEquals(20, number(s, R.id.energy_textfield), 1e-12);
    }

    @Test
    public void missingCurrentIsRefused() {
        type(s, R.id.inductance_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please provide inductance, current, energy and time", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedInductanceIsRefused() {
        type(s, R.id.inductance_textfield, "10");
        type(s, R.id.current_textfield, "2");
        press(s, R.id.calculate_button);
        // A successful calculation runs first, so the refusal is checked after a result already
        // exists and not only on a fresh screen.
        type(s, R.id.inductance_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide inductance, current, energy and time", errorMessage());
        // A bare decimal point must be refused in the same way as an empty field.
        type(s, R.id.inductance_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide inductance, current, energy and time", errorMessage());
    }
}
