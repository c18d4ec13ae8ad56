package com.norvitec.ghanoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Drives the app as a user would: screens open from the intents the app itself starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Device {
    protected Start start;

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Start after its first run: the hints seen and a rendering chosen. */
    protected Start start() {
        // The flip sound's media info, as a device's decoder would report it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.norvitec.ghanoon/" + R.raw.flip),
                new ShadowMediaPlayer.MediaInfo(200, 0));
        SharedPreferences.Editor e = prefs().edit().putInt("ReshapeRes", 0);
        for (String hint : new String[] {"__mobileLearnSwipText__", "__tabletLearnSwipText__", "__mainSwipeViwe__",
                "__searchSwipeViwe__", "__addedSwipeViwe__"})
            e.putBoolean(hint, true);
        e.commit();
        return start = Robolectric.buildActivity(Start.class).setup().get();
    }

    /** Opens the screen that the activity asked for last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks row i of Start's drawer and waits for the drawer to close. */
    protected void drawer(int item) {
        ((ViewGroup) start.findViewById(R.id.inswep)).getChildAt(item).performClick();
        idle(400);
    }

    protected Texts law(int menuIndex) {
        start.findViewById(menuIndex).performClick();
        return next(start, Texts.class);
    }

    /** Title i of a law's menu; button 0 is search and 1 the law's name. */
    protected static View title(Activity texts, int i) {
        return ((ViewGroup) texts.findViewById(R.id.mainlisttexts)).getChildAt(i + 2);
    }

    /** Row r of Termo: the name and title buttons come first. */
    protected static TextView row(Termo termo, int r) {
        return (TextView) ((ViewGroup) termo.findViewById(R.id.mainlisttermo)).getChildAt(r + 2);
    }

    protected static void swipe(View v, float dx) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 160 + dx, 200, 0));
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
