/*
 * Covers the screens around reading: help and about from the drawer, the about rows that mail or
 * open a link, the update notes, the exit flow that back starts from Start, the first-use hints
 * with their seen flags, and screens that must leave nothing queued on the main looper once
 * destroyed. Several tests switch Robolectric's checkActivities on, so an intent with no matching
 * app throws, to show how the screens behave without one.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs 9, 10, 11 and 15: help and about, the update notes, the exit dialog and the hints; the screens' lifecycle. */
public class ScreensTest extends Device {

    @Test
    public void helpAndAboutOpenTheirTextsAndAboutsRowsMailAndLink() {
        start();
        drawer(6);
        Texts help = next(start, Texts.class);
        // Drawer row 6 opens help and row 7 about, both in Texts, with the flags pinned at 46 and
        // 47; Start.SlideOpen passes man as true only for about.
        assertEquals(46, Texts.FlagThis);
        assertFalse(Texts.isMan);
        assertEquals(help.getResources().getStringArray(R.array.rahnamaList)[0], text(title(help, 0)));

        drawer(7);
        Texts about = next(start, Texts.class);
        assertEquals(47, Texts.FlagThis);
        title(about, 2).performClick();
        Termo contact = next(about, Termo.class);
        // About's title 2 opens the contact chapter, which Termo marks with isMan 1; its row 3
        // mails the app's address.
        assertEquals(1, Termo.isMan);
        row(contact, 3).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {contact.getString(R.string.ApplicationEmail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Without a mail app the row does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no mail app, row 3 starts nothing and throws nothing; checkActivities is switched
        // off again right after.
        row(contact, 3).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The next text is the references, told apart by its length.
        swipe(contact.findViewById(R.id.sweeperright), 200);
        assertEquals(2, Termo.isMan);
        // In the references, row 5 opens the link at RefrenceList[1], while row 3 now starts
        // nothing.
        row(contact, 5).performClick();
        Intent link = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(contact.getResources().getStringArray(R.array.RefrenceList)[1], link.getDataString());
        row(contact, 3).performClick();
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void updateListsTheNotesAboveMinVersion() {
        start();
        drawer(4);
        Update update = next(start, Update.class);
        ViewGroup list = update.findViewById(R.id.mainlistupdate);
        String[] notes = update.getResources().getStringArray(R.array.listUpdate);
        // The first two entries of listUpdate are not listed; each later entry becomes one row, in
        // order.
        assertEquals(notes.length - 2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++)
            assertEquals(notes[i + 2], text(list.getChildAt(i)));
    }

    @Test
    public void backOpensOneExitWhoseResumeStaysAndWhoseExitCloses() {
        start();
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        Start main = controller.get();
        // Back first closes an open drawer.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.RIGHT);
        // The drawer's slide moves only through computeScroll, so settle runs it before the state
        // is read.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertNull(shadowOf(main).getNextStartedActivity());
        // With the drawer shut, back opens Exit and sets runExit; a third back opens nothing while
        // runExit stays set.
        main.onBackPressed();
        Exit exit = next(main, Exit.class);
        assertTrue(Start.runExit);
        main.onBackPressed();
        assertNull(shadowOf(main).getNextStartedActivity());

        ViewGroup list = exit.findViewById(R.id.mainlistexit);
        ViewGroup row = (ViewGroup) list.getChildAt(2);
        // Row 2 child 0 closes Exit and clears runExit, and Start survives its resume because
        // exitOk was never set.
        row.getChildAt(0).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(Start.runExit);
        controller.pause().resume();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        exit = next(main, Exit.class);
        // Review falls back to Bazaar when no app takes the store page; news opens News.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((ViewGroup) exit.findViewById(R.id.mainlistexit)).getChildAt(0).performClick();
        // With no app for the store page, row 0 starts Bazaar.class with a Target extra of 2.
        Intent bazaar = shadowOf(exit).getNextStartedActivity();
        assertEquals(Bazaar.class.getName(), bazaar.getComponent().getClassName());
        assertEquals(2, bazaar.getIntExtra("Target", 0));
        exit = Robolectric.buildActivity(Exit.class).setup().get();
        ((ViewGroup) exit.findViewById(R.id.mainlistexit)).getChildAt(3).performClick();
        next(exit, News.class);

        exit = Robolectric.buildActivity(Exit.class).setup().get();
        ((ViewGroup) ((ViewGroup) exit.findViewById(R.id.mainlistexit)).getChildAt(2)).getChildAt(2).performClick();
        // Row 2 child 2 sets exitOk, which Start.onResume reads to finish itself.
        assertTrue(Start.exitOk);
        controller.pause().resume();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachHintShowsItsPictureAndTextAndRefusesBackUntilOk() {
        start();
        // Clearing every pref but the rendering removes each hint's seen flag, so each screen
        // opened below shows its hint again.
        prefs().edit().clear().putInt("ReshapeRes", 0).commit();
        Texts texts = law(3);
        title(texts, 0).performClick();
        Termo termo = next(texts, Termo.class);
        assertHint(next(termo, Message.class), 0, R.drawable.portrun, R.string.typeonemessage, "__mobileLearnSwipText__");
        ((ViewGroup) texts.findViewById(R.id.mainlisttexts)).getChildAt(0).performClick();
        Search search = next(texts, Search.class);
        assertHint(next(search, Message.class), 3, R.drawable.portswipesearch, R.string.typethreemessage, "__searchSwipeViwe__");
        drawer(3);
        Added added = next(start, Added.class);
        assertHint(next(added, Message.class), 4, R.drawable.portswipebookmark, R.string.typefourmessage, "__addedSwipeViwe__");
        Start again = Robolectric.buildActivity(Start.class).setup().get();
        // A new Start shows the drawer hint, type 2, because its flag was cleared too.
        assertHint(next(again, Message.class), 2, R.drawable.portswipmain, R.string.typetwomessage, "__mainSwipeViwe__");
    }

    @Test
    @Config(qualifiers = "land")
    public void screensThatHoldTheirScrollFollowARotationAndStopWhenDestroyed() {
        start();
        Reshape.isOne = true;
        ActivityController<Reshape> reshape = Robolectric.buildActivity(Reshape.class).setup();
        // recreate() stands in for the rotation; the scroll reset to 0 is back at 2 after 150 ms
        // of idling.
        reshape.recreate();
        ScrollView scroll = reshape.get().findViewById(R.id.mainscrollreshape);
        scroll.scrollTo(0, 0);
        idle(150);
        assertEquals(2, scroll.getScrollY());
        reshape.pause().stop().destroy();
        for (Class<? extends Activity> screen : Arrays.asList(Setting.class, Tools.class, Added.class))
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        idle(200);
        // After Reshape, Setting, Tools and Added are destroyed and 200 ms pass, a next task time
        // of zero means none of them left work queued on the looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** Runs the drawer's slide, which a device drives from its frames. */
    private static void settle(DrawerLayout drawer) {
        // Thirty steps of 30 ms give the slide 900 ms, and each computeScroll moves the drawer on.
        for (int i = 0; i < 30; i++) {
            idle(30);
            drawer.computeScroll();
        }
    }

    private void assertHint(Message hint, int type, int picture, int words, String seen) {
        assertEquals(type, Message.Type);
        assertEquals(picture, shadowOf(((ImageView) hint.findViewById(R.id.transemessage)).getDrawable()).getCreatedFromResId());
        assertEquals(hint.getString(words), text(hint.findViewById(R.id.textmessage)));
        // The seen flag is already stored while the hint is still showing, before OK is pressed.
        assertTrue(prefs().getBoolean(seen, false));
        // Back is refused, so the hint keeps running until OK is clicked.
        hint.onBackPressed();
        assertFalse(hint.isFinishing());
        hint.findViewById(R.id.okmessage).performClick();
        assertTrue(hint.isFinishing());
    }
}
