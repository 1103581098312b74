/*
 * Converts between dates and strings, creating a new SimpleDateFormat on every call so no
 * formatter is shared.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static Date string2Date(final String dateStr, String pattern) {
        // Null becomes an empty string, which fails to parse; bad text or an invalid pattern
        // yields the current time instead of an exception.
        String dateString = dateStr == null ? "" : dateStr.trim();
        Date date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            date = new Date();
        } catch (IllegalArgumentException e) {
            date = new Date();
        }

        return date;
    }

    public static String date2String(Date time, String pattern) {
        String mtime = "";

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            mtime = simpleDateFormat.format(time);
        } catch (IllegalArgumentException e) {
            // An invalid pattern gives an empty string.
            mtime = "";
        }

        return mtime;
    }
}
