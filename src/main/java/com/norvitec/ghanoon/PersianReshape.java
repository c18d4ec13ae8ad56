package com.norvitec.ghanoon;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Renders Persian text for screens that cannot join the letters themselves. Mode -1 and 0 leave
 * the text as it is, 1 joins the letters into their presentation forms, 2 does that and writes
 * Persian digits, and 3 writes Arabic-Indic digits. HTML tags, such as Search's bold red marks,
 * are kept as they are.
 */
public class PersianReshape {

    public static String reshape(String text, int mode) {
        if (mode < 1 || mode > 3)
            return text;
        int options = ArabicShaping.LETTERS_SHAPE | ArabicShaping.TEXT_DIRECTION_LOGICAL;
        if (mode == 2)
            options |= ArabicShaping.DIGITS_EN2AN | ArabicShaping.DIGIT_TYPE_AN_EXTENDED;
        else if (mode == 3)
            options |= ArabicShaping.DIGITS_EN2AN | ArabicShaping.DIGIT_TYPE_AN;
        ArabicShaping shaping = new ArabicShaping(options);
        StringBuilder out = new StringBuilder();
        int i = 0;
        try {
            // Only the text between tags is shaped, so a tag's digits stay ASCII.
            while (i < text.length()) {
                int tag = text.indexOf('<', i);
                int end = tag < 0 ? -1 : text.indexOf('>', tag);
                if (end < 0)
                    tag = end = text.length();
                out.append(shaping.shape(text.substring(i, tag)));
                out.append(text, tag, Math.min(end + 1, text.length()));
                i = end + 1;
            }
        } catch (ArabicShapingException e) {
            return text;
        }
        return out.toString();
    }
}
