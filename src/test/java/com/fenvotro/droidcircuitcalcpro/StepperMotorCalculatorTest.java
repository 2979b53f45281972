/*
 * Drives the stepper motor screen by typing inputs and pressing calculate, then reads the three
 * results back as numbers. One test traces the formula from the class comment with worked values.
 * The other two check that a missing, cleared or lone-point field brings up the same refusal
 * message instead of results.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Step time t = 2·L·I / V, speed = 1 / (t·steps) rev/s, power = I·V. */
@RunWith(RobolectricTestRunner.class)
public class StepperMotorCalculatorTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts from its own
     * fresh screen with the default units.
     */
    private final StepperMotorCalculator s = start(StepperMotorCalculator.class);

    @Test
    public void motorGivesStepTimeSpeedAndPower() {
        // Inductance "5" enters the formula as 0.005 H, so the field's default unit is read as
        // millihenries.
        type(s, R.id.max_current_textfield, "2");
        type(s, R.id.inductance_textfield, "5");
        type(s, R.id.voltage_textfield, "24");
        type(s, R.id.steps_textfield, "200");
        press(s, R.id.calculate_button);
        // t = 2 * 0.005 H * 2 A / 24 V = 8.3333e-4 s = 0.83333 mS; 1 / (8.3333e-4 * 200) = 6 rev/s; 48 W
        assertEquals(0.833333333, number(s, R.id.min_time_per_step_textfield), 1e-9);
        assertEquals(6, number(s, R.id.max_speed_textfield), 1e-9);
        assertEquals(48, number(s, R.id.max_power_textfield), 1e-12);
    }

    @Test
    public void missingStepsAreRefused() {
        type(s, R.id.max_current_textfield, "2");
        type(s, R.id.inductance_textfield, "5");
        type(s, R.id.voltage_textfield, "24");
        press(s, R.id.calculate_button);
        assertEquals("Please provide peak current, inductance, voltage and steps/revolution Inputs.", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedInductanceIsRefused() {
        type(s, R.id.max_current_textfield, "2");
        type(s, R.id.inductance_textfield, "5");
        type(s, R.id.voltage_textfield, "24");
        type(s, R.id.steps_textfield, "200");
        press(s, R.id.calculate_button);
        type(s, R.id.inductance_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide peak current, inductance, voltage and steps/revolution Inputs.", errorMessage());
        // Clears the recorded dialog so the next assertion sees only the dialog raised by the
        // lone-point press.
        ShadowAlertDialog.reset();
        type(s, R.id.inductance_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide peak current, inductance, voltage and steps/revolution Inputs.", errorMessage());
    }
}
