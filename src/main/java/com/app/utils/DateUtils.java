/*
 * Checks mainland mobile numbers against PHONE and turns epoch milliseconds into display text,
 * including the relative stamp used for message times. Every method is static. Formatting goes
 * through SimpleDateFormat, so it uses the device's default time zone and locale.
 */
package com.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class DateUtils {

    /**
     * Mainland mobile numbers: 11 digits, 1 then 3 to 9.
     */
    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        // The null check comes first, so isPhoneNumber(null) returns false instead of throwing.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static String format(long millis, String pattern) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is ever shared
        // between callers.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * A message time: the hour today, 昨天 yesterday, the day this year, the full date before.
     */
    public static String formatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return format(millis, "yyyy-MM-dd");
        }
        // The difference is only compared within one year. For example, today as day 45 and a
        // message on day 44 gives 1, which yields "昨天 HH:mm". A time later than now gives a
        // negative value and falls through to "MM-dd".
        int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format(millis, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(millis, "HH:mm");
        }
        return format(millis, "MM-dd");
    }
}
