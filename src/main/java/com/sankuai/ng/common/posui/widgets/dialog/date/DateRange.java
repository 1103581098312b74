/*
 * Holds a chosen time range in milliseconds plus a display label, and is posted on RxBus as an
 * event by the date picker. The SELECTED_* constants index the presets that ofPreset turns into
 * concrete ranges. Any other index yields zero millis, which isValid rejects. dateOnly only
 * affects formatStart and formatEnd.
 */
package com.sankuai.ng.common.posui.widgets.dialog.date;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.rxbus.BusEvent;

import java.util.Calendar;

public class DateRange implements BusEvent {
    /**
     * These values double as the preset tab positions 0–3 in DatePickerDialog.
     */
    public static final int SELECTED_TODAY = 0;
    public static final int SELECTED_YESTERDAY = 1;
    public static final int SELECTED_LAST_7_DAYS = 2;
    public static final int SELECTED_LAST_30_DAYS = 3;

    public long startMillis;
    public long endMillis;
    public String label;

    /**
     * Set only through a constructor; there is no setter.
     */
    private boolean dateOnly;

    public DateRange(long startMillis, long endMillis, String label, boolean dateOnly) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
        this.dateOnly = dateOnly;
    }

    /**
     * Same as the four-argument form with dateOnly false, so times are formatted with hours and
     * minutes.
     */
    public DateRange(long startMillis, long endMillis, String label) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
        this.dateOnly = false;
    }

    /**
     * Produces month/day, plus hour:minute unless dateOnly is set.
     */
    public String formatStart() {
        if (dateOnly) {
            return DateUtils.formatMillis(startMillis, "MM/dd");
        }
        return DateUtils.formatMillis(startMillis, "MM/dd HH:mm");
    }

    public String formatEnd() {
        if (dateOnly) {
            return DateUtils.formatMillis(endMillis, "MM/dd");
        }
        return DateUtils.formatMillis(endMillis, "MM/dd HH:mm");
    }

    public long getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    /**
     * Requires both ends to be strictly positive; the order of start and end is not checked here.
     */
    public boolean isValid() {
        return startMillis > 0 && endMillis > 0;
    }

    /**
     * A free slot for caller data; nothing shown here reads or sets it.
     */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Recomputed from TimeManager2 now on every call, so results shift after midnight. Start is
     * the start of a day and end is the end of a day, both from DateUtils.
     */
    public static DateRange ofPreset(int index) {
        long startMillis;
        long endMillis;
        String customName;
        switch (index) {
            case SELECTED_LAST_30_DAYS: {
                Calendar calendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
                endMillis = DateUtils.getEndOfDay(calendar.getTimeInMillis());
                // Going back 29 days makes the range 30 calendar days including today.
                calendar.add(Calendar.DATE, -29);
                startMillis = DateUtils.getStartOfDay(calendar.getTimeInMillis());
                customName = ResourceUtils.getString(R.string.posui_30_days);
            }
            break;
            case SELECTED_LAST_7_DAYS: {
                Calendar calendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
                endMillis = DateUtils.getEndOfDay(calendar.getTimeInMillis());
                // Going back 6 days makes the range 7 calendar days including today.
                calendar.add(Calendar.DATE, -6);
                startMillis = DateUtils.getStartOfDay(calendar.getTimeInMillis());
                customName = ResourceUtils.getString(R.string.posui_seven_days);
            }
            break;
            case SELECTED_TODAY: {
                Calendar calendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
                startMillis = DateUtils.getStartOfDay(calendar.getTimeInMillis());
                endMillis = DateUtils.getEndOfDay(calendar.getTimeInMillis());
                customName = ResourceUtils.getString(R.string.posui_today);
            }
            break;
            case SELECTED_YESTERDAY: {
                Calendar calendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
                calendar.add(Calendar.DATE, -1);
                startMillis = DateUtils.getStartOfDay(calendar.getTimeInMillis());
                endMillis = DateUtils.getEndOfDay(calendar.getTimeInMillis());
                customName = ResourceUtils.getString(R.string.posui_yesterday);
            }
            break;
            // An unknown index, including DatePickerDialog's 4, 5 and -1, gives zero millis and an
            // empty label, which isValid reports as invalid.
            default: {
                endMillis = 0L;
                startMillis = 0L;
                customName = "";
            }
        }
        return new DateRange(startMillis, endMillis, customName);
    }
}
