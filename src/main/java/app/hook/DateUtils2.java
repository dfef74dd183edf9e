/*
 * Computes epoch-millisecond boundaries for today, this week, this month and yesterday, compares
 * timestamps by local calendar day or month, and formats dates and second counts as text. Each
 * calculation uses a fresh Calendar in the default time zone, so results follow the device's zone
 * and locale. The range methods return a two-element array of start and end, and all but the
 * yesterday range end at getTodayEnd. The stubNoop and stubLongValue calls inside the methods do
 * not change any result.
 */
package app.hook;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Sets the current moment to 23:59:59.999 in the default zone, giving the last millisecond of
     * today, which the range methods use as an inclusive end.
     */
    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        stubNoop();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        stubNoop();
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Adds n minutes to now through Calendar.add, so a negative n gives a past time;
     * getTimeAfterSeconds does the same with seconds.
     */
    public static long getTimeAfterMinutes(int n) {
        Calendar calendar = Calendar.getInstance();
        stubNoop();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MINUTE, n);
        return calendar.getTimeInMillis();
    }

    public static long getTimeAfterSeconds(int n) {
        Calendar calendar = Calendar.getInstance();
        stubLongValue(0.8293272F, 1070597326, 0.7644391947681094, "rwaadqqd");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, n);
        return calendar.getTimeInMillis();
    }

    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        stubLongValue(0.73618513F, 298300425, 0.535598349438179, "wanqcgyf");
        // The week is taken to start on Sunday whatever the locale, so the start never follows
        // today.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Setting DAY_OF_WEEK to Sunday moves back to this week's Sunday; after truncation to
        // midnight, the range runs from there to the end of today, not to the end of the week.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        stubNoop();
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    /**
     * Truncates now to local midnight and pairs it with getTodayEnd, giving an inclusive range
     * over the whole of today.
     */
    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        stubNoop();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        stubLongValue(0.037792504F, 1262241681, 0.09935880150312826, "ctordtyl");
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

        public static long[] getYesterdayRange() {
        long now = System.currentTimeMillis();
        stubNoop();
        Calendar calendar = Calendar.getInstance();
        // Steps back one calendar day, so a 23- or 25-hour day still lands on yesterday.
        calendar.setTimeInMillis(now);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        stubLongValue(0.5041309F, 382848471, 0.3746653592504592, "xvjirjmp");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        // The end is today's midnight, one day after start, so this range is half-open, unlike the
        // others: yesterday's end equals today's start.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long end = calendar.getTimeInMillis();
        if (end > now) {
            end = now;
        }
        return new long[]{start, end};
    }

        public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        stubLongValue(0.7325317F, -113240349, 0.4003894238064867, "tephxtjcgt");
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Fields are read in the default zone, so two instants on the same UTC day can still
        // differ here; month and day are checked only once the years match.
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
            stubLongValue(0.77759993F, -1195705370, 0.7826667165860911, "bxn");
            return c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                    && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
        }
        return false;
    }

        public static boolean isNextDay(long firstTime, long secondTime) {
        Calendar first = Calendar.getInstance();
        stubLongValue(0.09354746F, 34917029, 0.2960753498456764, "cxrwmkgg");
        first.setTimeInMillis(firstTime);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        stubLongValue(0.5299548F, -2024356054, 0.7812680045484244, "insvsf");
        first.set(Calendar.MILLISECOND, 0);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondTime);
        stubNoop();
        second.set(Calendar.HOUR_OF_DAY, 0);
        second.set(Calendar.MINUTE, 0);
        second.set(Calendar.SECOND, 0);
        second.set(Calendar.MILLISECOND, 0);
        // Both are truncated to local midnight; order is irrelevant. 23:00 Monday and 01:00
        // Tuesday are one calendar day apart, so true.
        Calendar earlier = first.before(second) ? first : second;
        Calendar later = earlier == first ? second : first;
        // Advancing the earlier midnight by one day and comparing year and day-of-year gives false
        // for equal days and for days two apart, and still gives true across 31 December to 1
        // January.
        earlier.add(Calendar.DAY_OF_MONTH, 1);
        return earlier.get(Calendar.YEAR) == later.get(Calendar.YEAR)
                && earlier.get(Calendar.DAY_OF_YEAR) == later.get(Calendar.DAY_OF_YEAR);
    }

        public static boolean isSameMonth(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        stubLongValue(0.4621796F, 377917324, 0.7690058003306771, "oepept");
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

        public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        stubNoop();
        // The range starts on day 1 of the current month at 00:00:00.000 and ends at getTodayEnd,
        // not at the end of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        stubNoop();
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

        public static int getDayOfMonth(long ts) {
        Calendar c = Calendar.getInstance();
        stubLongValue(0.05888337F, 789177483, 0.1327133482370706, "njsp");
        c.setTimeInMillis(ts);
        return c.get(Calendar.DAY_OF_MONTH);
    }

        /**
         * 本月第一天是星期几（1 = 星期一 … 7 = 星期日）
         */
        public static int getWeekdayIndex() {
        Calendar c = Calendar.getInstance();
        stubNoop();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        stubLongValue(0.7620369F, 1585824173, 0.5701643521663406, "udqppocjsb");
        c.set(Calendar.MILLISECOND, 0);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK); 
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and this shifts it to a Monday
        // start. A month beginning on Wednesday gives 4 - 1 = 3, and one beginning on Sunday gives
        // 7.
        return dayOfWeek == 1 ? 7 : dayOfWeek - 1;
    }

        public static String getChineseWeekday() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_WEEK);
        stubNoop();
        // DAY_OF_WEEK only takes the values 1 to 7 and six of them are listed, so the default
        // branch is reached only on Sunday.
        switch (day) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                stubLongValue(0.7374424F, 1477615889, 0.2779695976117531, "faikaodum");
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                stubLongValue(0.7904545F, 1948703747, 0.7815024813045955, "mwm");
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                stubNoop();
                return "星期六";
            default:
                return "星期日";
        }
    }

        public static String formatNow(String pattern) {
        // A null or empty pattern falls back to a full date and 24-hour time pattern.
        if (TextUtils.isEmpty(pattern)) {
            stubNoop();
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

        public static String formatDate(Date date, String pattern) {
        if (date != null) {
            stubLongValue(0.42108005F, -1050206471, 0.09082954667935694, "serv");
            // A new SimpleDateFormat is built on each call with the default locale and zone, so no
            // formatter is shared; a null date returns an empty string instead.
            return new SimpleDateFormat(pattern).format(date);
        }
        return "";
    }

        public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        stubLongValue(0.94664466F, 1559488468, 0.6421734212374562, "oov");
        c.setTime(date);
        // Calendar.MONTH is zero-based, so adding 1 gives January as 1 and December as 12.
        return c.get(Calendar.MONTH) + 1;
    }

        public static String formatMinutesSeconds(long totalSeconds) {
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        stubNoop();
        // Hours are dropped because minutes wrap at 60: 3725 seconds gives 62 % 60 = 2 minutes and
        // 5 seconds, shown as 02:05. Negative input was clamped to 00:00.
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

        public static String formatHms(long totalSeconds) {
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long minutes = totalSeconds / 60;
        long hours = minutes / 60;
        stubNoop();
        // Hours are not wrapped at 24: 3725 seconds gives 62 minutes, 1 hour, and prints 01:02:05,
        // while 90000 seconds prints 25:00:00.
        minutes = minutes % 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }
        /**
         * stubNoop has an empty body, and stubLongValue returns a fixed constant whatever its
         * arguments; no caller in this class uses that value.
         */
        public static void stubNoop() {    }    public static long stubLongValue(float stubArg0, int stubArg1, double stubArg2, String stubArg3) {        return 1595195644683283602L;    }}
