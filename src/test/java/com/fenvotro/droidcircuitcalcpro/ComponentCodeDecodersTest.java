/*
 * Checks the SMD resistor code and capacitor code decoders, each opened from the Components menu.
 * A code is typed and Calculate pressed; the result appears in the unit chosen on the spinner, and
 * changing the spinner afterwards shows the same value in the new unit. Valid examples cover digit
 * codes, R as a decimal point, and the 8 and 9 multipliers for capacitors. Invalid codes must each
 * raise a new error dialog and leave the result field empty.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.ComponentsMenuTest.open;
import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** SMD Resistor Codes and Capacitor Codes, reached from the Components menu. */
@RunWith(RobolectricTestRunner.class)
public class ComponentCodeDecodersTest {

    /**
     * Types a code, presses Calculate and returns the number shown in the given result field, in
     * whatever unit its spinner holds.
     */
    private static double decode(Activity page, String code, int resultId) {
        type(page, R.id.smd_code_textfield, code);
        press(page, R.id.calculate_button);
        return number(page, resultId);
    }

    /** Each code must bring up a new "Error" dialog and leave the result empty. */
    private static void assertRejected(Activity page, int resultId, String... codes) {
        for (String code : codes) {
            // The dialog seen before the press is kept so the check below fails when a code raises
            // no dialog of its own, even if an earlier one is still the latest.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            type(page, R.id.smd_code_textfield, code);
            press(page, R.id.calculate_button);
            assertNotSame("no new dialog for '" + code + "'", before, ShadowAlertDialog.getLatestAlertDialog());
            errorMessage();
            // A rejected code must leave the result field blank rather than keep a number.
            assertEquals("", text(page, resultId));
        }
    }

    @Test
    public void smdResistorCodesDecodeDigitAndRCodes() {
        Activity page = open("SMD Resistor Codes");
        // The unit is picked before decoding, so 4700 ohms is shown as 4.7.
        pick(page, R.id.resistance_spinner, "K\u2126");
        // 472: 47 and two zeros = 4700 ohms = 4.7 K
        assertEquals(4.7, decode(page, "472", R.id.resistance_textfield), 1e-12);
        // 4702: 470 and two zeros = 47000 ohms = 47 K
        assertEquals(47, decode(page, "4702", R.id.resistance_textfield), 1e-12);
        // a unit change shows the same code again: 47000 ohms = 0.047 M
        pick(page, R.id.resistance_spinner, "M\u2126");
        // No press is needed: the spinner change re-renders the last code, 47000 ohms as 0.047.
        assertEquals(0.047, number(page, R.id.resistance_textfield), 1e-12);
        pick(page, R.id.resistance_spinner, "\u2126");
        // R stands for the decimal point: 4R7 is 4.7 ohms.
        assertEquals(4.7, decode(page, "4R7", R.id.resistance_textfield), 1e-12);
        // A lower-case r is accepted too, and a leading r gives 0.47.
        assertEquals(0.47, decode(page, "r47", R.id.resistance_textfield), 1e-12);
        // 101 is 10 followed by one zero, 100 ohms.
        assertEquals(100, decode(page, "101", R.id.resistance_textfield), 1e-12);

        // Reset empties both the code and the result.
        press(page, R.id.reset_button);
        assertEquals("", text(page, R.id.smd_code_textfield));
        assertEquals("", text(page, R.id.resistance_textfield));
    }

    @Test
    public void smdResistorCodesRejectEmptyAndMalformedCodes() {
        Activity page = open("SMD Resistor Codes");
        // The cases cover an empty code, two and five digits, a letter other than R, a lone R, and
        // two Rs.
        assertRejected(page, R.id.resistance_textfield, "", "47", "47021", "4K7", "R", "4R7R");
    }

    @Test
    public void capacitorCodesDecodeToPicoNanoAndMicrofarads() {
        Activity page = open("Capacitor Codes");
        pick(page, R.id.capacitance_spinner, "nF");
        // 104: 10 x 10^4 pF = 100000 pF = 100 nF
        assertEquals(100, decode(page, "104", R.id.capacitance_textfield), 1e-12);
        pick(page, R.id.capacitance_spinner, "uF");
        // Switching to uF re-renders 100 nF as 0.1.
        assertEquals(0.1, number(page, R.id.capacitance_textfield), 1e-12);
        // 473: 47 x 10^3 pF = 0.047 uF
        assertEquals(0.047, decode(page, "473", R.id.capacitance_textfield), 1e-12);
        pick(page, R.id.capacitance_spinner, "pF");
        // A third digit of 0 adds no zeros: 220 is 22 pF.
        assertEquals(22, decode(page, "220", R.id.capacitance_textfield), 1e-12);
        // a third digit of 9 or 8 multiplies by 0.1 or 0.01: 109 = 1 pF, 478 = 0.47 pF
        assertEquals(1, decode(page, "109", R.id.capacitance_textfield), 1e-12);
        assertEquals(0.47, decode(page, "478", R.id.capacitance_textfield), 1e-12);
    }

    @Test
    public void capacitorCodesRejectEmptyAndMalformedCodes() {
        Activity page = open("Capacitor Codes");
        // 1O4 has the letter O where a digit belongs; 4R7 shows the R form is refused for
        // capacitors.
        assertRejected(page, R.id.capacitance_textfield, "", "10", "1040", "1O4", "4R7");
    }
}
