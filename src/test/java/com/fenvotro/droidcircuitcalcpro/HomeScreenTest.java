/*
 * Starts the home screen and checks its eight grid tiles: labels and order, the screens the first
 * six open, and the two tiles that send view intents to store pages. The last test follows the
 * 74xx ICs tile into its 36-row list and checks that a row opens PicViewer with its own drawable
 * id.
 */
package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen as a person uses it, and the 74xx ICs it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Order matters: tile i must carry TILES[i], and tapRow below picks tiles by position.
     */
    private static final String[] TILES = { "Calculators", "Components", "Resources", "Circuits", "Symbols",
            "74xx ICs", "Rate Me", "Free Apps" };

    @Test
    public void homeShowsItsTilesAndEachOpensItsScreen() {
        MainActivity home = Screens.start(MainActivity.class);
        GridView grid = (GridView) home.findViewById(R.id.gridView1);
        assertEquals(TILES.length, grid.getAdapter().getCount());
        for (int i = 0; i < TILES.length; i++) {
            // Asks the adapter for a new view for each position and reads its label text.
            TextView label = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_text);
            assertEquals(TILES[i], label.getText().toString());
        }
        // Only the first six tiles start a screen in the app, so only they are listed.
        Class<?>[] screens = { Calculators.class, Components.class, Resources.class, Circuits.class, Symbols.class,
                TTLICsPinouts.class };
        for (int i = 0; i < screens.length; i++) {
            Intent started = Screens.tapRow(home, grid, i);
            Screens.assertStarts(screens[i], started);
            // Each intent is followed as well, so the named screen is also started, not only
            // named.
            Screens.follow(started);
        }
    }

    @Test
    public void rateMeAndFreeAppsViewTheStoreLinks() {
        MainActivity home = Screens.start(MainActivity.class);
        GridView grid = (GridView) home.findViewById(R.id.gridView1);
        // Position 6 is Rate Me and 7 is Free Apps; both give ACTION_VIEW intents with a URL
        // rather than starting a screen here.
        Intent rate = Screens.tapRow(home, grid, 6);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fenvotro.droidcircuitcalcpro", rate.getDataString());
        Intent free = Screens.tapRow(home, grid, 7);
        assertEquals(Intent.ACTION_VIEW, free.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", free.getDataString());
    }

    @Test
    public void aTappedICOpensItsOwnDrawing() {
        MainActivity home = Screens.start(MainActivity.class);
        // Position 5 is the 74xx ICs tile.
        TTLICsPinouts ics = (TTLICsPinouts) Screens.follow(Screens.tapRow(home, (GridView) home.findViewById(R.id.gridView1), 5));
        ListView rows = (ListView) ics.findViewById(R.id.list);
        assertEquals(36, rows.getAdapter().getCount());
        Intent started = Screens.tapLabel(ics, rows, "7432 Quad 2-input OR");
        Screens.assertStarts(PicViewer.class, started);
        // The drawable id reaches PicViewer as the int extra "name".
        assertEquals(R.drawable.cd7432, started.getIntExtra("name", 0));
        // Row 35 is the last of the 36 rows.
        assertEquals(R.drawable.cd7476, Screens.tapRow(ics, rows, 35).getIntExtra("name", 0));
    }
}
