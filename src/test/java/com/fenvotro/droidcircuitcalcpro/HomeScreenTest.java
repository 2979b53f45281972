package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void aTappedICOpensItsOwnDrawing() {
        TTLICsPinouts ics = Screens.start(TTLICsPinouts.class);
        ListView rows = (ListView) ics.findViewById(R.id.list);
        assertEquals(36, rows.getAdapter().getCount());
        Intent started = Screens.tapLabel(ics, rows, "7432 Quad 2-input OR");
        Screens.assertStarts(PicViewer.class, started);
        assertEquals(R.drawable.cd7432, started.getIntExtra("name", 0));
        assertEquals(R.drawable.cd7476, Screens.tapRow(ics, rows, 35).getIntExtra("name", 0));
    }
}
