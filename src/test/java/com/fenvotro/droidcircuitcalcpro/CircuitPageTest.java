/*
 * Robolectric test that tapping the schematic on a circuit page starts PicViewer with that page's
 * drawable id. It then checks that PicViewer shows the same drawable.
 */
package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircuitPageTest {

    @Test
    public void schematicTapOpensPicViewerWithThePagesDrawing() {
        ThreeWattStereoAmp page = Robolectric.buildActivity(ThreeWattStereoAmp.class).setup().get();
        page.findViewById(R.id.three_watt_stereo_amp_circuit).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PicViewer.class.getName(), started.getComponent().getClassName());
        // The id travels as the int extra "name", and the default 0 makes a missing extra fail.
        assertEquals(R.drawable.three_watt_stereo_amp_img, started.getIntExtra("name", 0));

        // The viewer is built from the captured intent, so it reads the extra itself.
        PicViewer viewer = Robolectric.buildActivity(PicViewer.class, started).setup().get();
        ImageView full = (ImageView) viewer.findViewById(R.id.full_image);
        assertEquals(R.drawable.three_watt_stereo_amp_img, shadowOf(full.getDrawable()).getCreatedFromResId());
    }
}
