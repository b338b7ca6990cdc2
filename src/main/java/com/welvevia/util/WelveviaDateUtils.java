/*
 * Parses date strings day first, with 24-hour time.
 */
package com.welvevia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the desk writes them (ADVDate's format).
 */
public final class WelveviaDateUtils {

    private static final String DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

    private WelveviaDateUtils() {
    }

    public static Date parseDate(String date) throws ParseException {
        // A new formatter on each call, since SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        return new SimpleDateFormat(DATE_FORMAT).parse(date);
    }
}
