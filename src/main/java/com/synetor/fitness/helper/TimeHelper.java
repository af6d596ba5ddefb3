/*
 * Computes day, week and month boundaries and calendar offsets on epoch milliseconds, using the
 * default time zone through Calendar. Week boundaries treat Monday as the first day, and the
 * end-of-period methods reuse the start logic before moving to 23:59:59.999.
 */
package com.synetor.fitness.helper;

import java.util.Calendar;

public class TimeHelper {

    /**
     * Uses the default time zone, so 14:30:12.345 becomes 00:00:00.000.
     */
    public static long getBeginOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Monday of the input's week, weeks starting on Monday whatever the locale, so a Sunday input
     * moves back to the Monday before it.
     */
    public static long getBeginWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return getBeginOfDay(c.getTimeInMillis());
    }

    /**
     * Moves to day 1 of the same month, then truncates to midnight.
     */
    public static long getBeginMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return getBeginOfDay(c.getTimeInMillis());
    }

    /**
     * Sets the time to 23:59:59.999.
     */
    public static long getEndOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    /**
     * Finds the Monday as getBeginWeek does, then adds six days to reach Sunday and returns its
     * last millisecond.
     */
    public static long getEndWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.add(Calendar.DAY_OF_YEAR, 6);
        return getEndOfDay(c.getTimeInMillis());
    }

    /**
     * Goes to the 1st, forward one month, then back one day to land on the last day of the
     * original month, whether it has 28, 29, 30 or 31 days.
     */
    public static long getEndMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DAY_OF_YEAR, -1);
        return getEndOfDay(c.getTimeInMillis());
    }

    /**
     * Calendar.add carries over month and year ends, and a negative count moves backwards.
     */
    public static long getAddDay(long time, int count) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(Calendar.DAY_OF_YEAR, count);
        return c.getTimeInMillis();
    }

    /**
     * Calendar.add clamps the day to the target month's length, so the 31st plus one month in a
     * 30-day month gives the 30th.
     */
    public static long getAddMonth(long time, int count) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(Calendar.MONTH, count);
        return c.getTimeInMillis();

    }
}
