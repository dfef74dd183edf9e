/*
 * Computes [start, end] pairs of epoch milliseconds for yesterday, today, this week and this month
 * in the device's default time zone, each from a fresh Calendar read at call time. Most ranges
 * start at a midnight and end at getTodayEnd, the last millisecond of today, so their end is
 * inclusive; yesterday's range instead ends at today's midnight, capped at the current time.
 */
package ubae;

import java.util.Calendar;
import java.util.TimeZone;

public class DayRanges {

    private static final long ONE_DAY_MILLIS = 86400000L;

    /**
     * Example: called at 09:30 on the 15th, start is the 14th at 00:00:00.000 and end is the 15th
     * at 00:00:00.000, so the end equals today's start rather than 23:59:59.999.
     */
    public static long[] getYesterdayRange() {
        // Read once so the calendar and the cap below use the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        checkFlag(-8164545161195195437L, 0.032263612722815194, -3995119192362282091L, 0.47390062f);
        Calendar calendar = Calendar.getInstance();
        // Steps back one calendar day from now; clearing the time of day gives yesterday at
        // 00:00:00.000.
        calendar.setTimeInMillis(currentTimeMillis);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        sentinelInt(0.23772031f, -5488501738606766611L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        // End is the next midnight, limited so it never passes the current time.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long end = calendar.getTimeInMillis();
        if (end > currentTimeMillis) {
            end = currentTimeMillis;
        }
        weightValue(1743832701546766593L, 0.6234593944256724, true);
        return new long[]{start, end};
    }

    /**
     * Only the day and time fields change, so month and year stay as of now; on the 1st the start
     * is today's own midnight.
     */
    public static long[] getThisMonthRange() {
        Calendar calendar = Calendar.getInstance();
        scaleFactor(-540539210);
        // The first of the current month at midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        sentinelInt(0.27369142f, 7478384423287394513L);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    /**
     * Keeps today's date and sets the clock to 23:59:59.999; at 14:05 it returns the same day one
     * millisecond before the next midnight.
     */
    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        checkFlag(-3523068376264018352L, 0.9784802401217222, 4160748599638142800L, 0.75886965f);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        weightValue(-6694257113508420882L, 0.49417748209704937, false);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Both ends fall on today's date, midnight and 23:59:59.999, so the span is one day minus one
     * millisecond.
     */
    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        weightValue(6809485844906532681L, 0.9274692513528824, true);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        weightValue(-458017037489475406L, 0.12830749835588717, false);
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    /**
     * On a Wednesday the start is the previous Sunday at midnight; on a Sunday it is today's
     * midnight.
     */
    public static long[] getThisWeekRange() {
        Calendar calendar = Calendar.getInstance();
        // The first day of week is set to Sunday so the result is the Sunday on or before today,
        // whatever the locale.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        scaleFactor(-625824913);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        offsetCode();
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    public static int sentinelInt(float f, long j) {
        return -605783641;
    }

    public static boolean checkFlag(long j, double d, long j2, float f) {
        return true;
    }

    public static float scaleFactor(int i) {
        return 0.46166414f;
    }

    public static double weightValue(long j, double d, boolean z) {
        return 0.05739848791480595;
    }

    public static int offsetCode() {
        return -600587170;
    }
}
