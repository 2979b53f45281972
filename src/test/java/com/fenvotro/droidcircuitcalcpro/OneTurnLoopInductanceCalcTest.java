/*
 * Checks the one-turn loop inductance screen. Perimeter, wire diameter and loop shape go in, and
 * the inductance field is compared with the formula using each shape's constant. Picking a shape
 * or a unit recalculates without pressing calculate, and the shape loop and the unit changes rely
 * on this. The last test checks that the placeholder shape entry leaves the result empty.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L = 2e-7·p·(ln(4p/d) - θ) H, p and d in metres, θ the shape's constant. */
@RunWith(RobolectricTestRunner.class)
public class OneTurnLoopInductanceCalcTest {

    private final OneTurnLoopInductanceCalc s = start(OneTurnLoopInductanceCalc.class);

    @Test
    public void circleGivesMicrohenries() {
        // The perimeter is in metres. The worked value reads the default wire diameter unit as mm,
        // so 4p/d = 4/0.001 = 4000.
        pick(s, R.id.loop_perimeter_spinner, "m");
        pick(s, R.id.loop_shape_spinner, "Circle");
        pick(s, R.id.inductance_spinner, "uH");
        type(s, R.id.loop_perimeter_textfield, "1");
        type(s, R.id.wire_diameter_textfield, "1");
        press(s, R.id.calculate_button);
        // 2e-7 * 1 * (ln 4000 - 2.451) = 2e-7 * (8.2940496 - 2.451) = 1.1686099e-6 H
        assertEquals(1.1686099, number(s, R.id.inductance_textfield), 1e-7);
    }

    @Test
    public void eachShapeAndUnit() {
        pick(s, R.id.loop_perimeter_spinner, "m");
        pick(s, R.id.inductance_spinner, "uH");
        type(s, R.id.loop_perimeter_textfield, "1");
        type(s, R.id.wire_diameter_textfield, "1");
        String[] shapes = {"Regular Octagon", "Regular Hexagon", "Regular Pentagon", "Square",
                "Equilateral Triangle", "Isoceles"};
        // 2e-7 * (8.2940496 - θ) * 1e6 for θ = 2.561, 2.636, 2.712, 2.853, 3.197, 3.332
        double[] microhenries = {1.1466099, 1.1316099, 1.1164099, 1.0882099, 1.0194099, 0.9924099};
        // Each pick alone must refresh the result. The shape name is passed as the assertion
        // message, so a failure names the shape.
        for (int i = 0; i < shapes.length; i++) {
            pick(s, R.id.loop_shape_spinner, shapes[i]);
            assertEquals(shapes[i], microhenries[i], number(s, R.id.inductance_textfield), 1e-7);
        }
        // The values are typed first and read in inches once the spinners are picked: 39.3701 inch
        // is about 1 m and 0.0393701 inch is about 1 mm. The last shape picked, Isoceles, must
        // therefore give its earlier result.
        type(s, R.id.loop_perimeter_textfield, "39.3701");
        type(s, R.id.wire_diameter_textfield, "0.0393701");
        pick(s, R.id.loop_perimeter_spinner, "inch");
        pick(s, R.id.wire_diameter_spinner, "inch");
        pick(s, R.id.inductance_spinner, "nH");
        // 1 m and 1 mm again, Isoceles: 0.9924099 uH = 992.4099 nH
        assertEquals(992.4099, number(s, R.id.inductance_textfield), 1e-4);
        // Changing only the output unit rescales the value: 992.4099 nH = 9.924099e-4 mH.
        pick(s, R.id.inductance_spinner, "mH");
        assertEquals(9.924099e-4, number(s, R.id.inductance_textfield), 1e-10);
    }

    @Test
    public void missingWireIsRefused() {
        type(s, R.id.loop_perimeter_textfield, "1");
        press(s, R.id.calculate_button);
        assertEquals("Please provide loop perimeter, wire dia and loop shape", errorMessage());
    }

    @Test
    public void clearedOrUnfinishedWireAndNoShapeAreRefused() {
        // A shape is chosen first, so the missing-wire message below comes from the diameter and
        // not from the shape.
        pick(s, R.id.loop_shape_spinner, "Circle");
        type(s, R.id.loop_perimeter_textfield, "1");
        type(s, R.id.wire_diameter_textfield, "1");
        press(s, R.id.calculate_button);
        type(s, R.id.wire_diameter_textfield, "");
        press(s, R.id.calculate_button);
        assertEquals("Please provide loop perimeter, wire dia and loop shape", errorMessage());
        type(s, R.id.wire_diameter_textfield, ".");
        press(s, R.id.calculate_button);
        assertEquals("Please provide loop perimeter, wire dia and loop shape", errorMessage());
        type(s, R.id.wire_diameter_textfield, "1");
        // The result field is emptied by hand, so the final check shows whether the placeholder
        // shape writes anything.
        type(s, R.id.inductance_textfield, "");
        // The placeholder entry is not a shape, so pressing calculate must leave the result empty.
        pick(s, R.id.loop_shape_spinner, "Select the loop shape");
        press(s, R.id.calculate_button);
        assertEquals("", text(s, R.id.inductance_textfield));
    }
}
