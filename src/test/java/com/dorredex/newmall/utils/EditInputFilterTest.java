/*
 * Feeds text to EditInputFilter.filter as if typed at the end of an existing value. An empty
 * result means the keystroke is refused, and getting the typed text back means it is accepted. The
 * cases cover the integer cap taken from the constructor string, a single decimal point that
 * cannot lead, non-digits and a limit of eight decimals.
 */
package com.dorredex.newmall.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;

/** Trade amount fields are limited by this filter: digits, one point, a cap and 8 decimals. */
public class EditInputFilterTest {

    private static CharSequence type(EditInputFilter filter, String typed, String existing) {
        int end = existing.length();
        // dstart and dend both equal the existing length, so the text is appended and nothing is
        // replaced.
        return filter.filter(typed, 0, typed.length(), new SpannedString(existing), end, end);
    }

    @Test
    public void acceptsDigitsUpToTheCapAndRefusesTheRest() {
        EditInputFilter filter = new EditInputFilter("99.9");
        assertEquals(99, filter.MAX_VALUE);
        assertEquals("9", type(filter, "9", "9").toString());
        // Appending 9 to 99 gives 999, which is over the cap of 99, so it is refused.
        assertEquals("", type(filter, "9", "99").toString());
        assertEquals("", type(filter, ".", "").toString());
        assertEquals("", type(filter, "a", "1").toString());
        assertEquals(".", type(filter, ".", "1").toString());
        assertEquals("", type(filter, ".", "1.").toString());
        // Replaces the whole of "1" (range 0 to 1) with "2", unlike the append-only helper.
        assertEquals("2", filter.filter("2", 0, 1, new SpannedString("1"), 0, 1).toString());
        // The value already has eight decimals, so a ninth digit is refused.
        assertEquals("", type(filter, "1", "1.12345678").toString());
        assertEquals(1, new EditInputFilter("0.5").MAX_VALUE);
        // Checked again after the 0.5 filter is built, to show the second constructor left the
        // first filter's cap at 99.
        assertEquals(99, filter.MAX_VALUE);
    }
}
