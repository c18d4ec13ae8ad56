/*
 * Exercises reading from the menu down: a law's titles, a chapter's rows in Termo, swiping between
 * chapters on phones and large screens, the long-click tools on a row, and the bookmarks those
 * tools store and Added lists. Each test opens screens through Device.next, which builds whatever
 * screen the previous one asked for, and checks bookmarks through the "addList" and "addListNum"
 * preferences.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 2, 3, 5 and 6: reading a law, swiping, the row tools and the bookmarks. */
public class ReadingTest extends Device {

    private String[] array(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    /**
     * Opens menu entry menuIndex, then the chapter behind title number title, and returns the
     * Termo that shows it.
     */
    private Termo chapter(int menuIndex, int title) {
        Texts texts = law(menuIndex);
        title(texts, title).performClick();
        return next(texts, Termo.class);
    }

    /**
     * A long click on row r opens its Tools, which then holds that row's text in Tools.S.
     */
    private Tools tools(Termo termo, int r) {
        row(termo, r).performLongClick();
        return next(termo, Tools.class);
    }

    private static View tool(Tools tools, int i) {
        return ((ViewGroup) tools.findViewById(R.id.mainlisttools)).getChildAt(i);
    }

    @Test
    public void aMenuEntryOpensItsChaptersAndATitleItsRows() {
        start();
        Texts texts = law(3);
        // Entry 3 lies past the three glossaries, so it opens outside term mode.
        assertFalse(Texts.isTerm);
        assertEquals(Database.asasiFlag, Texts.FlagThis);
        String[] titles = array(R.array.asasiList);
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], text(title(texts, i)));
        // Titles sit one place after their arrays: title 1 opens asasi0, and title 6 below belongs
        // to asasi5.
        title(texts, 1).performClick();
        Termo termo = next(texts, Termo.class);
        String[] rows = array(R.array.asasi0);
        // Row 1 of a chapter is its title, which Termo also keeps in Termo.Title.
        assertEquals(rows[1], Termo.Title);
        for (int r = 0; r < rows.length; r++)
            assertEquals(rows[r], text(row(termo, r)));

        // asasi5 is flagged 1 in asasiNum: its title opens nothing.
        assertEquals(1, texts.getResources().getIntArray(R.array.asasiNum)[6]);
        assertFalse(title(texts, 6).hasOnClickListeners());
        title(texts, 6).performClick();
        assertNull(shadowOf(texts).getNextStartedActivity());

        // The glossaries heading the menu open in term mode.
        law(0);
        assertTrue(Texts.isTerm);
        assertEquals(Database.parlemaniFlag, Texts.FlagThis);
    }

    @Test
    public void aSwipeTurnsTheChapterAndWrapsAtBothEnds() {
        start();
        Termo termo = chapter(3, 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer made from here on is collected, so the flip sounds can be counted and
        // checked for release.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        View sweeper = termo.findViewById(R.id.sweeperright);
        String[] titles = array(R.array.asasiList);

        // swipe moves only along x from 160, so +200 is a right swipe; a right swipe moves to the
        // next chapter, 0 to 1.
        swipe(sweeper, 200);
        assertEquals(1, Termo.FlagList);
        assertEquals(titles[1], text(row(termo, 1)));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        swipe(sweeper, -200);
        // Two left swipes go 1 to 0, then wrap to the last chapter; the right swipe after them
        // wraps back to 0, four swipes and four players in all.
        swipe(sweeper, -200);
        assertEquals(titles.length - 1, Termo.FlagList);
        assertEquals(titles[titles.length - 1], text(row(termo, 1)));
        swipe(sweeper, 200);
        assertEquals(0, Termo.FlagList);
        assertEquals(4, players.size());
        assertReleased(players);

        // A short move is a touch, and without sound a swipe plays nothing.
        swipe(sweeper, 20);
        // A move of 20 pixels stays under the swipe minimum while 200 clears it, so this counts as
        // a touch and the chapter stays at 0.
        assertEquals(0, Termo.FlagList);
        Start.voiceRes = false;
        // The left sweeper also advances on a right swipe, 0 to 1, and with voiceRes off no player
        // is created.
        swipe(termo.findViewById(R.id.sweeperleft), 200);
        assertEquals(1, Termo.FlagList);
        assertEquals(4, players.size());
    }

    @Test
    @Config(qualifiers = "large")
    public void onALargeScreenALawOpensInTabTextWithItsHintAndSwipesWrap() {
        start();
        // Dropping the tablet hint's seen flag makes TabText show its hint, type 1 with the tablet
        // picture.
        prefs().edit().remove("__tabletLearnSwipText__").commit();
        start.findViewById(3).performClick();
        TabText tab = next(start, TabText.class);
        Message hint = next(tab, Message.class);
        assertEquals(1, Message.Type);
        assertEquals(R.drawable.porttabrun,
                shadowOf(((ImageView) hint.findViewById(R.id.transemessage)).getDrawable()).getCreatedFromResId());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ArrayList<Integer> asasi = Database.asasiList;
        assertEquals((int) asasi.get(0), TabText.TextId);
        View sweeper = tab.findViewById(R.id.sweeperrighttab);
        swipe(sweeper, -200);
        // A left swipe from the first text wraps to the third-from-last entry of asasiList; two
        // right swipes then reach entry 0 and entry 1.
        assertEquals((int) asasi.get(asasi.size() - 3), TabText.TextId);
        swipe(sweeper, 200);
        swipe(sweeper, 200);
        assertEquals((int) asasi.get(1), TabText.TextId);
        assertEquals(3, players.size());
        assertReleased(players);
    }

    /** Each flip sound lets its player go once it has played. */
    private static void assertReleased(List<ShadowMediaPlayer> players) {
        // start() gives the flip sound a length of 200 ms, so after 300 ms each player has played
        // and reached END.
        idle(300);
        for (ShadowMediaPlayer player : players)
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void theRowToolsCopySendAndBookmark() {
        start();
        Termo termo = chapter(3, 1);
        String row = array(R.array.asasi0)[3];
        Tools tools = tools(termo, 3);
        assertEquals(row, Tools.S);
        tool(tools, 1).performClick();
        ClipboardManager clip = (ClipboardManager) tools.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(row, clip.getText().toString());
        assertTrue(tools.isFinishing());

        tools = tools(termo, 3);
        tool(tools, 3).performClick();
        Intent mail = shadowOf(tools).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(row, mail.getStringExtra(Intent.EXTRA_TEXT));

        // SMS is disabled once no app took it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no app resolves throws
        // ActivityNotFoundException; the failed SMS tool stores smsEnabled as false, and the next
        // Tools shows tool 2 disabled under the NoSms label.
        tool(tools(termo, 3), 2).performClick();
        assertFalse(prefs().getBoolean("smsEnabled", true));
        Button sms = (Button) tool(tools(termo, 3), 2);
        assertFalse(sms.isEnabled());
        assertEquals(termo.getString(R.string.NoSms), sms.getText().toString());
        // Without a mail app the mail button closes the screen too.
        Tools mailless = tools(termo, 3);
        tool(mailless, 3).performClick();
        assertTrue(mailless.isFinishing());
    }

    @Test
    public void aBookmarkIsStoredOnceMovesToTheEndAndStopsAtTheLimit() {
        start();
        Termo termo = chapter(3, 1);
        // In this chapter a bookmark of row r is appended as (0,1,r+1): row 3 gives (0,1,4), row 2
        // gives (0,1,3).
        tool(tools(termo, 3), 4).performClick();
        tool(tools(termo, 2), 4).performClick();
        assertEquals("(0,1,4)(0,1,3)", prefs().getString("addList", ""));
        // Bookmarking row 3 again adds no duplicate; it moves that bookmark to the end, and
        // addListNum stays at 5.
        tool(tools(termo, 3), 4).performClick();
        assertEquals("(0,1,3)(0,1,4)", prefs().getString("addList", ""));
        assertEquals(5, prefs().getInt("addListNum", 0));

        // Once the count reaches Added.LimitNumber, tool 4 is disabled under the FullBookmark
        // label, and clicking it leaves the list unchanged.
        prefs().edit().putInt("addListNum", Added.LimitNumber).commit();
        Tools full = tools(termo, 0);
        Button add = (Button) tool(full, 4);
        assertFalse(add.isEnabled());
        assertEquals(termo.getString(R.string.FullBookmark), add.getText().toString());
        add.performClick();
        assertEquals("(0,1,3)(0,1,4)", prefs().getString("addList", ""));
    }

    @Test
    public void bookmarksListNewestFirstOpenTheirRowAndDeleteOnlyAfterTheTick() {
        // The triple stored last, (2,2,4), is the newest, and Added lists it first.
        prefs().edit().putString("addList", "(0,1,3)(2,2,4)").putInt("addListNum", 5).commit();
        start();
        drawer(3);
        Added added = next(start, Added.class);
        ViewGroup column = (ViewGroup) ((ViewGroup) added.findViewById(R.id.mainlistadded)).getChildAt(0);
        // The column holds two children per bookmark: four for the two stored here, two once one
        // is deleted.
        assertEquals(4, column.getChildCount());
        ViewGroup entry = (ViewGroup) column.getChildAt(0);
        ViewGroup card = (ViewGroup) entry.getChildAt(0);
        String[] arzesh1 = array(R.array.arzesh1);
        assertEquals(arzesh1[3], text(card.getChildAt(1)));
        assertEquals(arzesh1[1], text(card.getChildAt(2)));

        card.getChildAt(0).performClick();
        Termo termo = next(added, Termo.class);
        // Opening the card shows chapter 2, with row 3 (one less than the triple's last number) on
        // a background of 0xfffe6d6d.
        assertEquals(2, Termo.FlagList);
        assertEquals(0xfffe6d6d, ((ColorDrawable) row(termo, 3).getBackground()).getColor());

        // A long click asks; the cross cancels, the tick deletes.
        View confirm = entry.getChildAt(1);
        // A long click shows the confirm bar; child 0 hides it and keeps the list, child 2 deletes
        // the bookmark and lowers addListNum from 5 to 4.
        card.performLongClick();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        ((ViewGroup) confirm).getChildAt(0).performClick();
        assertEquals(View.GONE, confirm.getVisibility());
        assertEquals("(0,1,3)(2,2,4)", prefs().getString("addList", ""));
        card.performLongClick();
        ((ViewGroup) confirm).getChildAt(2).performClick();
        assertEquals("(0,1,3)", prefs().getString("addList", ""));
        assertEquals(4, prefs().getInt("addListNum", 0));
        // The column is read again only after 150 ms of idling, when it holds the remaining
        // bookmark alone.
        idle(150);
        column = (ViewGroup) ((ViewGroup) added.findViewById(R.id.mainlistadded)).getChildAt(0);
        assertEquals(2, column.getChildCount());
    }
}
