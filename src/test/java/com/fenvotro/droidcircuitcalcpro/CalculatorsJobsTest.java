/*
 * Walks from the Calculators menu into each calculator, sets its units and fields, presses
 * Calculate, and compares the written results with values worked out by hand. The open helper
 * chains list taps from the Calculators screen, so each test also checks that the menu labels
 * reach the right screen. The last test starts the screens directly and checks the message each
 * one gives for blank or unusable input. A changed label, field id, unit string or formula shows
 * up as a failed assertion.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.errorMessage;
import static com.fenvotro.droidcircuitcalcpro.Screens.follow;
import static com.fenvotro.droidcircuitcalcpro.Screens.number;
import static com.fenvotro.droidcircuitcalcpro.Screens.pick;
import static com.fenvotro.droidcircuitcalcpro.Screens.press;
import static com.fenvotro.droidcircuitcalcpro.Screens.start;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapLabel;
import static com.fenvotro.droidcircuitcalcpro.Screens.text;
import static com.fenvotro.droidcircuitcalcpro.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculators written for the Calculators menu, each reached through its list as a person
 * would. Expected values are worked out by hand from each formula.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsJobsTest {

    /** Starts at Calculators and taps the given labels down the lists; returns the last screen. */
    static Activity open(String... labels) {
        // Every path begins at Calculators, so the labels must name rows from that list downward,
        // for example "RF Calculators" followed by "Pi Attenuator Calculator".
        Activity screen = start(Calculators.class);
        for (String label : labels) {
            // The screen started by each tap becomes the screen searched for the next label, so
            // each label only has to appear in the list shown at that step.
            screen = follow(tapLabel(screen, (ListView) screen.findViewById(R.id.list), label));
        }
        return screen;
    }

    @Test
    public void voltageDividerGivesVsTimesR2OverR1PlusR2() {
        Activity s = open("Resistor Voltage Divider");
        // Both resistors in KΩ, so 10 and 5 become 10000 and 5000 Ω before the divider formula.
        pick(s, R.id.resistor1_spinner, "K\u2126");
        pick(s, R.id.resistor2_spinner, "K\u2126");
        // The source spinner is left on its first item, Volt, so 12 is read as 12 V.
        type(s, R.id.source_volatge_textfield, "12");
        type(s, R.id.resistor1_textfield, "10");
        type(s, R.id.resistor2_textfield, "5");
        press(s, R.id.calculate_button);
        // 12 * 5000 / 15000 = 4 V
        assertEquals(4, number(s, R.id.volatge2_textfield), 1e-9);
        // A unit change recalculates: 4 V is 4000 mV.
        pick(s, R.id.volatge2_spinner, "mV");
        // Changing the output unit goes through onItemSelected, which reruns the whole calculation
        // from the fields instead of scaling the 4 already shown.
        assertEquals(4000, number(s, R.id.volatge2_textfield), 1e-9);
    }

    @Test
    public void parallelResistorsGiveProductOverSum() {
        Activity s = open("Parallel Resistors");
        // Mixed units on purpose: 1 KΩ and 0.003 MΩ both come to ohms, 1000 and 3000, so any
        // missed scale factor would change the result.
        pick(s, R.id.resistance_one_spinner, "K\u2126");
        pick(s, R.id.resistance_two_spinner, "M\u2126");
        type(s, R.id.resistance_one_textfield, "1");
        type(s, R.id.resistance_two_textfield, "0.003");
        press(s, R.id.calculate_button);
        // 1000 * 3000 / 4000 = 750 ohm
        assertEquals(750, number(s, R.id.total_resistance_textfield), 1e-9);
    }

    @Test
    public void lm317ConstantCurrentResistorIs1point25VOverI() {
        Activity s = open("LM317 Constant Current");
        // Only the power unit is changed; the worked values below treat the 100 as 0.1 A.
        pick(s, R.id.power_spinner, "mW");
        type(s, R.id.current_textfield, "100");
        press(s, R.id.calculate_button);
        // 1.25 / 0.1 A = 12.5 ohm; 1.25 V * 0.1 A = 0.125 W = 125 mW
        assertEquals(12.5, number(s, R.id.resistor_textfield), 1e-9);
        assertEquals(125, number(s, R.id.power_textfield), 1e-9);
    }

    @Test
    public void pcbTraceWidthFollowsIpc2221ForBothLayers() {
        Activity s = open("PCB Trace Calculator");
        // Only the internal width is asked for in mm, while the external width is checked in mil,
        // so both unit paths are covered.
        pick(s, R.id.int_width_spinner, "mm");
        type(s, R.id.current_textfield, "1");
        type(s, R.id.temp_rise_textfield, "10");
        type(s, R.id.thickness_textfield, "1");
        // The internal constant is half the external one, which multiplies the area by 2^(1 /
        // 0.725) = 2^1.37931, as the worked numbers show.
        press(s, R.id.calculate_button);
        // 10^0.44 = 2.75423; A = (1 / (0.048 * 2.75423))^(1 / 0.725) = 7.56412^1.37931 = 16.296 mil2;
        // over 1 oz = 1.378 mil: 11.826 mil. Internal: A * 2^1.37931 = 42.397 mil2, 30.765 mil = 0.7814 mm.
        assertEquals(11.826, number(s, R.id.ext_width_textfield), 0.001);
        assertEquals(0.7814, number(s, R.id.int_width_textfield), 0.0001);
    }

    @Test
    public void wheatstoneBridgeBalancesAndGivesItsOutputVoltage() {
        Activity s = open("Wheatstone Bridge Calc");
        // Every resistor in KΩ and the output in mV, so the expected 6 and 2500 are in those
        // units.
        for (int spinner : new int[] {R.id.resistance_a_spinner, R.id.resistance_b_spinner,
                R.id.resistance_c_spinner, R.id.resistance_x_spinner}) {
            pick(s, spinner, "K\u2126");
        }
        pick(s, R.id.voltage_b_spinner, "mV");
        type(s, R.id.resistance_a_textfield, "1");
        type(s, R.id.resistance_b_textfield, "2");
        type(s, R.id.resistance_c_textfield, "3");
        // Rx and the supply are still blank, so runCalc takes the balancing branch and leaves the
        // output field empty.
        press(s, R.id.calculate_button);
        // Rx = Rb * Rc / Ra = 2 * 3 / 1 = 6 K
        assertEquals(6, number(s, R.id.resistance_x_textfield), 1e-9);
        assertEquals("", text(s, R.id.voltage_b_textfield));

        // The same screen is reused: Ra stays at 1 K and the typed 3 replaces the Rx of 6 written
        // above. Rx is now nonzero and a supply is present, so the voltage branch runs.
        type(s, R.id.voltage_in_textfield, "10");
        type(s, R.id.resistance_b_textfield, "1");
        type(s, R.id.resistance_c_textfield, "1");
        type(s, R.id.resistance_x_textfield, "3");
        press(s, R.id.calculate_button);
        // 10 * (3 / (1 + 3) - 1 / (1 + 1)) = 2.5 V = 2500 mV
        assertEquals(2500, number(s, R.id.voltage_b_textfield), 1e-9);
    }

    @Test
    public void deltaStarTransformsBothWays() {
        // Only the three delta fields are filled; the star fields start blank and receive the
        // results.
        Activity s = open("\u0394-Y Transformation");
        type(s, R.id.res_one_textfield, "10");
        type(s, R.id.res_two_textfield, "20");
        type(s, R.id.res_three_textfield, "30");
        press(s, R.id.calculate_button);
        // sum 60: Ra = 10 * 30 / 60 = 5, Rb = 10 * 20 / 60 = 3.333, Rc = 20 * 30 / 60 = 10
        assertEquals(5, number(s, R.id.res_four_textfield), 1e-9);
        assertEquals(10.0 / 3, number(s, R.id.res_five_textfield), 1e-9);
        assertEquals(10, number(s, R.id.res_six_textfield), 1e-9);

        // Reset first, because the star-to-delta direction needs the delta fields blank again.
        press(s, R.id.reset_button);
        // All six units set to KΩ, so the star inputs of 1, 2 and 3 K and the delta results share
        // one unit.
        for (int spinner : new int[] {R.id.res_one_spinner, R.id.res_two_spinner, R.id.res_three_spinner,
                R.id.res_four_spinner, R.id.res_five_spinner, R.id.res_six_spinner}) {
            pick(s, spinner, "K\u2126");
        }
        type(s, R.id.res_four_textfield, "1");
        type(s, R.id.res_five_textfield, "2");
        type(s, R.id.res_six_textfield, "3");
        press(s, R.id.calculate_button);
        // 1*2 + 2*3 + 3*1 = 11: Rab = 11 / Rc = 3.667, Rbc = 11 / Ra = 11, Rca = 11 / Rb = 5.5 (K)
        assertEquals(11.0 / 3, number(s, R.id.res_one_textfield), 1e-9);
        assertEquals(11, number(s, R.id.res_two_textfield), 1e-9);
        assertEquals(5.5, number(s, R.id.res_three_textfield), 1e-9);
    }

    @Test
    public void rectangularLoopsOfRoundAndRectangularWire() {
        Activity s = open("Rect Loop Round Wire");
        // 10 cm sides are 0.1 m, and the 1 mm diameter gives the radius a = 0.0005 m used in the
        // worked sum.
        pick(s, R.id.rect_side_one_spinner, "cm");
        pick(s, R.id.rect_side_two_spinner, "cm");
        type(s, R.id.rect_side_one_textfield, "10");
        type(s, R.id.rect_side_two_textfield, "10");
        type(s, R.id.wire_dia_textfield, "1");
        press(s, R.id.calculate_button);
        // w = h = 0.1 m, a = 0.0005 m: 0.2 ln 400 - 0.4 + 2 * 0.141421 - 0.2 asinh 1
        // = 1.198293 - 0.4 + 0.282843 - 0.176275 = 0.904861; * 4e-7 H = 361.94 nH
        assertEquals(361.94, number(s, R.id.inductance_textfield), 0.01);

        // A fresh path for the second loop screen; its worked sum uses b + c, the wire width plus
        // its thickness, 2 mm + 1 mm.
        s = open("Rect Loop Rect Wire");
        pick(s, R.id.rect_side_one_spinner, "m");
        pick(s, R.id.rect_side_two_spinner, "m");
        pick(s, R.id.inductance_spinner, "uH");
        type(s, R.id.rect_side_one_textfield, "0.1");
        type(s, R.id.rect_side_two_textfield, "0.1");
        type(s, R.id.wire_width_textfield, "2");
        type(s, R.id.wire_thickness_textfield, "1");
        press(s, R.id.calculate_button);
        // b + c = 0.003 m: 0.2 ln(0.2 / 0.003) - 0.1 + 0.282843 - 0.176275
        // = 0.839941 - 0.1 + 0.106568 = 0.846509; * 4e-7 H = 0.33860 uH
        assertEquals(0.33860, number(s, R.id.inductance_textfield), 0.00001);
    }

    @Test
    public void singleLayerCoilFollowsWheeler() {
        Activity s = open("Single layer Coil Inductance");
        pick(s, R.id.inductance_spinner, "uH");
        // 25.4 mm and 50.8 mm are 1 and 2 inches, the units of the formula L = d^2 n^2 / (18 d +
        // 40 l) in uH.
        type(s, R.id.coil_dia_textfield, "25.4");
        type(s, R.id.coil_length_textfield, "50.8");
        type(s, R.id.no_of_turns_textfield, "20");
        press(s, R.id.calculate_button);
        // 1 inch and 2 inch: 1 * 400 / (18 + 80) = 4.0816 uH
        assertEquals(400.0 / 98, number(s, R.id.inductance_textfield), 1e-9);
    }

    @Test
    public void piAndTAttenuatorResistors() {
        // open takes two labels here, the submenu row and then the calculator row inside it.
        Activity s = open("RF Calculators", "Pi Attenuator Calculator");
        // 20 dB gives K = 10^(20 / 20) = 10. The Pi shunt resistor is Z (K + 1) / (K - 1) and the
        // series resistor is Z (K^2 - 1) / (2 K).
        type(s, R.id.attenuation_textfield, "20");
        type(s, R.id.impedance_textfield, "50");
        press(s, R.id.calculate_button);
        // K = 10: shunt 50 * 11 / 9 = 61.11, series 50 * 99 / 20 = 247.5
        assertEquals(550.0 / 9, number(s, R.id.resistor_one_textfield), 1e-9);
        assertEquals(247.5, number(s, R.id.resistor_two_textfield), 1e-9);

        s = open("RF Calculators", "T Attenuator Calculator");
        // The T series resistor is Z (K - 1) / (K + 1) and the shunt is 2 Z K / (K^2 - 1). The
        // series value is shown in KΩ, so 40.909 Ω reads as 0.040909, hence the tighter tolerance.
        pick(s, R.id.resistor_one_spinner, "K\u2126");
        type(s, R.id.attenuation_textfield, "20");
        type(s, R.id.impedance_textfield, "50");
        press(s, R.id.calculate_button);
        // K = 10: series 50 * 9 / 11 = 40.91 ohm = 0.04091 K, shunt 2 * 50 * 10 / 99 = 10.10
        assertEquals(450.0 / 11 / 1000, number(s, R.id.resistor_one_textfield), 1e-12);
        assertEquals(1000.0 / 99, number(s, R.id.resistor_two_textfield), 1e-9);
    }

    @Test
    public void lcFilterCutOffFrequency() {
        Activity s = open("Filter Circuits", "LC Filter");
        // f = 1 / (2 pi sqrt(L C)), with 10 mH = 0.01 H and 100 nF = 1e-7 F.
        pick(s, R.id.inductor_spinner, "mH");
        pick(s, R.id.capacitor_spinner, "nF");
        type(s, R.id.inductor_textfield, "10");
        type(s, R.id.capacitor_textfield, "100");
        press(s, R.id.calculate_button);
        // sqrt(0.01 * 1e-7) = 3.16228e-5; 1 / (2 pi * 3.16228e-5) = 5032.9 Hz = 5.0329 KHz
        assertEquals(5.0329, number(s, R.id.resonance_textfield), 0.0001);
    }

    @Test
    public void opAmpActiveFilterCutOffAndGain() {
        Activity s = open("Op Amp Calculators", "Op Amp Active Filter");
        // Cut-off f = 1 / (2 pi R C) and gain 1 + R2 / R1, with all resistors in KΩ and C in nF.
        pick(s, R.id.resistor_spinner, "K\u2126");
        pick(s, R.id.capacitor_spinner, "nF");
        pick(s, R.id.frequency_spinner, "Hz");
        pick(s, R.id.resistor_one_spinner, "K\u2126");
        pick(s, R.id.resistor_two_spinner, "K\u2126");
        type(s, R.id.resistor_textfield, "10");
        type(s, R.id.capacitor_textfield, "10");
        type(s, R.id.resistor_one_textfield, "10");
        type(s, R.id.resistor_two_textfield, "20");
        press(s, R.id.calculate_button);
        // 1 / (2 pi * 10000 * 1e-8) = 1591.55 Hz; gain 1 + 20 / 10 = 3
        assertEquals(1591.55, number(s, R.id.frequency_textfield), 0.01);
        assertEquals(3, number(s, R.id.gain_textfield), 1e-9);
    }

    /** Blank or unusable inputs answer with the "Error" dialog and leave the results blank. */
    @Test
    public void unusableInputsShowTheErrorDialog() {
        // R2 is left blank, so the check in runCalc fails and the output field stays empty.
        Activity s = start(VoltDivider.class);
        type(s, R.id.source_volatge_textfield, "12");
        type(s, R.id.resistor1_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Source Voltage, R1 and R2.", errorMessage());
        assertEquals("", text(s, R.id.volatge2_textfield));

        // These screens are pressed with every field blank, and each must refuse with its own
        // message.
        press(start(ParallelResistance.class), R.id.calculate_button);
        assertEquals("Please provide R1 and R2.", errorMessage());
        press(start(LMContantCurrent.class), R.id.calculate_button);
        assertEquals("Please provide the output current.", errorMessage());

        s = start(PCBTraceCalculator.class);
        type(s, R.id.current_textfield, "1");
        type(s, R.id.temp_rise_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please provide the current, the temperature rise and the copper thickness.", errorMessage());

        // Four resistors but no supply: Rx is nonzero, so the balancing branch is skipped, and the
        // voltage branch needs a supply.
        s = start(WheatStoneBridgeCalc.class);
        type(s, R.id.resistance_a_textfield, "1");
        type(s, R.id.resistance_b_textfield, "2");
        type(s, R.id.resistance_c_textfield, "3");
        type(s, R.id.resistance_x_textfield, "6");
        press(s, R.id.calculate_button);
        assertEquals("Please provide Ra, Rb and Rc for the balancing Rx, or the supply voltage and all four "
                + "resistors for the output voltage.", errorMessage());

        // Filling four fields mixes delta and star input, which neither direction accepts.
        s = start(DeltaStarTransformationCalc.class);
        for (int field : new int[] {R.id.res_one_textfield, R.id.res_two_textfield, R.id.res_three_textfield,
                R.id.res_four_textfield}) {
            type(s, field, "10");
        }
        press(s, R.id.calculate_button);
        assertEquals("Please provide either the three delta resistors or the three star resistors, and leave "
                + "the other three blank.", errorMessage());

        s = start(RectLoopRoundWireCalc.class);
        type(s, R.id.rect_side_one_textfield, "10");
        type(s, R.id.rect_side_two_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please provide both sides of the loop and the wire diameter.", errorMessage());
        press(start(RectLoopRectWireCalc.class), R.id.calculate_button);
        assertEquals("Please provide both sides of the loop and the wire width and thickness.", errorMessage());
        press(start(SinglelayerCoilInductanceCalc.class), R.id.calculate_button);
        assertEquals("Please provide the coil diameter, the coil length and the number of turns.", errorMessage());

        s = start(PiAttenuatorCalc.class);
        // 0 dB is refused like a blank field; it would make K = 1 and K - 1 zero in the Pi
        // formulas.
        type(s, R.id.attenuation_textfield, "0");
        type(s, R.id.impedance_textfield, "50");
        press(s, R.id.calculate_button);
        assertEquals("Please provide the attenuation and the impedance.", errorMessage());
        press(start(TAttenuatorCalc.class), R.id.calculate_button);
        assertEquals("Please provide the attenuation and the impedance.", errorMessage());

        press(start(LCFilter.class), R.id.calculate_button);
        assertEquals("Please provide the inductance and the capacitance.", errorMessage());
        // R and C alone are not enough, because the gain also needs R1.
        s = start(OpAmpActiveFilter.class);
        type(s, R.id.resistor_textfield, "10");
        type(s, R.id.capacitor_textfield, "10");
        press(s, R.id.calculate_button);
        assertEquals("Please provide R, C and the gain resistor R1.", errorMessage());
    }
}
