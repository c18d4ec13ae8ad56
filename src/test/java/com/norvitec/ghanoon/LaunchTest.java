/*
 * Launches the app from its launcher intent and follows what a first run opens: the splash, then
 * Start with its menu and drawer, then the rendering choice and the drawer hint. It then shows
 * that once a rendering is stored and the hint confirmed, a fresh Start opens neither.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1. The README's start command runs this class and prints what Start shows. */
public class LaunchTest extends Device {

    @Test
    public void launcherOpensStartWithTheMenuAndTheFirstRunScreens() {
        Gandom gandom = Robolectric.buildActivity(Gandom.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // After 1000 ms the splash has opened nothing, and by 1600 ms it has opened Start and is
        // finishing, so its delay falls between the two.
        idle(1000);
        assertNull(shadowOf(gandom).getNextStartedActivity());
        idle(600);
        start = next(gandom, Start.class);
        assertTrue(gandom.isFinishing());

        ViewGroup menu = start.findViewById(R.id.mainlist);
        assertEquals(60, menu.getChildCount());
        System.out.println("Start shows the menu of laws:");
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The button text must match Database.ListString, and so must the StringFlags entry at
            // that item's flag.
            assertEquals(Database.ListString.get(i), text(menu.getChildAt(i)));
            assertEquals(Database.ListString.get(i), Database.StringFlags.get(Database.ListOfFlags.get(i)));
            System.out.println("  " + text(menu.getChildAt(i)));
        }
        ViewGroup drawer = start.findViewById(R.id.inswep);
        System.out.println("and the drawer:");
        for (int i = 0; i < drawer.getChildCount(); i++)
            System.out.println("  " + text(((ViewGroup) drawer.getChildAt(i)).getChildAt(0)));
        assertEquals(start.getString(R.string.UpdateTitle), text(((ViewGroup) drawer.getChildAt(4)).getChildAt(0)));

        // First run: the drawer hint, then the choice of rendering in its first-run mode.
        next(start, Reshape.class);
        // Device.next takes the newest intent, and Start asks for Reshape after Message, so
        // Reshape comes first; with no prefs written, ReshapeRes is still -1.
        assertTrue(Reshape.isOne);
        assertEquals(-1, Start.ReshapeRes);
        Message hint = next(start, Message.class);
        assertEquals(2, Message.Type);
        hint.findViewById(R.id.okmessage).performClick();

        // Once both are done, a new start opens neither.
        Start.ReshapeRes = 0;
        Start.Reshape();
        Start again = Robolectric.buildActivity(Start.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
