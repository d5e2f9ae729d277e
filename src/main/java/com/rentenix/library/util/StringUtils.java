/*
 * Static input checks and a money formatter; every check returns false for null except notMatches,
 * which returns true.
 */
package com.rentenix.library.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * String checks and formatting for input fields and amounts.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * null becomes "", anything else is trimmed.
     */
    public static String trimNullToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * Mainland mobile number: 11 digits, 1 then 3 to 9.
     */
    public static boolean isMobileNumber(String text) {
        // matches already requires the whole string to match, so the anchors change nothing;
        // 13012345678 passes, and 12012345678 fails on its second digit.
        return text != null && text.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when value is null or does not match regex as a whole.
     */
    public static boolean notMatches(String value, String regex) {
        return value == null || !value.matches(regex);
    }

    /**
     * Printable ASCII without spaces, at least one character.
     */
    public static boolean isAsciiWithoutSpace(String text) {
        // 0x21 to 0x7E runs from ! to ~, so any space, tab or non-ASCII character fails.
        return text != null && text.matches("^[\\x21-\\x7E]+$");
    }

    /**
     * 18-character identity card number: 17 digits, then a digit or X.
     */
    public static boolean isIdCard(String text) {
        // Only the shape is checked, not the final check character, and a lowercase x passes too.
        return text != null && text.matches("^\\d{17}[\\dXx]$");
    }

    /**
     * Two decimals, e.g. "12.5" gives "12.50". A value that is not a number comes back as text.
     */
    public static String formatMoney(Object value) {
        String text = String.valueOf(value);
        try {
            // DecimalFormat rounds half-even by default, so 2.345 gives 2.34 and 2.355 gives 2.36;
            // null becomes the text null, fails to parse and is returned as is.
            return new DecimalFormat("0.00").format(new BigDecimal(text.trim()));
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
