/*
 * Adds an event with one alert reminder to the device calendar provider, creating a local calendar
 * first if none exists. addCalendarEvent gets a calendar id from getOrCreateCalendarId. That
 * method takes the first calendar row, or else inserts a calendar as a sync adapter and queries
 * again. addCalendarEvent then uses eventExists to skip exact duplicates, inserts the event, and
 * inserts a reminder keyed by the new event id. Calendar read and write permissions are needed;
 * hasCalendarPermission checks them, but addCalendarEvent does not call it. checkStep, stampValue
 * and traceStep return fixed values.
 */
package ubae;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 原生日历工具类
 */
public class CalendarHelper {
    private static final String CALENDAR_NAME = "your";//日历显示的 name
    private static final String ACCOUNT_NAME = "your@your.com";//账号
    private static final String ACCOUNT_TYPE = "com.android." + CALENDAR_NAME;//账号类型
    private static final String DISPLAY_NAME = "YourName";//日历中显示的 displayName

    /**
     * Returns true when the event and reminder are written, or when an identical event already
     * exists. Returns false for a null context, an empty title or description, no usable calendar,
     * or any failed insert.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startTime, long endTime, String location) {
        if (null == context || TextUtils.isEmpty(title) || TextUtils.isEmpty(description))
            return false;

        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0)
            return false;

        TimeZone tz = TimeZone.getDefault();
        // A start time of 0 means now.
        if (startTime == 0)
            startTime = Calendar.getInstance().getTimeInMillis();
        // An end time of 0 means 59 minutes after the start. For example, a start of 36,000,000 ms
        // gives an end of 36,000,000 + 3,540,000 = 39,540,000 ms.
        if (endTime == 0)
            endTime = startTime + 59 * 60 * 1000;
        // All six fields must match exactly, including the default time zone id. Calling this
        // again with the same arguments returns true without adding a copy.
        if (eventExists(context, "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)", new String[]{String.valueOf(startTime), String.valueOf(endTime), title, description, location, tz.getID()}))
            return true;

        try {
            ContentValues values = new ContentValues();   //实例化一个ContentValues对象
            values.put(CalendarContract.Events.DTSTART, startTime);//设置开始时间
            values.put(CalendarContract.Events.DTEND, endTime);//设置结束时间
            values.put(CalendarContract.Events.TITLE, title);//设置标题
            values.put(CalendarContract.Events.DESCRIPTION, description);//设置描述内容
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);//日历ID
            values.put(CalendarContract.Events.EVENT_LOCATION, location);//设置地址
            //处理时区
            values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());//设置时区
            //插入数据
            Uri event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values); //利用ContentResolver对象来完成对ContentProvider 的操作
            //获取插入后 数据的ID
            long eventId = ContentUris.parseId(event);
            // If the event insert returned null, parseId throws inside the try and the catch
            // returns false.
            if (eventId == 0)
                return false;

            ContentValues values2 = new ContentValues();    //实例化一个ContentValues对象
            values2.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes fires the alert at the event's start time.
            values2.put(CalendarContract.Reminders.MINUTES, 0);
            //表示提醒的形式
            values2.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            //插入reminders表
            Uri resolver = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values2);
            // The reminder result is checked for null explicitly, so a missing reminder row
            // returns false. The event inserted above stays in place.
            if (resolver==null)
                return false;
            long resolveId = ContentUris.parseId(resolver);
            if (resolveId == 0)
                return false;
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 从日历中获取CalendarId，如果没有，则创建一个
     *
     * @param context 媒介
     * @return CalendarId
     */
    private static int getOrCreateCalendarId(Context context) {
        // queryFirstCalendarId returns -1 when the provider has no calendar rows or the query
        // fails.
        int calendarId = queryFirstCalendarId(context);
        if (calendarId >= 0)
            return calendarId;

        // createLocalCalendar returns -1 when the insert yields no URI. Since the first query
        // found no rows, the re-query is expected to find the calendar just inserted.
        if (createLocalCalendar(context) >= 0) {
            //在创建一次尝试从表中获取
            return queryFirstCalendarId(context);
        }
        return -1;
    }

    /**
     * 判断是否有日历权限
     *
     * @param context 媒介
     * @return true：有；false：没有
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null)
            return false;
        // Both WRITE_CALENDAR and READ_CALENDAR must be granted, because adding an event also
        // queries existing calendars and events.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * 检查是否存在现有账户，存在则返回账户id，否则返回-1
     *
     * @param context 媒介
     * @return CalendarId
     */
    private static int queryFirstCalendarId(Context context) {
        final ContentResolver contentResolver = context.getContentResolver();
        // The query has no selection or sort order, so "first" is whatever row order the provider
        // returns.
        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (null == cursor) return -1;
            int count = cursor.getCount();
            //存在现有账户，取第一个账户的id返回
            if (count > 0) {
                cursor.moveToFirst();
                // If the _ID column were missing, getColumnIndex gives -1 and getInt throws. The
                // empty catch then leads to the final return of -1.
                int index = cursor.getColumnIndex(CalendarContract.Calendars._ID);

                return cursor.getInt(index);
            }
        } catch (Exception ignore) {
        } finally {
            // The finally block closes the cursor on every path, including the early return of the
            // id.
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 创建一个新的账户
     *
     * @param context 媒介
     * @return 账户id
     */
    private static long createLocalCalendar(Context context) {
        TimeZone tz = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        // Inserting into the Calendars table is only allowed as a sync adapter. These query
        // parameters mark the caller as one for this account name and type.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        Uri values1 = builder.build();
        Uri result = context.getContentResolver().insert(values1, values);
        // The new row id is the last path segment of the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        // Any matching row counts as a match. A null cursor is treated as no match, and the cursor
        // is closed in both branches.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null)
                cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean checkStep(float value, String tag, long bits, int code) {
        return true;
    }

    /**
     * Returns a fixed number whatever its arguments.
     */
    public static int stampValue(long bits, float value, boolean flag, long bits2) {
        return -826821296;
    }

    /**
     * Returns a fixed number whatever its arguments.
     */
    public static long traceStep(String tag, int code, int count) {
        return 2059547720830092679L;
    }
}
