/*
 * Robolectric checks that the calculator menus launch the expected screens. assertRowsStart first
 * compares the adapter's row count with the expected classes. It then taps each position through
 * the Screens helpers, checks the target of the resulting intent and requires that following it
 * yields an activity. The list test runs it on the main menu and four sub-menus, while the grid
 * test only checks targets, reusing the main menu's table.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.assertStarts;
import static com.fenvotro.droidcircuitcalcpro.Screens.follow;
import static com.fenvotro.droidcircuitcalcpro.Screens.start;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every row of the calculator menus starts its own screen, and that screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsMenuTest {

    /**
     * Position i holds the screen that row i of the main list must start, so order matters. The
     * array holds 31 classes, and the grid test uses only the first 27, ending at
     * InstrumentationAmpCalc.
     */
    static final Class<?>[] CALCULATORS = {
        OhmLaw.class, VoltDivider.class, ParallelResistance.class, LedRes.class, FilterCircuits.class,
        Resonance.class, FrequencyCalc.class, RFCalcs.class, TimerCalculators.class, OpAmpCalculators.class,
        Inductance.class, LMContantCurrent.class, LMVoltReg.class, Zener.class, PCBTraceCalculator.class,
        BatteryChargeTimeCalc.class, WheatStoneBridgeCalc.class, DeltaStarTransformationCalc.class,
        ADCCalculator.class, SnubberCircuitCalculator.class, StepperMotorCalculator.class,
        MiteredCornerCaclculator.class, SolenoidCoilForceCalc.class, CapacitorRCTimeAndEnergyCalc.class,
        InductorStoredEnergyCalc.class, ThermalNoiseCalculator.class, InstrumentationAmpCalc.class,
        OneTurnLoopInductanceCalc.class, RectLoopRoundWireCalc.class, RectLoopRectWireCalc.class,
        SinglelayerCoilInductanceCalc.class};

    /** Taps each row in turn, checks the class it starts and opens that screen. */
    static void assertRowsStart(Activity menu, AbsListView list, Class<?>... expected) {
        // The count is checked before any tap, so an extra or missing row fails outright and the
        // loop never taps past the adapter's end.
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            Intent started = tapRow(menu, list, i);
            assertStarts(expected[i], started);
            // A non-null result shows the started screen was actually created, not just named in
            // the intent.
            assertNotNull(follow(started));
        }
    }

    @Test
    public void everyMenuRowOpensItsScreen() {
        Calculators calculators = start(Calculators.class);
        assertRowsStart(calculators, calculators.list, CALCULATORS);

        RFCalcs rf = start(RFCalcs.class);
        assertRowsStart(rf, rf.list, MicrostripCalc.class, CoaxCableCalc.class, PiAttenuatorCalc.class,
                TAttenuatorCalc.class, StraightWireCalc.class);

        FilterCircuits filters = start(FilterCircuits.class);
        assertRowsStart(filters, filters.list, RCFilter.class, LCFilter.class, OpAmpActiveFilter.class);

        TimerCalculators timers = start(TimerCalculators.class);
        assertRowsStart(timers, timers.list, TimerAstable.class);

        // OpAmpActiveFilter is also expected in the filter menu. Each menu is checked on its own,
        // so one screen may appear in several menus.
        OpAmpCalculators opAmps = start(OpAmpCalculators.class);
        assertRowsStart(opAmps, opAmps.list, CurrentToVoltageCalc.class, OpAmpActiveFilter.class);
    }

    @Test
    public void gridCellsStartTheSameScreensAsTheListsFirstRows() {
        CalculatorsGrid grid = start(CalculatorsGrid.class);
        // The grid has 27 cells against 31 list entries, so the last four calculators, from
        // OneTurnLoopInductanceCalc on, are expected only in the list. Cells are only checked for
        // their target, never followed.
        assertEquals(27, grid.gridView.getAdapter().getCount());
        for (int i = 0; i < 27; i++) {
            assertStarts(CALCULATORS[i], tapRow(grid, grid.gridView, i));
        }
    }
}
