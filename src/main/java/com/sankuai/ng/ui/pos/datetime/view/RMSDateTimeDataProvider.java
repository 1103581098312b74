/*
 * Holds the selectable range and the current selection for a date-time picker, and builds the list
 * of allowed values for each field, either solar or from ChineseCalendar's lunar fields. Start,
 * end and selection are separate ChineseCalendar instances built from the caller's millis. Each
 * list depends on the current selection: a field is narrowed to the start or end value only when
 * every higher field of the selection matches it. Callers must therefore select a field before
 * asking for the lists of the fields below it.
 */
package com.sankuai.ng.ui.pos.datetime.view;

import android.annotation.SuppressLint;

import com.sankuai.ng.ui.pos.datetime.calendar.CalendarUtils;
import com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

// 字段 801、802、803 分别为 ChineseCalendar 的农历年、月、日
@SuppressLint("WrongConstant")
public class RMSDateTimeDataProvider implements Serializable {

    private boolean mUseChineseLunar = false;
    private ChineseCalendar mStart;
    private ChineseCalendar mEnd;
    private ChineseCalendar mSelected;

    public RMSDateTimeDataProvider() {
        setStart(CalendarUtils.minCalendar());
        setEnd(CalendarUtils.maxCalendar());
        select(CalendarUtils.newChinaCalendar());
    }

    /**
     * 设置是否使用阴历
     */
    public void setUseChineseLunar(boolean use) {
        if (mUseChineseLunar == use) return;
        mUseChineseLunar = use;
        if (mSelected == null) mSelected = new ChineseCalendar();
    }

    public boolean isUseChineseLunar() {
        return mUseChineseLunar;
    }

    /**
     * Only the instant and time zone are taken from the argument. The selection is not re-clamped
     * here, so a caller that moves the range must call select itself, as RMSDateTimeView.setStart
     * does.
     */
    public void setStart(Calendar start) {
        if (start == null) throw new IllegalArgumentException("开始时间不能为空");
        ChineseCalendar chineseCalendar = new ChineseCalendar();
        chineseCalendar.setTimeInMillis(start.getTimeInMillis());
        chineseCalendar.setTimeZone(start.getTimeZone());
        mStart = chineseCalendar;
    }

    public void setEnd(Calendar end) {
        if (end == null) throw new IllegalArgumentException("结束时间不能为空");
        ChineseCalendar chineseCalendar = new ChineseCalendar();
        chineseCalendar.setTimeInMillis(end.getTimeInMillis());
        chineseCalendar.setTimeZone(end.getTimeZone());
        mEnd = chineseCalendar;
    }

    /**
     * Clamps the requested instant into [start, end]: with start at 2020-03-15 10:00, a request
     * for 2020-01-01 stores the start instant instead. The stored copy always uses the default
     * time zone, not the argument's.
     */
    public void select(Calendar selected) {
        ChineseCalendar chineseCalendar = new ChineseCalendar();
        chineseCalendar.setTimeZone(TimeZone.getDefault());

        if (mStart != null && mStart.after(selected)) {
            mSelected = chineseCalendar;
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mEnd != null && mEnd.before(selected)) {
            mSelected = chineseCalendar;
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        } else {
            chineseCalendar.setTimeInMillis(selected.getTimeInMillis());
            mSelected = chineseCalendar;
        }
    }

    public void select(int field, int value) {
        // The wheel shows months as 1 to 12 while Calendar numbers them 0 to 11, so a wheel value
        // of 3 becomes MONTH 2 (March).
        if (field == Calendar.MONTH) value--;
        // Resetting the day first stops a day beyond the new month's length from spilling over:
        // changing 31 January to February would otherwise roll into March.
        if (field == Calendar.MONTH) {
            // 变更月份前，始终先将日期重置为第一天
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
        }
        mSelected.set(field, value);

        if (field == Calendar.MONTH) {
            // 变更月份后，将日期设为可选范围内的第一天
            List<DateTimeItem> ds = getFieldsAsItem(Calendar.DAY_OF_MONTH);
            // The day list is recomputed for the new month, so if the start date falls in that
            // month the day jumps to the start day rather than staying at 1.
            if (ds != null && ds.size() > 0) {
                mSelected.set(Calendar.DAY_OF_MONTH, ds.get(0).value);
            }
        }

        if (field == 803 || field == 802 || field == 801) {
            // 变更农历字段后，通过get触发日期的重新计算
            int y = mSelected.get(Calendar.YEAR);
            int m = mSelected.get(Calendar.MONTH);
            int d = mSelected.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Zeroes seconds and milliseconds on the stored selection itself and returns that same
     * instance, so changes a caller makes to it change the provider's state.
     */
    public ChineseCalendar getSelected() {
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        return mSelected;
    }

    /**
     * Equality and hash use only value and ignore label, so an item built with just a value
     * matches the listed item with the same number.
     */
    public static class DateTimeItem {
        public int value;
        public String label;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DateTimeItem that = (DateTimeItem) o;
            return value == that.value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }

    public List<DateTimeItem> getFieldsAsItem(int field) {
        if (mUseChineseLunar) {
            return getLunarFields(field);
        } else {
            return getSolarFields(field);
        }
    }

    @SuppressLint("WrongConstant")
    private List<DateTimeItem> getLunarFields(int field) {
        List<DateTimeItem> rs = new ArrayList<>();

        if (field == 801) {
            for (int i = mStart.get(801); i <= mEnd.get(801); ++i) {
                DateTimeItem item = new DateTimeItem();
                item.value = i;
                try {
                    item.label = i + "年";
                } catch (Exception e) {

                }
                rs.add(item);
            }
        } else if (field == 802) {

            return getMonthItems(rs);
        } else if (field == 803) {

            return getDayItems(rs);
        } else if (field == Calendar.HOUR_OF_DAY) {
            // Hours and minutes stay solar even in lunar mode, narrowed by the solar year, month
            // and day of the selection.
            List<Integer> fields = createSolarField(Calendar.HOUR_OF_DAY, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);
            for (Integer item : fields) {
                DateTimeItem item1 = new DateTimeItem();
                item1.value = item;
                item1.label = item + "时";
                rs.add(item1);
            }
        }

        if (field == Calendar.MINUTE) {
            List<Integer> fields = createSolarField(Calendar.MINUTE, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY);
            for (Integer item : fields) {
                DateTimeItem item1 = new DateTimeItem();
                item1.value = item;
                item1.label = item + "分";
                rs.add(item1);
            }
        }
        return rs;
    }

    private List<DateTimeItem> getDayItems(List<DateTimeItem> rs) {
        // The first day is the start's lunar day only when the selection is in the start's lunar
        // year and month, otherwise 1; likewise the last is the end's day or the ceiling 31.
        int min = mStart.get(801) == mSelected.get(801) && mStart.get(802) == mSelected.get(802)
                ? mStart.get(803) : 1;
        int max = mEnd.get(801) == mSelected.get(801) && mEnd.get(802) == mSelected.get(802) ? mEnd.get(803) : 31;

        final ChineseCalendar selected = new ChineseCalendar();
        selected.setTimeInMillis(mSelected.getTimeInMillis());
        selected.set(803, min);
        DateTimeItem current = null;
        // Steps a copy one day at a time. With min 1, max 31 and a 29-day month, adding a day
        // after 29 gives 1, the consecutive check fails and 29 days are listed.
        do {
            current = new DateTimeItem();
            current.value = selected.get(803);
            current.label = selected.getChinese(803);
            rs.add(current);
            selected.add(803, 1);
            if (current.value + 1 != selected.get(803)) {
                // 日期不连续，说明已进入下一个月
                break;
            }
        } while (current.value + 1 <= max);
        return rs;
    }

    private List<DateTimeItem> getMonthItems(List<DateTimeItem> rs) {
        int min = 1;
        int max;
        // Months begin at the start's lunar month only when the selection shares the start's lunar
        // year, and end at the end's month only when it shares the end's year.
        if (mStart.get(801) == mSelected.get(801)) {
            min = mStart.get(802);
        }
        if (mEnd.get(801) == mSelected.get(801)) {
            max = mEnd.get(802);
        } else {
            max = -12;
        }

        final ChineseCalendar selected = new ChineseCalendar(mSelected.getTime());
        selected.set(802, min);
        DateTimeItem current = null;
        // Steps a copy using ChineseCalendar.nextChineseMonth, so the sequence follows whatever
        // months that method yields for the year. The loop ends when it wraps back to 1 or when
        // the item just added equals max.
        do {
            current = new DateTimeItem();
            current.value = min;
            current.label = selected.getChinese(802);
            rs.add(current);
            min = ChineseCalendar.nextChineseMonth(selected.get(801), current.value);
            selected.set(802, min);
        } while (min != 1 && max != current.value);
        return rs;
    }

    private List<DateTimeItem> createItemsWithUnit(List<Integer> fields, String text) {
        List<DateTimeItem> list = new ArrayList<>();

        for (Integer item : fields) {
            DateTimeItem item1 = new DateTimeItem();
            item1.value = item;
            item1.label = item + text;
            list.add(item1);
        }

        return list;
    }

    /**
     * 获取Field的可取值范围
     *
     * @param field Calendar.YEAR
     * @return items
     */
    private List<DateTimeItem> getSolarFields(int field) {
        List<DateTimeItem> rs = new ArrayList<>();

        switch (field) {
            case Calendar.YEAR:
                for (int i = mStart.get(Calendar.YEAR); i <= mEnd.get(Calendar.YEAR); ++i) {
                    DateTimeItem item = new DateTimeItem();
                    item.value = i;
                    try {
                        item.label = i + "年";
                    } catch (Exception e) {
                    }
                    rs.add(item);
                }
                break;
            case Calendar.MONTH:
                return createItemsWithUnit(createSolarField(Calendar.MONTH, Calendar.YEAR), "月");
            case Calendar.DAY_OF_MONTH:
                return createItemsWithUnit(createSolarField(Calendar.DAY_OF_MONTH,
                        Calendar.YEAR,
                        Calendar.MONTH), "日");
            case Calendar.HOUR_OF_DAY:
                return createItemsWithUnit(createSolarField(Calendar.HOUR_OF_DAY,
                        Calendar.YEAR,
                        Calendar.MONTH,
                        Calendar.DAY_OF_MONTH), "时");
            case Calendar.MINUTE:
                return createItemsWithUnit(createSolarField(Calendar.MINUTE,
                        Calendar.YEAR,
                        Calendar.MONTH,
                        Calendar.DAY_OF_MONTH,
                        Calendar.HOUR_OF_DAY), "分");
            default:
                return rs;
        }

        return rs;
    }

    /**
     * Builds the inclusive list of values for a field, defaulting to the selection's actual
     * minimum and maximum. If every depends field matches the start, the lower bound becomes the
     * start's value; the upper bound is handled the same way with the end. With start 2020-03-15,
     * a later end and a selection in March 2020, DAY_OF_MONTH gives 15 to 31.
     */
    private List<Integer> createSolarField(int field, int... depends) {
        int min = mSelected.getActualMinimum(field);
        int max = mSelected.getActualMaximum(field);
        List<Integer> fields = new ArrayList<>();

        if (isFieldEqual(mStart, mSelected, depends)) {
            min = mStart.get(field);
        }
        if (isFieldEqual(mEnd, mSelected, depends)) {
            max = mEnd.get(field);
        }

        for (int i = min; i <= max; ++i) {
            if (field == Calendar.MONTH) {
                // 阳历的月份是[0-11]
                fields.add(i + 1);
            } else {
                fields.add(i);
            }
        }
        return fields;
    }

    /**
     * True when all listed fields agree. With no fields it is true, so the range bounds would
     * always apply.
     */
    private boolean isFieldEqual(Calendar date1, Calendar date2, int... fps) {
        for (int i = 0; i < fps.length; ++i) {
            int field = fps[i];
            if (date1.get(field) != date2.get(field)) {
                return false;
            }
        }
        return true;
    }
}
