/*
 * Checks the instrumentation amplifier screen. Voltages and resistors go in with chosen units,
 * calculate is pressed, and the output field is compared with the gain formula worked by hand. It
 * also checks that changing the output unit after a result rescales the shown value. A missing,
 * cleared or unfinished resistor must give the refusal message.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vout = (V2 - V1)·(1 + 2·R1/R4)·(R3/R2). */
@RunWith(RobolectricTestRunner.class)
public class InstrumentationAmpCalcTest {

    private final InstrumentationAmpCalc s = start(InstrumentationAmpCalc.class);

    /**
     * Types R1 to R4 in order without pressing calculate, so each test decides when to compute.
     */
    private void resistors(String r1, String r2, String r3, String r4) {
        type(s, R.id.res_one_textfield, r1);
        type(s, R.id.res_two_textfield, r2);
        type(s, R.id.res_three_textfield, r3);
        type(s, R.id.res_four_textfield, r4);
    }

    @Test
    public void voltsAndKiloohmsGiveMillivolts() {
        pick(s, R.id.volt_one_spinner, "V");
        pick(s, R.id.volt_two_spinner, "V");
        pick(s, R.id.volt_out_spinner, "mV");
        type(s, R.id.volt_one_textfield, "1");
        type(s, R.id.volt_two_textfield, "1.1");
        // With all four resistors equal, the gain is (1 + 2·1)·1 = 3.
        resistors("10", "10", "10", "10");
        press(s, R.id.calculate_button);
        // 0.1 * (1 + 2) * 1 = 0.3 V = 300 mV
        assertEquals(300, number(s, R.id.volt_out_textfield), 1e-9);
    }

    @Test
    public void otherUnits() {
        pick(s, R.id.volt_one_spinner, "mV");
        pick(s, R.id.res_two_spinner, "M\u2126");
        pick(s, R.id.res_three_spinner, "M\u2126");
        type(s, R.id.volt_one_textfield, "500");
        // The worked value reads 600000 in V2's default unit as 0.6 V, so that default is
        // microvolts. The output default is likewise shown in µV.
        type(s, R.id.volt_two_textfield, "600000");
        // R1 and R4 keep the default unit, which the worked value reads as KΩ (24.5 K and 1 K). R2
        // and R3 are in MΩ, which gives R3/R2 = 10.
        resistors("24.5", "0.1", "1", "1");
        press(s, R.id.calculate_button);
        // V1 = 0.5 V, V2 = 0.6 V: 0.1 * (1 + 49000 / 1000) * (1e6 / 1e5) = 0.1 * 50 * 10 = 50 V = 5e7 uV
        assertEquals(5e7, number(s, R.id.volt_out_textfield), 1e-6);
        // Only the output spinner changes, and the shown value rescales without pressing calculate
        // again.
        pick(s, R.id.volt_out_spinner, "V");
        assertEquals(50, number(s, R.id.volt_out_textfield), 1e-12);
    }

    @Test
    public void missingResistorIsRefused() {
        type(s, R.id.volt_one_textfield, "1");
        type(s, R.id.volt_two_textfield, "2");
        resistors("10", "10", "10", "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide all resistances, V1 and V2", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedResistorIsRefused() {
        type(s, R.id.volt_one_textfield, "1");
        type(s, R.id.volt_two_textfield, "2");
        resistors("10", "10", "10", "10");
        press(s, R.id.calculate_button);
        // R4 is cleared after a good result, so the check covers a screen that still shows an old
        // output. The check is then repeated with a bare decimal point.
        type(s, R.id.res_four_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide all resistances, V1 and V2", errorMessage());
        type(s, R.id.res_four_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide all resistances, V1 and V2", errorMessage());
    }
}
