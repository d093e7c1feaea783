/*
 * Checks padding to width 5: shorter text gets spaces on the padded side, and longer text is cut
 * to 4 characters plus one space when truncating, or returned whole otherwise.
 */
package org.peltara.cmdutils.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringFormattingTest {

    @Test
    public void padsToNAndCutsToNMinusOneOnlyWhenTruncating() {
        assertEquals("ab   ", StringFormatting.padRight("ab", 5, true));
        assertEquals("   ab", StringFormatting.padLeft("ab", 5, true));
        assertEquals("abcd ", StringFormatting.padRight("abcdefg", 5, true));
        assertEquals(" abcd", StringFormatting.padLeft("abcdefg", 5, true));
        assertEquals("abcdefg", StringFormatting.padRight("abcdefg", 5, false));
        assertEquals("abcdefg", StringFormatting.padLeft("abcdefg", 5, false));
    }

}
