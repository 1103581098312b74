/*
 * Supplies four picker wheels (month, day, hour, minute) for a window taken from
 * DateRange.ofPreset, with preset 3 when isSet is true and 2 otherwise. Months span one, two or
 * three items, and each month item carries a year in its tag. The day, hour and minute lists are
 * full except where the chosen prefix meets the start or end instant, where they are cut to it. A
 * selected month's year is inferred: the start year if it equals the start month, otherwise the
 * end year. getPosition and getMonthIndex turn an instant back into wheel positions.
 */
package com.sankuai.ng.common.posui.widgets.dialog.date;

import com.sankuai.ng.common.posui.widgets.wheelpicker.BaseWheelDataSource;
import com.sankuai.ng.common.posui.widgets.wheelpicker.DateUnitItem;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class DateTimeWheelAdapter extends BaseWheelDataSource<DateUnitItem> {

    private Calendar startCalendar;
    private Calendar endCalendar;

    public DateTimeWheelAdapter(boolean isSet) {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        DateRange dateRange = DateRange.ofPreset(isSet ? 3 : 2);
        startCalendar.setTimeInMillis(dateRange.startMillis);
        endCalendar.setTimeInMillis(dateRange.endMillis);
    }

    /**
     * 获取第一级（月）的Item
     */
    @Override
    public ArrayList<DateUnitItem> getRootItems() {
        // The branch depends only on the 1..12 month numbers. Equal months give one item, an end
        // two above the start gives three, and any other difference gives two items holding the
        // start and end months, e.g. March and April give [3, 4].
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        ArrayList<DateUnitItem> itemList = new ArrayList<>();
        DateUnitItem item1, item2, item3;
        if (endMonth == startMonth) {
            //1个月有效
            item1 = new DateUnitItem(startMonth, Calendar.MONTH);
            item1.setTag(startCalendar.get(Calendar.YEAR));
            itemList.add(item1);
        } else if (endMonth == startMonth + 2) {
            //3个月有效
            item1 = new DateUnitItem(startMonth, Calendar.MONTH);
            item1.setTag(startCalendar.get(Calendar.YEAR));
            item2 = new DateUnitItem(startMonth + 1, Calendar.MONTH);
            Calendar nextMonthCalendar = getNextMonthCalendar();
            nextMonthCalendar.add(Calendar.MONTH, 1);
            int year2 = nextMonthCalendar.get(Calendar.YEAR);
            item2.setTag(year2);
            item3 = new DateUnitItem(startMonth + 2, Calendar.MONTH);
            item3.setTag(endCalendar.get(Calendar.YEAR));
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
        } else {
            //2个月有效
            item1 = new DateUnitItem(startMonth, Calendar.MONTH);
            item1.setTag(startCalendar.get(Calendar.YEAR));
            item2 = new DateUnitItem(endMonth, Calendar.MONTH);
            item2.setTag(endCalendar.get(Calendar.YEAR));
            itemList.add(item1);
            itemList.add(item2);
        }
        return itemList;
    }

    private Calendar getNextMonthCalendar() {
        Calendar cal = DateUtils.getCalendar(startCalendar.getTimeInMillis());
        cal.add(Calendar.MONTH, 1);
        return cal;
    }

    /**
     * 获取所选月份下可能存在的日Item
     */
    @Override
    public ArrayList<DateUnitItem> getChildItems(DateUnitItem selectedMonth) {
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        int startDay, endDay;
        // In a single-month window, days run from the start day to the end day. Otherwise the
        // start month runs to its last day, and a month strictly between takes its full length
        // from the month after the start. Any other month runs from day 1 to the end day: 28 Jan
        // to 2 Mar gives Jan 28..31, Feb 1..28 or 29, Mar 1..2.
        if (startMonth == endMonth) {
            startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        } else {
            if (selectedMonth.getValue() == startMonth) {
                startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
                endDay = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else if (selectedMonth.getValue() < endMonth && selectedMonth.getValue() > startMonth){
                Calendar nextCalendar = getNextMonthCalendar();
                startDay = nextCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
                endDay = nextCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                startDay = endCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
                endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
            }
        }
        ArrayList<DateUnitItem> result = new ArrayList<>();
        for (int i = startDay; i <= endDay; i++) {
            result.add(new DateUnitItem(i, Calendar.DAY_OF_MONTH));
        }
        return result;
    }

    @Override
    public ArrayList<DateUnitItem> getItemsByPath2(DateUnitItem selectedMonth, DateUnitItem selectedDay) {
        Calendar targetCalendar = Calendar.getInstance();
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        // Any month other than the start month is given the end year, so the middle month of a
        // three-month window is placed in the end year.
        int year = selectedMonth.getValue() == startMonth ? startCalendar.get(Calendar.YEAR) : endCalendar.get(Calendar.YEAR);
        targetCalendar.clear();
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), 0, 0);
        // Hours start at 0 when midnight of the chosen day is at or after the start instant, else
        // at the start hour. They end at 23 when 23:59 is at or before the end instant, else at
        // the end hour.
        int startHour = targetCalendar.getTimeInMillis() >= startCalendar.getTimeInMillis() ? 0 : startCalendar.get(Calendar.HOUR_OF_DAY);
        targetCalendar.clear();
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), 23, 59);
        int endHour = targetCalendar.getTimeInMillis() <= endCalendar.getTimeInMillis() ? 23 : endCalendar.get(Calendar.HOUR_OF_DAY);
        ArrayList<DateUnitItem> result = new ArrayList<>();
        for (int i = startHour; i <= endHour; i++) {
            result.add(new DateUnitItem(i, Calendar.HOUR_OF_DAY));
        }
        return result;
    }

    @Override
    public ArrayList<DateUnitItem> getItemsByPath3(DateUnitItem selectedMonth, DateUnitItem selectedDay, DateUnitItem selectedHour) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.clear();
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int year = selectedMonth.getValue() == startMonth ? startCalendar.get(Calendar.YEAR) : endCalendar.get(Calendar.YEAR);
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), selectedHour.getValue(), 0);
        // Minutes for the chosen hour are cut the same way: 0..59 in a full hour, from the start
        // minute in the start hour, and up to the end minute in the end hour.
        int startMinute = targetCalendar.getTimeInMillis() >= startCalendar.getTimeInMillis() ? 0 : startCalendar.get(Calendar.MINUTE);
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), selectedHour.getValue(), 59);
        int endMinute = targetCalendar.getTimeInMillis() <= endCalendar.getTimeInMillis() ? 59 : endCalendar.get(Calendar.MINUTE);
        ArrayList<DateUnitItem> result = new ArrayList<>();
        for (int i = startMinute; i <= endMinute; i++) {
            result.add(new DateUnitItem(i, Calendar.MINUTE));
        }
        return result;
    }

    /**
     * Fills one index per level, offset from the start instant only while the higher levels match
     * it; months are compared by month field alone, not year. For example, start 3 Mar 09:15 and 3
     * Mar 10:05 give [0, 0, 1, 5].
     */
    public int[] getPosition(Calendar calendar) {
        int count = getLevelCount();
        boolean lastTheSameMonth, lastTheSameDay;
        int[] indexes = new int[count];

        //月
        if (count > 0) indexes[0] = getMonthIndex(calendar);

        //日
        lastTheSameMonth = calendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH);
        if (count > 1) indexes[1] = calendar.get(Calendar.DAY_OF_MONTH) - (lastTheSameMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1);

        //时
        lastTheSameDay = lastTheSameMonth && calendar.get(Calendar.DAY_OF_MONTH) == startCalendar.get(Calendar.DAY_OF_MONTH);
        if (count > 2) indexes[2] = calendar.get(Calendar.HOUR_OF_DAY) - (lastTheSameDay ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0);

        //分
        lastTheSameDay = lastTheSameDay && calendar.get(Calendar.HOUR_OF_DAY) == startCalendar.get(Calendar.HOUR_OF_DAY);
        if (count > 3) indexes[3] = calendar.get(Calendar.MINUTE) - (lastTheSameDay ? startCalendar.get(Calendar.MINUTE) : 0);

        return indexes;
    }

    /**
     * The start month is index 0. In a three-month window the end month is 2 and any other month
     * 1; in a two-month window every non-start month is 1. Only month fields are compared, so the
     * year is ignored.
     */
    private int getMonthIndex(Calendar calendar) {
        int startMonth = startCalendar.get(Calendar.MONTH);
        if (calendar.get(Calendar.MONTH) == startMonth) {
            return 0;
        }
        int startMonth1 = startCalendar.get(Calendar.MONTH) + 1;
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        if (startMonth1 + 2 == endMonth) {
            if (calendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    @Override
    public int getLevelCount() {
        // Four levels (month, day, hour, minute); getPosition sizes its array from this.
        return 4;
    }
}
