package com.melrafen.net.student.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date utilities: the class-note time filters (yesterday / last week / last month / last half
 * year), timestamps in file names, and grouping notes by day.
 * Date text is yyyy-MM-dd; every range starts at 0:00 of its day (local time zone).
 */
public class DateTimeUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_TITLE = "yyyy年MM月dd日";

    private volatile static DateTimeUtil instance;

    private DateTimeUtil() {
    }

    public static DateTimeUtil getInstance() {
        if (instance == null) {
            synchronized (DateTimeUtil.class) {
                if (instance == null) {
                    instance = new DateTimeUtil();
                }
            }
        }
        return instance;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 0:00 today, moved by amount units of field (negative goes back; amount 0 gives 0:00 today)
     */
    private static Calendar startOfDay(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(field, amount);
        return calendar;
    }

    /**
     * Today's date, e.g. 2021-12-20 (used as a folder name)
     */
    public String getCurrentDate() {
        return format(DATE, System.currentTimeMillis());
    }

    /**
     * Millisecond timestamp → 2021-12-20 08:30:00
     */
    public String getCurrentDate(long millis) {
        return format(DATE_TIME, millis);
    }

    /**
     * Timestamp in seconds (a note's note_time) → 2021年12月20日; notes are grouped by this for display
     */
    public String getCurrentDateBy2(long seconds) {
        return format(DATE_TITLE, seconds * 1000L);
    }

    /**
     * Today, e.g. 2021-12-20
     */
    public String getCurrentDateByFreeStyle() {
        return format(DATE, System.currentTimeMillis());
    }

    /**
     * The same date one week ago
     */
    public String getCurrentDateByFreeStylePrevWeek() {
        return format(DATE, startOfDay(Calendar.DAY_OF_MONTH, -7).getTimeInMillis());
    }

    /**
     * The same date one month ago
     */
    public String getPrvDateMM() {
        return format(DATE, startOfDay(Calendar.MONTH, -1).getTimeInMillis());
    }

    /**
     * The same date half a year ago
     */
    public String getPrvDateHelfYear() {
        return format(DATE, startOfDay(Calendar.MONTH, -6).getTimeInMillis());
    }

    /**
     * Date text (yyyy-MM-dd; month and day may lack the leading zero, e.g. 2021-3-5) → milliseconds
     * at 0:00 of that day; -1 if it can't be parsed
     */
    public long getCurrentDateTime(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public String getCurrentTimeYY() {
        return format("yyyy", System.currentTimeMillis());
    }

    public String getCurrentTimeMM() {
        return format("MM", System.currentTimeMillis());
    }

    public String getCurrentTimeDD() {
        return format("dd", System.currentTimeMillis());
    }

    /**
     * Milliseconds at 0:00 yesterday
     */
    public long getCurrentDatePrvDay() {
        return startOfDay(Calendar.DAY_OF_MONTH, -1).getTimeInMillis();
    }

    /**
     * Milliseconds at 0:00 of the day a week ago (the same day as getCurrentDateByFreeStylePrevWeek)
     */
    public long getCurrentDatePrevWeekMillis() {
        return startOfDay(Calendar.DAY_OF_MONTH, -7).getTimeInMillis();
    }

    /**
     * Milliseconds at 0:00 of the day one month ago (the same day as getPrvDateMM)
     */
    public long getCurrentDatePrevMMMillis() {
        return startOfDay(Calendar.MONTH, -1).getTimeInMillis();
    }
}
