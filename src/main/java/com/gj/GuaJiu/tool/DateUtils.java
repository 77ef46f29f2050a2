/*
 * Formats today's date as a four-digit year, two-digit month and two-digit day joined by hyphens,
 * using the device's default locale.
 */
package com.gj.GuaJiu.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 今天，yyyy-MM-dd
     */
    public static String currDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
