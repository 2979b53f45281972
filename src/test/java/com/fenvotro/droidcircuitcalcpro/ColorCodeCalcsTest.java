/*
 * Opens the resistor, inductor and capacitor colour band screens from the Components menu, picks
 * one colour per band, and compares the result line with values worked out by hand. The resistor
 * screens are two menu steps deep, one per band count, while the inductor and capacitor screens
 * open from a single row. Picking a colour recomputes the result with no button press, and bands
 * not picked again keep their earlier colour. One test repeats the work under a German default
 * locale and still expects a decimal point, restoring the locale in a finally block.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.ComponentsMenuTest.open;
import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AbsListView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour band calculators of the Components menu, with values worked out by hand. */
@RunWith(RobolectricTestRunner.class)
public class ColorCodeCalcsTest {

    /**
     * The ohm sign that follows the scaled value in the resistor result strings.
     */
    private static final String OHM = "\u2126";

    /** Picks one colour per band spinner, in the order given. */
    private static void bands(Activity page, int[] spinners, String... colours) {
        // Only as many spinners as colours are set, so a shorter colour list leaves the later
        // bands as they were; spinners must be at least as long as colours.
        for (int i = 0; i < colours.length; i++) {
            pick(page, spinners[i], colours[i]);
        }
    }

    /**
     * Goes from the Components menu to the resistor colour code list, then taps the named band
     * count and starts its screen.
     */
    private static Activity resistorCalc(String label) {
        Activity menu = open("Resistor Color Codes");
        return follow(tapLabel(menu, (AbsListView) menu.findViewById(R.id.list), label));
    }

    @Test
    public void resistorColorCodesFourCalculators() {
        Activity three = resistorCalc("3 Band Resistor Codes");
        // Yellow 4, Violet 7, Red x100: 4700 ohms
        bands(three, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner},
                "Yellow", "Violet", "Red");
        // 4700 ohms is shown scaled to thousands as 4.7K; with no tolerance band the three band
        // code reads 20%.
        assertEquals("Resistance = 4.7K" + OHM + "   +/- 20%", text(three, R.id.resistance_calculated));

        Activity four = resistorCalc("4 Band Resistor Codes");
        // Yellow 4, Violet 7, Gold x0.1: 4.7 ohms, Gold tolerance 5%
        bands(four, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                R.id.tolerance_band_spinner}, "Yellow", "Violet", "Gold", "Gold");
        assertEquals("Resistance = 4.7" + OHM + "   +/- 5%", text(four, R.id.resistance_calculated));

        Activity five = resistorCalc("5 Band Resistor Codes");
        // Brown 1, Black 0, Black 0, Yellow x10^4: 1000000 ohms, Brown tolerance 1%
        bands(five, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                R.id.fourth_band_spinner, R.id.tolerance_band_spinner}, "Brown", "Black", "Black", "Yellow", "Brown");
        // 1000000 ohms becomes 1.0M, keeping one decimal even when it is zero.
        assertEquals("Resistance = 1.0M" + OHM + "   +/- 1%", text(five, R.id.resistance_calculated));

        Activity six = resistorCalc("6 Band Resistor Codes");
        // Red 2, Red 2, Black 0, Brown x10: 2200 ohms, Red tolerance 2%, Red 50 ppm/K
        bands(six, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                R.id.fourth_band_spinner, R.id.tolerance_band_spinner, R.id.ppm_band_spinner},
                "Red", "Red", "Black", "Brown", "Red", "Red");
        // The six band result adds the temperature coefficient after the tolerance.
        assertEquals("Resistance = 2.2K" + OHM + "   +/- 2%   50ppm/K", text(six, R.id.resistance_calculated));
    }

    @Test
    public void inductorColorCodesInMicroAndMillihenries() {
        Activity page = open("Inductor Color Codes");
        int[] spinners = {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                R.id.tolerance_band_spinner};
        // Red 2, Violet 7, Brown x10: 270 uH, Silver tolerance 10%
        bands(page, spinners, "Red", "Violet", "Brown", "Silver");
        // The result is in microhenries here, written with one decimal as 270.0uH.
        assertEquals("Inductance = 270.0uH   +/- 10%", text(page, R.id.inductance_calculated));
        // Yellow 4, Violet 7, Orange x1000: 47000 uH = 47 mH
        bands(page, spinners, "Yellow", "Violet", "Orange");
        assertEquals("Inductance = 47.0mH   +/- 10%", text(page, R.id.inductance_calculated));
    }

    @Test
    public void capacitorMarkingsDecodeBandsInPicofarads() {
        Activity page = open("Capacitor Markings");
        int[] spinners = {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                R.id.tolerance_band_spinner, R.id.voltage_band_spinner};
        // Brown 1, Black 0, Orange x1000: 10000 pF, White tolerance 10%, Yellow 400 V
        bands(page, spinners, "Brown", "Black", "Orange", "White", "Yellow");
        // This screen writes its result into a view with a resistance id.
        assertEquals("Capacitance = 10000.0pF   +/- 10%   400V", text(page, R.id.resistance_calculated));
        // Yellow 4, Violet 7, Silver x0.01: 0.47 pF, Black tolerance 20%, Red 250 V
        bands(page, spinners, "Yellow", "Violet", "Silver", "Black", "Red");
        assertEquals("Capacitance = 0.47pF   +/- 20%   250V", text(page, R.id.resistance_calculated));
        // the band buttons show the colours picked
        assertEquals(Color.parseColor("#000000"), background(page, R.id.tolerance_band_button));
        // Each band button takes the picked colour as a plain colour background: Black tolerance
        // gives #000000, Red voltage gives #FF0000.
        assertEquals(Color.parseColor("#FF0000"), background(page, R.id.voltage_band_button));
    }

    @Test
    public void goldAndSilverMultipliersUnderADecimalComma() {
        // The default locale is saved so the finally block can put it back and later tests do not
        // run under German.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Yellow 4, Violet 7, Gold x0.1: 4.7, which German formats as "4,7"
            Activity three = resistorCalc("3 Band Resistor Codes");
            bands(three, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner},
                    "Yellow", "Violet", "Gold");
            // The expected text keeps a decimal point, so the result must not take the locale's
            // comma.
            assertEquals("Resistance = 4.7" + OHM + "   +/- 20%", text(three, R.id.resistance_calculated));

            Activity four = resistorCalc("4 Band Resistor Codes");
            bands(four, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                    R.id.tolerance_band_spinner}, "Yellow", "Violet", "Gold", "Gold");
            assertEquals("Resistance = 4.7" + OHM + "   +/- 5%", text(four, R.id.resistance_calculated));

            // Yellow 4, Violet 7, Red 2, Silver x0.01: 4.72
            Activity five = resistorCalc("5 Band Resistor Codes");
            bands(five, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                    R.id.fourth_band_spinner, R.id.tolerance_band_spinner}, "Yellow", "Violet", "Red", "Silver", "Brown");
            // The fourth band multiplies 472 by 0.01, giving 4.72.
            assertEquals("Resistance = 4.72" + OHM + "   +/- 1%", text(five, R.id.resistance_calculated));

            Activity inductor = open("Inductor Color Codes");
            bands(inductor, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                    R.id.tolerance_band_spinner}, "Yellow", "Violet", "Gold", "Silver");
            // Gold multiplies 47 by 0.1, giving 4.7uH.
            assertEquals("Inductance = 4.7uH   +/- 10%", text(inductor, R.id.inductance_calculated));

            Activity capacitor = open("Capacitor Markings");
            bands(capacitor, new int[] {R.id.first_band_spinner, R.id.second_band_spinner, R.id.third_band_spinner,
                    R.id.tolerance_band_spinner, R.id.voltage_band_spinner}, "Yellow", "Violet", "Silver", "Black", "Brown");
            // Silver multiplies 47 by 0.01, giving 0.47pF; Brown sets the voltage to 100V.
            assertEquals("Capacitance = 0.47pF   +/- 20%   100V", text(capacitor, R.id.resistance_calculated));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Reads a button's background as a ColorDrawable; any other drawable class throws
     * ClassCastException and fails the test.
     */
    private static int background(Activity page, int id) {
        return ((ColorDrawable) page.findViewById(id).getBackground()).getColor();
    }
}
