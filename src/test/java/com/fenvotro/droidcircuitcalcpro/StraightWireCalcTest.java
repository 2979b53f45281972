/*
 * Sets the length, diameter and inductance unit spinners and the two inputs on the straight wire
 * screen, then checks the computed inductance against the formula from the class comment. The unit
 * tests cover inch, millimetre and centimetre inputs and microhenry, millihenry and henry outputs.
 * Two more tests check that an empty or lone-point diameter is refused with one message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** L = 0.00508·l·(ln(2l/r) - 0.75) uH, l and the radius r = d/2 in inches. */
@RunWith(RobolectricTestRunner.class)
public class StraightWireCalcTest {

    private final StraightWireCalc s = start(StraightWireCalc.class);

    @Test
    public void inchesGiveMicrohenries() {
        // Both spinners are set to inch because the untouched default, as otherUnits shows, is
        // read as millimetres.
        pick(s, R.id.length_spinner, "inch");
        pick(s, R.id.diameter_spinner, "inch");
        type(s, R.id.length_textfield, "10");
        type(s, R.id.diameter_textfield, "0.1");
        press(s, R.id.calculate_button);
        // 0.0508 * (ln 400 - 0.75) = 0.0508 * 5.2414645 = 0.2662664 uH
        assertEquals(0.2662664, number(s, R.id.inductance_textfield), 1e-7);
    }

    @Test
    public void otherUnits() {
        // Only the output unit changes here, so length and diameter keep the default unit, which
        // the expected value treats as mm.
        pick(s, R.id.inductance_spinner, "mH");
        type(s, R.id.length_textfield, "100");
        type(s, R.id.diameter_textfield, "1");
        press(s, R.id.calculate_button);
        // mm: l = 3.937 in, d = 0.03937 in: 0.00508 * 3.937 * 5.2414645 = 0.1048291 uH = 1.048291e-4 mH
        assertEquals(1.048291e-4, number(s, R.id.inductance_textfield), 1e-10);
        // 100 mm and 10 cm are both 3.937 in, and 1 mm and 0.1 cm are both 0.03937 in, so 2l/r
        // stays at 400 and only the unit of the result shifts. No press follows the spinner picks,
        // so this expectation relies on a unit change refreshing the result by itself.
        type(s, R.id.length_textfield, "10");
        type(s, R.id.diameter_textfield, "0.1");
        pick(s, R.id.length_spinner, "cm");
        pick(s, R.id.diameter_spinner, "cm");
        pick(s, R.id.inductance_spinner, "H");
        // cm: the same 3.937 in and 0.03937 in: 0.1048291 uH = 1.048291e-7 H
        assertEquals(1.048291e-7, number(s, R.id.inductance_textfield), 1e-13);
    }

    @Test
    public void missingDiameterIsRefused() {
        type(s, R.id.length_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please Provide Wire Length and Dia Current.", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedDiameterIsRefused() {
        // The valid run first means the refusal comes from clearing a field that had already
        // produced a result.
        type(s, R.id.length_textfield, "100");
        type(s, R.id.diameter_textfield, "1");
        press(s, R.id.calculate_button);
        type(s, R.id.diameter_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please Provide Wire Length and Dia Current.", errorMessage());
        ShadowAlertDialog.reset();
        type(s, R.id.diameter_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please Provide Wire Length and Dia Current.", errorMessage());
    }
}
