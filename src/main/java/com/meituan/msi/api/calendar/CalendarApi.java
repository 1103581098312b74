/*
 * Adds events to the device's system calendar through two API entry points, one for a single event
 * and one for a repeating event. When switchToCalendar is set, each entry hands an insert intent
 * to the calendar app. Otherwise it writes the event row directly through PrivacyApi storage keyed
 * by the request's scene token, and can then write a reminder row linked by the new event's id.
 * Shared helpers validate the request, look up a calendar id and convert second-based timestamps
 * to milliseconds. Any failure goes to context.onError, and the entry then returns without calling
 * onSuccess.
 */
package com.meituan.msi.api.calendar;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import com.meituan.android.privacy.interfaces.PrivacyApi;
import com.meituan.msi.annotations.MsiApiMethod;
import com.meituan.msi.api.IMsiApi;
import com.meituan.msi.MsiEnvironment;
import com.meituan.msi.bean.MsiContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 新增日程
 */
public class CalendarApi implements IMsiApi {

    // 日历相关
    private static final String CALENDARS_URI = "content://com.android.calendar/calendars";
    /**
     * Direct queries and inserts against these provider URIs go through PrivacyApi storage created
     * with the request's scene token.
     */
    private static final String EVENTS_URI = "content://com.android.calendar/events";
    private static final String REMINDERS_URI = "content://com.android.calendar/reminders";

    /**
     * validateParam sends the start-time, title and ordering messages with code 400. The
     * calendar-account and alarm messages go out with code 500.
     */
    public static final String ERROR_START_TIME_UNDEFINED = "param error: param.startTime is undefined";
    public static final String ERROR_TITLE_UNDEFINED = "param error: param.title is undefined";
    public static final String ERROR_START_TIME_FORMAT = "param error: param.startTime should be correct Unix timestamp";
    public static final String ERROR_START_AFTER_END = "param error: param.startTime need to be less than param.endTime";
    public static final String ERROR_GET_CALENDAR_ACCOUNT = "get calendar account error";
    public static final String ERROR_ADD_EVENT = "add calendar event error";
    public static final String ERROR_ADD_ALARM = "add calendar alarm error";

    public static final String ADD_PHONE_CALENDAR = "addPhoneCalendar";
    public static final String ADD_PHONE_REPEAT_CALENDAR = "addPhoneRepeatCalendar";

    @MsiApiMethod(name = ADD_PHONE_CALENDAR, request = AddPhoneCalendarParam.class)
    public void addPhoneCalendar(final AddPhoneCalendarParam param, final MsiContext context) {
        // On the intent path the calendar app inserts the event itself, so no calendar lookup or
        // reminder row happens here; the activity is started with request code -1.
        if (param.switchToCalendar) {
            Intent intent = buildInsertIntent(param, context);
            // A null intent means validation already reported an error, so returning here avoids a
            // second callback.
            if (intent == null) {
                return;
            }
            context.startActivityForResult(intent, -1);
        } else {
            // A missing _mt yields an empty token instead of null.
            String sceneToken = param._mt == null ? "" : param._mt.sceneToken;
            ContentValues contentValues = buildEventValues(param, context, sceneToken);
            if (contentValues == null) {
                return;
            }

            // insert returns the new event's Uri, and the trailing id of that Uri is what links
            // the reminder row below.
            Uri newEvent = PrivacyApi.createStorage(MsiEnvironment.getContext(), sceneToken).insert(Uri.parse(EVENTS_URI), contentValues);
            if (param.alarm) {
                ContentValues alarmValue = buildAlarmValues(param, newEvent);
                if (alarmValue == null) {
                    context.onError(500, ERROR_ADD_ALARM);
                    return;
                }
                PrivacyApi.createStorage(MsiEnvironment.getContext(), sceneToken).insert(Uri.parse(REMINDERS_URI), alarmValue);
            }

        }
        // Both paths reach this once the launch or the writes complete, and success carries no
        // payload.
        context.onSuccess(null);
    }

    @MsiApiMethod(name = ADD_PHONE_REPEAT_CALENDAR, request = AddPhoneRepeatCalendarParam.class)
    public void addPhoneRepeatCalendar(final AddPhoneRepeatCalendarParam param, final MsiContext context) {

        // The rule is built before any other check, so an unsupported repeatInterval is reported
        // with 400 even when other fields are also bad.
        String repeatRule = buildRepeatRule(param);
        if (repeatRule == null) {
            context.onError(400, "repeatInterval is error");
            return;
        }

        if (param.switchToCalendar) {
            Intent intent = buildInsertIntent(param, context);
            if (intent == null) {
                return;
            }
            // The calendar app receives the rule as an extra; on this path repeatEndTime is not
            // compared with startTime.
            intent.putExtra(Events.RRULE, repeatRule);
            context.startActivityForResult(intent, -1);
        } else {
            // Both values are Unix seconds. An end equal to the start is accepted, and a null end
            // gives a rule with no UNTIL part.
            if (param.repeatEndTime == null || param.repeatEndTime >= param.startTime) {

                String sceneToken = param._mt == null ? "" : param._mt.sceneToken;
                ContentValues contentValues = buildEventValues(param, context, sceneToken);
                if (contentValues == null) {
                    return;
                }
                // The shared single-event values gain only the recurrence rule here.
                contentValues.put(Events.RRULE, repeatRule);

                Uri newEvent = PrivacyApi.createStorage(MsiEnvironment.getContext(), sceneToken).insert(Uri.parse(EVENTS_URI), contentValues);
                if (param.alarm) {
                    ContentValues alarmValue = buildAlarmValues(param, newEvent);
                    if (alarmValue == null) {
                        context.onError(500, ERROR_ADD_ALARM);
                        return;
                    }

                    PrivacyApi.createStorage(MsiEnvironment.getContext(), sceneToken).insert(Uri.parse(REMINDERS_URI), alarmValue);
                }
            } else {
                context.onError(400, "repeatEndTime param error");
                return;
            }

        }
        context.onSuccess(null);
    }

    /**
     * Maps repeatInterval to an RFC 5545 FREQ value and appends UNTIL when repeatEndTime is set.
     * Any other interval string returns null, and because the match is case-sensitive, a value
     * such as Week is rejected.
     */
    @SuppressLint("SimpleDateFormat")
    private String buildRepeatRule(final AddPhoneRepeatCalendarParam param){

        // A null repeatInterval falls back to monthly, the same as the field's default.
        String repeatInterval = "month";
        if(param.repeatInterval != null) {
            repeatInterval = param.repeatInterval;
        }

        Long endMillis = param.repeatEndTime;

        String rrule ;
        switch (repeatInterval) {
            case "week":
                rrule = "FREQ=" + "WEEKLY";

                break;
            case "day":
                rrule = "FREQ=" + "DAILY";

                break;
            case "year":
                rrule = "FREQ=" + "YEARLY";

                break;
            case "month":
                rrule = "FREQ=" + "MONTHLY";

                break;
            default:
                return null;
        }

        // repeatEndTime is in seconds: a value at or below zero is clamped to 0, then multiplied
        // by 1000 and formatted in UTC. For example, week with repeatEndTime -5 yields
        // FREQ=WEEKLY;UNTIL= followed by the epoch instant in this format.
        if (endMillis != null) {
            if (endMillis <= 0) {
                endMillis = 0L;
            }

            String rruleEnd = ";UNTIL=";
            // The quoted T and Z together with the UTC zone produce the UTC date-time form that
            // UNTIL expects.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            rruleEnd += sdf.format(endMillis * 1000);
            rrule += rruleEnd;
        }

        return rrule;
    }


    /**
     * Returns null after validateParam has reported an error. Otherwise it converts the request's
     * seconds to milliseconds and packs the fields as ACTION_INSERT extras for the calendar UI.
     */
    private  Intent buildInsertIntent(final AddPhoneCalendarParam param, MsiContext context){

        if (validateParam(param, context)) {
            return null;
        }
        long startTime = param.startTime;
        long endTime = param.endTime;
        String title = param.title;
        String desc = param.description;
        String loc = param.location;
        boolean allDay = param.allDay;
        boolean alarm = param.alarm;

        long startMillis;
        long endMillis;
        // An all-day event starts at local midnight of the start instant's day and ends at that
        // same instant, so endTime is ignored; for example, a start at 15:30 local becomes 00:00
        // local on that day.
        if (allDay) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date(startTime * 1000));
            mCalendar.setTimeZone(TimeZone.getDefault());
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            startMillis = mCalendar.getTimeInMillis();
            endMillis = startMillis;
        } else {
            // Timed events convert seconds to milliseconds, for example 1000000000 becomes
            // 1000000000000.
            startMillis = startTime * 1000;
            endMillis = endTime * 1000;
        }

        return new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                .putExtra(Events.TITLE, title)
                .putExtra(Events.DESCRIPTION, desc)
                .putExtra(Events.ALL_DAY, allDay)
                .putExtra(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID())
                .putExtra(Events.HAS_ALARM, alarm)
                .putExtra(Events.EVENT_LOCATION, loc);
    }

    /**
     * Returns true when the request is invalid, after sending one 400 error for the first check
     * that fails; callers treat true as a signal to stop.
     */
    private boolean validateParam(final AddPhoneCalendarParam param, MsiContext context){
        long startTime = param.startTime;
        String title = param.title;
        long endTime = param.endTime;

        if (startTime == 0) {
            context.onError(400, ERROR_START_TIME_UNDEFINED);
            return true;
        }
        if (TextUtils.isEmpty(title)) {
            context.onError(400, ERROR_TITLE_UNDEFINED);
            return true;
        }
        // A value below 1000000000 is rejected as not being Unix seconds, so 123456 fails here; a
        // zero start was already caught above.
        if (startTime < 1000000000L) {
            context.onError(400, ERROR_START_TIME_FORMAT);
            return true;
        }
        // The end is checked only for timed events. An equal start and end pass, but an endTime of
        // 0 fails for any start that got this far.
        if (!param.allDay && startTime > endTime) {
            context.onError(400, ERROR_START_AFTER_END);
            return true;
        }

        return false;
    }

    /**
     * 转换成当天UTC零点
     */
    private long toUtcMidnight(long timeSecond) {
        // Reads the year, month and day of the instant in the default zone, then builds midnight
        // of that same date in UTC. For example, in a UTC+8 zone, local 01:00 is still the
        // previous day in UTC, yet the result is UTC midnight of the local day.
        Calendar mCalendarForLocalTimeZone = Calendar.getInstance();
        Calendar mCalendarForUTCTimeZone = Calendar.getInstance();
        mCalendarForLocalTimeZone.setTimeZone(TimeZone.getDefault());
        mCalendarForUTCTimeZone.setTimeZone(TimeZone.getTimeZone("UTC"));
        mCalendarForLocalTimeZone.setTime(new Date(timeSecond * 1000));
        mCalendarForUTCTimeZone.set(
                mCalendarForLocalTimeZone.get(Calendar.YEAR),
                mCalendarForLocalTimeZone.get(Calendar.MONTH),
                mCalendarForLocalTimeZone.get(Calendar.DAY_OF_MONTH),
                0, 0, 0
        );
        // set with year through second keeps the milliseconds taken from the current time at
        // getInstance, so they are cleared here.
        mCalendarForUTCTimeZone.set(Calendar.MILLISECOND, 0);
        return mCalendarForUTCTimeZone.getTimeInMillis();
    }

    /**
     * Links the reminder to the inserted event by parsing the id from the end of its Uri. Timed
     * events get MINUTES equal to alarmOffset divided by 60, so 900 gives 15; all-day events get
     * no MINUTES value.
     */
    private  ContentValues buildAlarmValues(final AddPhoneCalendarParam param, Uri event) {
        ContentValues alarmValues = new ContentValues();
        long eventID = ContentUris.parseId(event);
        alarmValues.put(Reminders.EVENT_ID, eventID);
        if (!param.allDay) {
            alarmValues.put(Reminders.MINUTES, param.alarmOffset / 60);
        }
        alarmValues.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        return alarmValues;
    }

    /**
     * Queries all calendars with no projection or filter and returns the _id of the first row. It
     * returns -1 when the cursor is null or empty, and callers treat any negative result as having
     * no calendar account.
     */
    private int queryCalendarId(String sceneToken){

        String calendarID;
        Cursor cursor = PrivacyApi.createStorage(MsiEnvironment.getContext(), sceneToken).query(Uri.parse(CALENDARS_URI), null, null, null, null);
        if (cursor == null) {
             if (cursor != null) {
                cursor.close();
            }
            return  -1;
        } else {
            // The finally block closes the cursor on both the found return and the empty return.
            try {
                int count = cursor.getCount();
                if (count > 0) {
                    cursor.moveToFirst();
                    calendarID = cursor.getInt(cursor.getColumnIndex("_id")) + "";
                    return  Integer.parseInt(calendarID);
                } else {
                    return  -1;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns null after reporting an error; otherwise it returns an events-table row with times
     * in milliseconds. The calendar lookup runs before validation, so a device without calendars
     * reports 500 even for an invalid request.
     */
    private ContentValues buildEventValues(final AddPhoneCalendarParam param, MsiContext context, String sceneToken){

        int calendarId =  queryCalendarId(sceneToken);
        if(calendarId < 0){
            context.onError(500, ERROR_GET_CALENDAR_ACCOUNT);
            return  null;
        }

        if (validateParam(param, context)) {
            return null;
        }


        long startTime = param.startTime;
        long endTime = param.endTime;
        String title = param.title;
        String desc = param.description;
        String loc = param.location;
        boolean allDay = param.allDay;

        long dtStart, dtEnd;
        // All-day times are normalized to UTC midnight of their local dates. An endTime earlier
        // than startTime, such as 0, makes the event end at its own start.
        if (allDay) {
            dtStart = toUtcMidnight(startTime);
            dtEnd = endTime >= startTime ? toUtcMidnight(endTime) : dtStart;
        } else {
            dtStart = startTime * 1000; // dtstart(毫秒)
            dtEnd = endTime * 1000; // dtend(毫秒)
        }
        // Timed and all-day events are both tagged with the device's default zone id.
        String timezone = TimeZone.getDefault().getID();
        boolean alarm = param.alarm;
        ContentValues values = new ContentValues();
        values.put(Events.TITLE, title); // 设置事件标题
        values.put(Events.DESCRIPTION, desc);
        values.put(Events.CALENDAR_ID, calendarId); // 设置事件的 calendar id
        values.put(Events.EVENT_LOCATION, loc); // 设置事件地点
        values.put(Events.DTSTART, dtStart);
        values.put(Events.DTEND, dtEnd);
        values.put(Events.HAS_ALARM, alarm);
        values.put(Events.ALL_DAY, allDay);
        values.put(Events.EVENT_TIMEZONE, timezone); // 设置事件时区
        return values;
    }

}
