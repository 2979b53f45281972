/*
 * Checks the current-to-voltage calculator against Vout = Iin·R1 for default and picked units, and
 * checks that a missing, cleared or lone "." current brings up the refusal message. Results update
 * on Calculate and again when the output unit spinner is picked.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vout = Iin·R1. */
@RunWith(RobolectricTestRunner.class)
public class CurrentToVoltageCalcTest {

    /**
     * A new instance per test starts from the default units, which the first test takes to be
     * kiloohms, milliamps and volts.
     */
    private final CurrentToVoltageCalc s = start(CurrentToVoltageCalc.class);

    @Test
    public void milliampsAndKiloohmsGiveVolts() {
        type(s, R.id.res_one_textfield, "4.7");
        type(s, R.id.current_in_textfield, "2");
        press(s, R.id.calculate_button);
        // 0.002 A * 4700 ohm = 9.4 V
        assertEquals(9.4, number(s, R.id.volt_out_textfield), 1e-12);
    }

    @Test
    public void otherUnits() {
        pick(s, R.id.res_one_spinner, "M\u2126");
        pick(s, R.id.current_in_spinner, "uA");
        pick(s, R.id.volt_out_spinner, "mV");
        type(s, R.id.res_one_textfield, "1.5");
        type(s, R.id.current_in_textfield, "3");
        press(s, R.id.calculate_button);
        // 3e-6 A * 1.5e6 ohm = 4.5 V = 4500 mV
        assertEquals(4500, number(s, R.id.volt_out_textfield), 1e-9);
        // The inputs are changed after the first result, and the output unit pick that follows
        // recomputes from them with no press.
        pick(s, R.id.res_one_spinner, "\u2126");
        type(s, R.id.res_one_textfield, "100");
        type(s, R.id.current_in_textfield, "20");
        pick(s, R.id.volt_out_spinner, "uV");
        // 20e-6 A * 100 ohm = 0.002 V = 2000 uV
        assertEquals(2000, number(s, R.id.volt_out_textfield), 1e-9);
    }

    @Test
    public void missingCurrentIsRefused() {
        type(s, R.id.res_one_textfield, "4.7");
        press(s, R.id.calculate_button);
        // R1 was typed but Iin left empty.
        assertEquals("Please provide R1 and Iin values to proceed", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedCurrentIsRefused() {
        // A valid result comes first so the refusals below follow a good answer.
        type(s, R.id.res_one_textfield, "4.7");
        type(s, R.id.current_in_textfield, "2");
        press(s, R.id.calculate_button);
        type(s, R.id.current_in_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R1 and Iin values to proceed", errorMessage());
        // A lone "." is not a number and is refused like an empty field.
        type(s, R.id.current_in_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R1 and Iin values to proceed", errorMessage());
    }
}
