package com.fenvotro.droidcircuitcalcpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helpers that drive the screens as a person would. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that an Intent names, with its extras. */
    static Activity follow(Intent started) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(screen, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row i of a list or grid and returns the Intent that the screen started. */
    static Intent tapRow(Activity screen, AbsListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps the row whose label is shown and returns the Intent that the screen started. */
    static Intent tapLabel(Activity screen, AbsListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return tapRow(screen, list, i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    static void assertStarts(Class<?> expected, Intent started) {
        assertNotNull("nothing was started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static double number(Activity screen, int id) {
        return Double.parseDouble(text(screen, id));
    }

    /** Picks the unit shown as label in a unit spinner. */
    static void pick(Activity screen, int spinnerId, String label) {
        Spinner spinner = (Spinner) screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no unit " + label);
    }

    static void press(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The message of the "Error" dialog that the screen showed last. */
    static String errorMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog was shown", dialog);
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        return shadowOf(dialog).getMessage().toString();
    }
}
