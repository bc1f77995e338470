package com.melrafen.net.student.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：课堂笔记的时间筛选（昨天/上周/上个月/前半年）、文件名里的时间戳、笔记按天分组。
 * 日期文字为 yyyy-MM-dd；范围的起点都是那一天的 0 点（本地时区）。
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
     * 今天 0 点往前 days 天（days=0 即今天 0 点）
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
     * 今天的日期，如 2021-12-20（作目录名用）
     */
    public String getCurrentDate() {
        return format(DATE, System.currentTimeMillis());
    }

    /**
     * 毫秒时间戳 → 2021-12-20 08:30:00
     */
    public String getCurrentDate(long millis) {
        return format(DATE_TIME, millis);
    }

    /**
     * 秒时间戳（笔记的 note_time）→ 2021年12月20日，笔记按这个分组显示
     */
    public String getCurrentDateBy2(long seconds) {
        return format(DATE_TITLE, seconds * 1000L);
    }

    /**
     * 今天，如 2021-12-20
     */
    public String getCurrentDateByFreeStyle() {
        return format(DATE, System.currentTimeMillis());
    }

    /**
     * 一周前的今天
     */
    public String getCurrentDateByFreeStylePrevWeek() {
        return format(DATE, startOfDay(Calendar.DAY_OF_MONTH, -7).getTimeInMillis());
    }

    /**
     * 一个月前的今天
     */
    public String getPrvDateMM() {
        return format(DATE, startOfDay(Calendar.MONTH, -1).getTimeInMillis());
    }

    /**
     * 半年前的今天
     */
    public String getPrvDateHelfYear() {
        return format(DATE, startOfDay(Calendar.MONTH, -6).getTimeInMillis());
    }

    /**
     * 日期文字（yyyy-MM-dd，月日可不补零，如 2021-3-5）→ 那天 0 点的毫秒；无法解析时为 -1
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
     * 昨天 0 点的毫秒
     */
    public long getCurrentDatePrvDay() {
        return startOfDay(Calendar.DAY_OF_MONTH, -1).getTimeInMillis();
    }

    /**
     * 一周前那天 0 点的毫秒（与 getCurrentDateByFreeStylePrevWeek 同一天）
     */
    public long getCurrentDatePrevWeekMillis() {
        return startOfDay(Calendar.DAY_OF_MONTH, -7).getTimeInMillis();
    }

    /**
     * 一个月前那天 0 点的毫秒（与 getPrvDateMM 同一天）
     */
    public long getCurrentDatePrevMMMillis() {
        return startOfDay(Calendar.MONTH, -1).getTimeInMillis();
    }
}
