/*
 * Formats the current local date in Chinese year-month-day style, followed by the Chinese weekday
 * name.
 */
package rjw.net.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time text
 */
public class TimeUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtils() {
    }

    /**
     * Today's date and weekday, e.g. "2024年1月15日 星期一"
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        String date = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(now);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEK
        // starting at 0.
        return date + " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
