/*
 * Checks the frequency calculator, which turns a frequency into period and wavelength, across its
 * unit spinners. After a first Calculate, picking any spinner recomputes from the current text, so
 * later steps in otherUnits check results with no further press. An empty or unfinished frequency
 * writes nothing and shows no dialog, keeping any earlier result.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** T = 1 / f and λ = 3e8 m/s / f. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyCalcTest {

    /**
     * A fresh screen per test, so the first test sees the default units: Hz in, nS period, nm
     * wavelength.
     */
    private final FrequencyCalc s = start(FrequencyCalc.class);

    @Test
    public void hertzGivesNanosecondsAndNanometres() {
        type(s, R.id.frequency_textfield, "1000");
        press(s, R.id.calculate_button);
        // T = 1 / 1000 = 0.001 s = 1e6 nS; λ = 3e8 / 1000 = 300000 m = 3e14 nm
        assertEquals(1e6, number(s, R.id.time_period_textfield), 1e-6);
        // A tolerance of 1 suits a value near 3e14, where a double holds only a few places after
        // the point.
        assertEquals(3e14, number(s, R.id.wave_length_textfield), 1);
    }

    @Test
    public void otherUnits() {
        pick(s, R.id.frequency_spinner, "KHz");
        pick(s, R.id.time_period_spinner, "uS");
        pick(s, R.id.wave_length_spinner, "m");
        type(s, R.id.frequency_textfield, "2");
        press(s, R.id.calculate_button);
        // f = 2000 Hz: T = 5e-4 s = 500 uS; λ = 3e8 / 2000 = 150000 m
        assertEquals(500, number(s, R.id.time_period_textfield), 1e-9);
        assertEquals(150000, number(s, R.id.wave_length_textfield), 1e-6);
        // The new text 100 is not pressed through; the three spinner picks after it recompute from
        // it in MHz.
        type(s, R.id.frequency_textfield, "100");
        pick(s, R.id.frequency_spinner, "MHz");
        pick(s, R.id.time_period_spinner, "mS");
        pick(s, R.id.wave_length_spinner, "mm");
        // f = 1e8 Hz: T = 1e-8 s = 1e-5 mS; λ = 3 m = 3000 mm
        assertEquals(1e-5, number(s, R.id.time_period_textfield), 1e-15);
        assertEquals(3000, number(s, R.id.wave_length_textfield), 1e-9);
        type(s, R.id.frequency_textfield, "3");
        pick(s, R.id.time_period_spinner, "S");
        pick(s, R.id.wave_length_spinner, "um");
        // f = 3e6 Hz: T = 3.333333e-7 S; λ = 100 m = 1e8 um
        assertEquals(3.333333e-7, number(s, R.id.time_period_textfield), 1e-13);
        assertEquals(1e8, number(s, R.id.wave_length_textfield), 1e-4);
    }

    @Test
    public void missingFrequencyWritesNothing() {
        // Unlike the other calculators, an empty field shows no error dialog and leaves the period
        // blank.
        press(s, R.id.calculate_button);
        assertEquals("", text(s, R.id.time_period_textfield));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void clearedOrUnfinishedFrequencyChangesNothing() {
        pick(s, R.id.frequency_spinner, "KHz");
        type(s, R.id.frequency_textfield, "2");
        press(s, R.id.calculate_button);
        type(s, R.id.frequency_textfield, "");
        press(s, R.id.calculate_button);
        // still T = 1 / 2000 Hz = 5e-4 s = 500000 nS
        assertEquals(500000, number(s, R.id.time_period_textfield), 1e-6);
        type(s, R.id.frequency_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals(500000, number(s, R.id.time_period_textfield), 1e-6);
    }
}
