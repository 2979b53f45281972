/*
 * Drives the coax cable calculator screen through its fields, unit spinners and Calculate button,
 * then reads back impedance, capacitance, inductance and cut-off frequency against hand-worked
 * values. Each test types into the fields and picks units before pressing Calculate. A frequency
 * spinner picked after a result is shown changes the displayed figure without a second press. The
 * last two tests check that empty, partly typed or equal diameters bring up the one refusal
 * message in place of a result.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Z = 138·log10(D/d)/√εr, C = 7.354·εr/log10(D/d) pF/ft, L = 140.4·log10(D/d) nH/ft,
 * cut-off f = 11.8 / (√εr·π·(D+d)/2) GHz with D, d in inches.
 */
@RunWith(RobolectricTestRunner.class)
public class CoaxCableCalcTest {

    /**
     * JUnit builds a new instance for each test, so every test starts from a freshly started
     * screen with the default units.
     */
    private final CoaxCableCalc s = start(CoaxCableCalc.class);

    @Test
    public void inchesGiveGigahertz() {
        // With no spinner picked, both diameters are taken in inches and the frequency in GHz,
        // which the hand-worked figures below depend on.
        type(s, R.id.outer_dia_textfield, "1");
        type(s, R.id.inner_dia_textfield, "0.1");
        type(s, R.id.permitivity_textfield, "1");
        press(s, R.id.calculate_button);
        // log10(10) = 1: Z = 138, C = 7.354, L = 140.4; f = 11.8 / (π * 1.1 / 2) = 6.829194 GHz
        assertEquals(138, number(s, R.id.impedance_textfield), 1e-9);
        assertEquals(7.354, number(s, R.id.capacitance_textfield), 1e-9);
        assertEquals(140.4, number(s, R.id.inductance_textfield), 1e-9);
        // The looser tolerance matches the six decimals the expected frequency is rounded to.
        assertEquals(6.829194, number(s, R.id.frequency_textfield), 1e-6);
    }

    @Test
    public void millimetresMilsAndLowerFrequencyUnits() {
        // The units are picked before typing, so the typed numbers are read in mm and mil from the
        // start.
        pick(s, R.id.outer_dia_spinner, "mm");
        pick(s, R.id.inner_dia_spinner, "mil");
        pick(s, R.id.frequency_spinner, "MHz");
        type(s, R.id.outer_dia_textfield, "25.4");
        type(s, R.id.inner_dia_textfield, "100");
        type(s, R.id.permitivity_textfield, "2.25");
        press(s, R.id.calculate_button);
        // D = 25.4 * 0.03937 = 0.999998 in, d = 0.1 in, log10(D/d) = 0.99999913, √εr = 1.5
        // Z = 138 * 0.99999913 / 1.5 = 91.99992; C = 7.354 * 2.25 / 0.99999913 = 16.546514
        // L = 140.4 * 0.99999913 = 140.399878; f = 11.8 / (1.5π * 1.099998 / 2) = 4.552804 GHz
        assertEquals(91.99992, number(s, R.id.impedance_textfield), 1e-5);
        assertEquals(16.546514, number(s, R.id.capacitance_textfield), 1e-6);
        assertEquals(140.399878, number(s, R.id.inductance_textfield), 1e-6);
        // The MHz spinner shows the 4.552804 GHz result scaled by 1000.
        assertEquals(4552.804, number(s, R.id.frequency_textfield), 1e-3);
        // Picking KHz after the result is shown re-renders it with no new press: 4.552804 GHz is
        // 4552804 KHz.
        pick(s, R.id.frequency_spinner, "KHz");
        assertEquals(4552804, number(s, R.id.frequency_textfield), 1);
    }

    @Test
    public void missingPermittivityIsRefused() {
        type(s, R.id.outer_dia_textfield, "1");
        type(s, R.id.inner_dia_textfield, "0.1");
        press(s, R.id.calculate_button);
        // The permittivity field was left empty, and that alone is enough to bring up the refusal.
        assertEquals("Please provide outer dia, inner dia and relative permittivity", errorMessage());
    }

    @Test
    public void clearedUnfinishedOrEqualDiametersAreRefused() {
        String refused = "Please provide outer dia, inner dia and relative permittivity";
        pick(s, R.id.outer_dia_spinner, "mm");
        pick(s, R.id.inner_dia_spinner, "mm");
        type(s, R.id.outer_dia_textfield, "25.4");
        type(s, R.id.inner_dia_textfield, "2.54");
        type(s, R.id.permitivity_textfield, "1");
        // A valid first result is computed so the refusals below are seen after a good answer, not
        // on a fresh screen.
        press(s, R.id.calculate_button);
        type(s, R.id.outer_dia_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals(refused, errorMessage());
        // A lone "." is not a number, so it is refused like an empty field.
        type(s, R.id.outer_dia_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals(refused, errorMessage());
        // 2.54 mm matches the inner 2.54 mm, so D/d = 1 and log10(D/d) = 0, which would leave C
        // dividing by zero; the same message is expected.
        type(s, R.id.outer_dia_textfield, "2.54");
        press(s, R.id.calculate_button);
        assertEquals(refused, errorMessage());
    }
}
