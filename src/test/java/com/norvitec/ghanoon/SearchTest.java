/*
 * Drives the search screen end to end. Each test opens Search from a law's list or from the
 * drawer, types a query, waits, counts the visible result rows, and then checks the bold red
 * marking, the jump into the law's reading screen, or the glossary's prefix rule. Results are read
 * by numeric view id: titles sit at even ids from 0, each snippet sits at the odd id after its
 * title, and the expanded match shows at id 201.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

/** Job 4: search in one law and in all laws, and the glossaries' search by term. */
public class SearchTest extends Device {

    /**
     * Search is opened by clicking the first child of the law's text list, and the activity that
     * click launches is returned.
     */
    private Search search(Texts texts) {
        ((ViewGroup) texts.findViewById(R.id.mainlisttexts)).getChildAt(0).performClick();
        return next(texts, Search.class);
    }

    /**
     * The query goes into the second child of the search bar. The 3000 ms idle gives the search
     * time to fill the result rows before a test counts them.
     */
    private static void type(Search search, String query) {
        ((EditText) ((ViewGroup) search.findViewById(R.id.mainlistsearch)).getChildAt(1)).setText(query);
        idle(3000);
    }

    /** Result rows come in pairs: the title at an even id, the snippet after it. */
    private static int results(Search search) {
        // Walks the even ids 0, 2, 4 and so on while the title there is visible. With three
        // visible pairs, n stops at 6 and the count is 3. Because n never passes 200, at most 100
        // results are counted.
        int n = 0;
        while (n < 200 && search.findViewById(n).getVisibility() == View.VISIBLE)
            n += 2;
        return n / 2;
    }

    /**
     * Only the first span of each kind is checked: the first StyleSpan must be bold and the first
     * ForegroundColorSpan opaque red. A text with no style spans ends in an index error rather
     * than a failed assertion.
     */
    private static void assertMarked(CharSequence text) {
        Spanned marked = (Spanned) text;
        StyleSpan[] bold = marked.getSpans(0, marked.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0xffff0000, marked.getSpans(0, marked.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void aMatchShowsMarkedAndGoOpensItsRowInRed() {
        start();
        Search search = search(law(3));
        type(search, "ماده 2");
        // Every entry of the law's list except two matches the query, so the count is the list
        // size minus two.
        assertEquals(Database.asasiList.size() - 2, results(search));
        TextView snippet = search.findViewById(1);
        assertMarked(snippet.getText());

        // Clicking a snippet shows the match in the view at id 201, which must carry the same
        // marking. The first child of the search bar then opens the law at that match.
        snippet.performClick();
        assertEquals(View.VISIBLE, search.findViewById(201).getVisibility());
        assertMarked(((TextView) search.findViewById(201)).getText());
        ((ViewGroup) search.findViewById(R.id.mainlistsearch)).getChildAt(0).performClick();
        Termo termo = next(search, Termo.class);
        // The reading screen is checked through its static fields: FlagList is 0, FlagThis equals
        // the law's flag, and row 3's background holds the highlight color.
        assertEquals(0, Termo.FlagList);
        assertEquals(Database.asasiFlag, Termo.FlagThis);
        assertEquals(0xfffe6d6d, ((ColorDrawable) row(termo, 3).getBackground()).getColor());
    }

    @Test
    public void theDrawerSearchesEveryLaw() {
        start();
        drawer(2);
        Search search = next(start, Search.class);
        // Only the civil code has a 173rd chapter.
        type(search, "فصل 173");
        assertEquals(2, results(search));
        search.findViewById(1).performClick();
        ((ViewGroup) search.findViewById(R.id.mainlistsearch)).getChildAt(0).performClick();
        next(search, Termo.class);
        // Picking the first result opens the law it came from. The reading screen must therefore
        // hold the civil code's list and start at zero-based index 172.
        assertSame(Database.madaniList, Termo.ListTexts);
        assertEquals(172, Termo.FlagList);
    }

    @Test
    public void aGlossaryMatchesTermsByTheirStartOnly() {
        start();
        Search search = search(law(0));
        // A query with the glossary's prefix finds one term, entry 3 of its array. The same number
        // without the prefix finds none, because terms match only by their start.
        type(search, "واژه 2.1");
        assertEquals(1, results(search));
        assertEquals(getString(R.array.parlemani1, 3), ((TextView) search.findViewById(1)).getText().toString());
        type(search, "2.1");
        assertEquals(0, results(search));
    }

    /**
     * Reads entry i of a string array from the start activity's resources.
     */
    private String getString(int array, int i) {
        return start.getResources().getStringArray(array)[i];
    }
}
