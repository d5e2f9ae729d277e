/*
 * Formats timestamps for display using the device's default locale and time zone.
 */
package com.rentenix.library.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for list rows.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern.
     */
    public static String format(long millis, String pattern) {
        // Builds a new formatter on every call, because a SimpleDateFormat must not be shared
        // across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
