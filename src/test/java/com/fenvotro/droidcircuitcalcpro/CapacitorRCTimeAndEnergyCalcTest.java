/*
 * Robolectric tests of CapacitorRCTimeAndEnergyCalc. Valid voltage, capacitance and load
 * resistance must produce the time constant and the stored energy. A missing, cleared or
 * lone-point input must produce the shared error message. Each test gets its own started screen
 * through the field s.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Time constant R·C and stored energy V²·C / 2. */
@RunWith(RobolectricTestRunner.class)
public class CapacitorRCTimeAndEnergyCalcTest {

    private final CapacitorRCTimeAndEnergyCalc s = start(CapacitorRCTimeAndEnergyCalc.class);

    @Test
    public void capacitorGivesTimeAndEnergy() {
        type(s, R.id.voltage_textfield, "12");
        // The value 100 is read as microfarads, which becomes 1e-4 F in the worked values below.
        type(s, R.id.capacitance_textfield, "100");
        type(s, R.id.load_resistance_textfield, "1000");
        press(s, R.id.calculate_button);
        // 1000 * 1e-4 F = 0.1 s; 12² * 1e-4 / 2 = 0.0072 J
        assertEquals(0.1, number(s, R.id.time_textfield), 1e-15);
        // A 1e-15 tolerance demands essentially exact results for these inputs.
        assertEquals(0.0072, number(s, R.id.energy_textfield), 1e-15);
    }

    @Test
    public void missingResistanceIsRefused() {
        type(s, R.id.voltage_textfield, "12");
        type(s, R.id.capacitance_textfield, "100");
        press(s, R.id.calculate_button);
        assertEquals("Please provide voltage, capacitance, loadResistance and time", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedCapacitanceIsRefused() {
        type(s, R.id.voltage_textfield, "12");
        type(s, R.id.capacitance_textfield, "100");
        type(s, R.id.load_resistance_textfield, "1000");
        // A successful calculation runs first, so the test shows that emptying a field afterwards
        // is still refused.
        press(s, R.id.calculate_button);
        type(s, R.id.capacitance_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide voltage, capacitance, loadResistance and time", errorMessage());
        type(s, R.id.capacitance_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide voltage, capacitance, loadResistance and time", errorMessage());
    }
}
