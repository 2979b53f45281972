package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircuitPageTest {

    @Test
    public void schematicTapOpensPicViewerWithThePagesDrawing() {
        ThreeWattStereoAmp page = Robolectric.buildActivity(ThreeWattStereoAmp.class).setup().get();
        page.findViewById(R.id.three_watt_stereo_amp_circuit).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PicViewer.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.three_watt_stereo_amp_img, started.getIntExtra("name", 0));

        PicViewer viewer = Robolectric.buildActivity(PicViewer.class, started).setup().get();
        ImageView full = (ImageView) viewer.findViewById(R.id.full_image);
        assertEquals(R.drawable.three_watt_stereo_amp_img, shadowOf(full.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listScreenStartsThePageOfTheTappedRow() {
        TimerCircuits list = Screens.start(TimerCircuits.class);
        ListView rows = (ListView) list.findViewById(R.id.list);
        assertEquals("555 Metal Detector", ((TextView) rows.getAdapter().getView(5, null, rows).findViewById(R.id.calculator_name_id)).getText().toString());
        Screens.assertStarts(MetalDetector.class, Screens.tapRow(list, rows, 5));
        Screens.assertStarts(BatteryStatusMonitor.class, Screens.tapRow(list, rows, 6));
    }

    @Test
    public void symbolViewerShowsTheNameSymbolAndPhotoItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymbolViewer.class)
                .putExtra("name", "Capacitor")
                .putExtra("symbol", R.drawable.warn)
                .putExtra("photo", R.drawable.ic_launcher);
        SymbolViewer viewer = Screens.start(SymbolViewer.class, intent);
        assertEquals("Capacitor", Screens.text(viewer, R.id.symbol_name_tv));
        assertEquals("Capacitor Symbol", Screens.text(viewer, R.id.symbol_title));
        assertEquals("Some real Capacitors", Screens.text(viewer, R.id.picture_title));
        assertEquals(R.drawable.warn, shadowOf(((ImageView) viewer.findViewById(R.id.symbol_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_launcher, shadowOf(((ImageView) viewer.findViewById(R.id.symbol_picture)).getDrawable()).getCreatedFromResId());
    }
}
