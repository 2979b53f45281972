package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L = 0.00508·l·(ln(2l/d) - 0.75) uH, l and d in inches. */
@RunWith(RobolectricTestRunner.class)
public class StraightWireCalcTest {

    private final StraightWireCalc s = start(StraightWireCalc.class);

    @Test
    public void inchesGiveMicrohenries() {
        pick(s, R.id.length_spinner, "inch");
        pick(s, R.id.diameter_spinner, "inch");
        type(s, R.id.length_textfield, "10");
        type(s, R.id.diameter_textfield, "0.1");
        press(s, R.id.calculate_button);
        // 0.0508 * (ln 200 - 0.75) = 0.0508 * 4.548317 = 0.2310545 uH
        assertEquals(0.2310545, number(s, R.id.inductance_textfield), 1e-7);
    }

    @Test
    public void otherUnits() {
        pick(s, R.id.inductance_spinner, "mH");
        type(s, R.id.length_textfield, "100");
        type(s, R.id.diameter_textfield, "1");
        press(s, R.id.calculate_button);
        // mm: l = 3.937 in, d = 0.03937 in: 0.00508 * 3.937 * 4.548317 = 0.0909662 uH = 9.09662e-5 mH
        assertEquals(9.09662e-5, number(s, R.id.inductance_textfield), 1e-10);
        type(s, R.id.length_textfield, "10");
        type(s, R.id.diameter_textfield, "0.1");
        pick(s, R.id.length_spinner, "cm");
        pick(s, R.id.diameter_spinner, "cm");
        pick(s, R.id.inductance_spinner, "H");
        // cm: the same 3.937 in and 0.03937 in: 0.0909662 uH = 9.09662e-8 H
        assertEquals(9.09662e-8, number(s, R.id.inductance_textfield), 1e-13);
    }

    @Test
    public void missingDiameterIsRefused() {
        type(s, R.id.length_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please Provide Wire Length and Dia Current.", errorMessage());
    }
}
