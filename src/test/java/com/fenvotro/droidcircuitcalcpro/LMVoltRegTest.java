/*
 * Checks the LM317 regulator screen in both modes. By default it computes Vout from R1 and R2.
 * With the mode spinner on R2, it computes R2 from R1 and Vout. The refusal test takes one screen
 * through each check in turn: missing R2, a computed Vout outside 1.2 V to 37 V, an out-of-range
 * requested Vout, and missing R1 after reset.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LM317: Vout = 1.25·(1 + R2/R1) + 50 uA·R2; the R2 mode uses R2 = R1·(Vout/1.25 - 1). */
@RunWith(RobolectricTestRunner.class)
public class LMVoltRegTest {

    private final LMVoltReg s = start(LMVoltReg.class);

    @Test
    public void resistorsGiveOutputVoltage() {
        // The worked values read the default resistor unit as ohms, so R2/R1 = 720/240 = 3.
        type(s, R.id.resistor_one_textfield, "240");
        type(s, R.id.resistor_two_textfield, "720");
        press(s, R.id.calculate_button);
        // 1.25 * (1 + 3) + 5e-5 * 720 = 5 + 0.036 = 5.036 V
        assertEquals(5.036, number(s, R.id.volt_out_textfield), 1e-12);
        // Only R2's unit and value change, and R1 stays 240 Ω from above. This checks that one
        // spinner change feeds the next calculation.
        pick(s, R.id.resistor_two_spinner, "K\u2126");
        type(s, R.id.resistor_two_textfield, "2.2");
        press(s, R.id.calculate_button);
        // 1.25 * (1 + 2200 / 240) + 5e-5 * 2200 = 12.708333 + 0.11 = 12.818333 V
        assertEquals(12.818333, number(s, R.id.volt_out_textfield), 1e-6);
    }

    @Test
    public void outputVoltageGivesR2() {
        // In R2 mode Vout becomes an input and R2 the result. Both resistor units are set to KΩ,
        // so 0.24 means 240 Ω and the answer comes back in KΩ.
        pick(s, R.id.mode_spinner, "R2");
        pick(s, R.id.resistor_one_spinner, "K\u2126");
        pick(s, R.id.resistor_two_spinner, "K\u2126");
        type(s, R.id.resistor_one_textfield, "0.24");
        type(s, R.id.volt_out_textfield, "12");
        press(s, R.id.calculate_button);
        // 240 * (12 / 1.25 - 1) = 240 * 8.6 = 2064 ohm = 2.064 Kohm
        assertEquals(2.064, number(s, R.id.resistor_two_textfield), 1e-12);
    }

    @Test
    public void eachCheckIsRefused() {
        type(s, R.id.resistor_one_textfield, "240");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R1 and R2 values to proceed.", errorMessage());
        // 10000 Ω makes Vout about 53.83 V, which is above the 37 V limit named in the message.
        type(s, R.id.resistor_two_textfield, "10000");
        press(s, R.id.calculate_button);
        // 1.25 * (1 + 10000 / 240) + 0.5 = 53.83 V
        assertEquals("Limit exceeded. Vout must be in 1.2V to 37V. Please try again with different values.", errorMessage());
        // The mode switches on the same screen with R1 still filled, so the 40 V request is the
        // only failing input.
        pick(s, R.id.mode_spinner, "R2");
        type(s, R.id.volt_out_textfield, "40");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Vout between 1.2V to 37", errorMessage());
        // Reset clears R1 but keeps R2 mode, since the next message names Vout and asks for R1.
        press(s, R.id.reset_button);
        type(s, R.id.volt_out_textfield, "5");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R1 and Vout values to proceed.", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedR1IsRefused() {
        // R1 is entered in KΩ. After a good result it is cleared, then set to a bare decimal
        // point, and both must give the missing-input message.
        pick(s, R.id.resistor_one_spinner, "K\u2126");
        type(s, R.id.resistor_one_textfield, "0.24");
        type(s, R.id.resistor_two_textfield, "720");
        press(s, R.id.calculate_button);
        type(s, R.id.resistor_one_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R1 and R2 values to proceed.", errorMessage());
        type(s, R.id.resistor_one_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R1 and R2 values to proceed.", errorMessage());
    }
}
