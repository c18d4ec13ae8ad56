/*
 * Checks that the settings screen restyles a screen already open and that the choices are restored
 * when Start is rebuilt. It also checks the four modes of the Persian reshaper. The first test
 * opens a reading screen, clicks a fixed set of options, leaves settings and inspects a row. It
 * then clears Start's static style fields and builds a new Start, which must restore them. The
 * reshape tests compare the Reshape screen's choices with PersianReshape.reshape on the same text
 * and check that the chosen mode is saved and applied.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 7 and 8: the settings restyle every screen, and the Persian rendering. */
public class SettingsTest extends Device {
    /**
     * Mixes Persian letters, digits and HTML tags so that each mode can be seen to change only
     * some of them.
     */
    private static final String SAMPLE = "ماده 12 - <b><font color='red' size='20'>متن</font></b>";

    private Setting setting() {
        drawer(1);
        return next(start, Setting.class);
    }

    @Test
    public void settingsRestyleTheOpenScreensAndSurviveARestart() {
        start();
        Texts texts = law(3);
        title(texts, 0).performClick();
        Termo termo = next(texts, Termo.class);
        Setting setting = setting();
        // Seven options are clicked in turn, and each one is expected to show up on the reading
        // screen opened before settings.
        for (int id : new int[] {R.id.titrgefont, R.id.lotusfont, R.id.big, R.id.black, R.id.onecolorstylelight,
                R.id.rightdirection, R.id.offvoice})
            setting.findViewById(id).performClick();
        setting.onBackPressed();
        assertTrue(setting.isFinishing());

        // Row 2 of the earlier screen must now have 42 px text, right alignment, a dark
        // background, white text and the shared text font.
        TextView row = row(termo, 2);
        assertEquals(42f, row.getTextSize(), 0.1);
        assertEquals(Gravity.RIGHT, row.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(0xff1e1e1e, ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(0xffffffff, row.getCurrentTextColor());
        assertSame(Start.FontText, row.getTypeface());

        // After the statics are zeroed and a new Start is built, TitrRes, TextRes, SizeRes,
        // StyleRes, DualColor and DirectionRes must read 1, 8, 4, 2, 2 and 1, and voice must be
        // off.
        Start.StyleRes = Start.SizeRes = Start.TitrRes = Start.TextRes = Start.DualColor = Start.DirectionRes = 0;
        Start.voiceRes = true;
        Robolectric.buildActivity(Start.class).setup();
        assertArrayEquals(new int[] {1, 8, 4, 2, 2, 1},
                new int[] {Start.TitrRes, Start.TextRes, Start.SizeRes, Start.StyleRes, Start.DualColor, Start.DirectionRes});
        assertFalse(Start.voiceRes);
    }

    @Test
    public void reshapeOffersFourRenderingsAndSavesTheChoice() {
        start();
        Setting setting = setting();
        // View id 41 in settings opens the Reshape screen, where isOne is false.
        setting.findViewById(41).performClick();
        Reshape reshape = next(setting, Reshape.class);
        assertFalse(Reshape.isOne);
        ViewGroup group = reshape.findViewById(R.id.reshapegroup);
        String sample = reshape.getString(R.string.TextTestSize);
        // Child i of the group shows the sample rendered with mode i, for modes 0 to 3.
        for (int mode = 0; mode < 4; mode++)
            assertEquals(PersianReshape.reshape(sample, mode), text(group.getChildAt(mode)));

        // Choosing mode 2 and then the list's third entry closes the screen and stores 2 both in
        // Start.ReshapeRes and in ReshapeRes. It also re-renders Start's view 3 and the settings
        // view 19 in that mode.
        group.getChildAt(2).performClick();
        ((ViewGroup) reshape.findViewById(R.id.mainlistreshape)).getChildAt(2).performClick();
        assertTrue(reshape.isFinishing());
        assertEquals(2, Start.ReshapeRes);
        assertEquals(2, prefs().getInt("ReshapeRes", -1));
        assertEquals(PersianReshape.reshape(Database.ListString.get(3), 2), text(start.findViewById(3)));
        assertEquals(PersianReshape.reshape(setting.getString(R.string.sizetitle), 2), text(setting.findViewById(19)));
    }

    @Test
    public void theFourRenderings() {
        // Modes -1 and 0 return the input unchanged.
        assertEquals(SAMPLE, PersianReshape.reshape(SAMPLE, -1));
        assertEquals(SAMPLE, PersianReshape.reshape(SAMPLE, 0));
        String joined = PersianReshape.reshape(SAMPLE, 1);
        // Letters take their presentation forms; digits and tags stay as they are.
        assertEquals("\ufee3\ufe8e\ufea9\ufee9", joined.substring(0, 4));
        assertTrue(joined.contains(" 12 - <b><font color='red' size='20'>"));
        assertFalse(joined.contains("ماده"));
        // Modes 2 and 3 match mode 1 except for how the digits 12 are written, each using its own
        // digit characters.
        assertEquals(joined.replace("12 -", "\u06f1\u06f2 -"), PersianReshape.reshape(SAMPLE, 2));
        assertEquals(joined.replace("12 -", "\u0661\u0662 -"), PersianReshape.reshape(SAMPLE, 3));
    }
}
