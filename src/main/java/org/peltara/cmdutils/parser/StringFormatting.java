package org.peltara.cmdutils.parser;

/**
 * StringFormatting class
 */
public class StringFormatting {

    /**
     * Pad a string to right side
     *
     * @param s        String to pad
     * @param n        Pad size
     * @param truncate Truncate string if is greater than pad size
     * @return String to print
     */
    public static String padRight(String s, int n, boolean truncate) {
        if (truncate && s.length() > n) {
            // Cut to n - 1 so at least one pad space remains: a 30-char string with n = 25 becomes
            // 24 chars plus one space. n must be at least 1.
            s = s.substring(0, n - 1);
        }

        return String.format("%1$-" + n + "s", s);
    }

    /**
     * Pad a string to left side
     *
     * @param s        String to pad
     * @param n        Pad size
     * @param truncate Truncate string if is greater than pad size
     * @return String to print
     */
    public static String padLeft(String s, int n, boolean truncate) {
        if (truncate && s.length() > n) {
            // Same cut as padRight; the spare space lands on the left instead.
            s = s.substring(0, n - 1);
        }

        return String.format("%1$" + n + "s", s);
    }

}
