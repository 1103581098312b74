/*
 * Supplies the five wheel levels of a date-time picker (year, month, day, hour, minute), clipped
 * to a fixed start and end instant. The picker walks down the levels: getRootItems lists years,
 * getChildItems lists months for the chosen year, the day list comes from the parent's
 * getItemsByPath2, and getItemsByPath3 and getItemsByPath4 narrow hours and minutes. A level is
 * full-width except where the chosen prefix touches the start or end instant, where it is cut at
 * that bound. toIndices maps an instant back to wheel positions measured from the start bound.
 */
package com.sankuai.ng.common.posui.widgets.dialog.date;

import com.sankuai.ng.common.posui.widgets.wheelpicker.CalendarDataSource;
import com.sankuai.ng.common.posui.widgets.wheelpicker.DateUnitItem;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class DateRangeWheelAdapter extends CalendarDataSource {

    private Calendar startCalendar;
    private Calendar endCalendar;

    public DateRangeWheelAdapter(long startMillis, long endMillis, int levelCount) {
        super(startMillis, endMillis, levelCount);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startMillis);
        endCalendar.setTimeInMillis(endMillis);
    }

    /**
     * 获取第一级（年）的Item
     */
    @Override
    public ArrayList<DateUnitItem> getRootItems() {
        // Years run inclusively from the start year to the end year, so a range inside one year
        // gives a single item.
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        ArrayList<DateUnitItem> itemList = new ArrayList<>();
        DateUnitItem item;
        for (int i = startYear; i <= endYear; i++) {
            item = new DateUnitItem(i, Calendar.YEAR, true);
            itemList.add(item);
        }
        return itemList;
    }

    @Override
    public ArrayList<DateUnitItem> getChildItems(DateUnitItem selectedYear) {
        int startMonth, endMonth;
        // Calendar.MONTH is zero-based, so values are shifted to 1..12. Only the start year is cut
        // at the start month, and only the end year at the end month: Nov 2023 to Feb 2024 gives
        // 11..12 for 2023 and 1..2 for 2024.
        if (selectedYear.getValue() == startCalendar.get(Calendar.YEAR)) {
            startMonth = startCalendar.get(Calendar.MONTH) + 1;
        } else {
            startMonth = 1;
        }
        if (selectedYear.getValue() == endCalendar.get(Calendar.YEAR)) {
            endMonth = endCalendar.get(Calendar.MONTH) + 1;
        } else {
            endMonth = 12;
        }
        ArrayList<DateUnitItem> result = new ArrayList<>();
        for (int i = startMonth; i <= endMonth; i++) {
            result.add(new DateUnitItem(i, Calendar.MONTH, true));
        }
        return result;
    }

    private Calendar getNextMonthCalendar() {
        Calendar cal = DateUtils.getCalendar(startCalendar.getTimeInMillis());
        cal.add(Calendar.MONTH, 1);
        return cal;
    }

    @Override
    public ArrayList<DateUnitItem> getItemsByPath2(DateUnitItem selectedYear, DateUnitItem selectedMonth) {
        return super.getItemsByPath2(selectedYear, selectedMonth);
    }

    @Override
    public ArrayList<DateUnitItem> getItemsByPath3(DateUnitItem selectedYear, DateUnitItem selectedMonth, DateUnitItem selectedDay) {
        Calendar targetCalendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the probes are exactly 00:00 and 23:59 of
        // the chosen day; the month is passed zero-based.
        targetCalendar.clear();
        int year = selectedYear.getValue();
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), 0, 0);
        // Hours start at 0 when midnight is at or after the start; otherwise, on the start day,
        // they start at the start hour, so a 14:20 start gives 14..23. The list is cut at the end
        // hour only when 23:59 passes the end instant.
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
    public ArrayList<DateUnitItem> getItemsByPath4(DateUnitItem selectedYear, DateUnitItem selectedMonth, DateUnitItem selectedDay, DateUnitItem selectedHour) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.clear();
        int year = selectedYear.getValue();
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), selectedHour.getValue(), 0);
        // The same test runs per minute within the chosen hour: a 14:20 start limits that hour to
        // 20..59, and a 09:45 end limits its hour to 0..45.
        int startMinute = targetCalendar.getTimeInMillis() >= startCalendar.getTimeInMillis() ? 0 : startCalendar.get(Calendar.MINUTE);
        targetCalendar.set(year, selectedMonth.getValue() - 1, selectedDay.getValue(), selectedHour.getValue(), 59);
        int endMinute = targetCalendar.getTimeInMillis() <= endCalendar.getTimeInMillis() ? 59 : endCalendar.get(Calendar.MINUTE);
        ArrayList<DateUnitItem> result = new ArrayList<>();
        for (int i = startMinute; i <= endMinute; i++) {
            result.add(new DateUnitItem(i, Calendar.MINUTE));
        }
        return result;
    }

    @Override
    public int[] toIndices(Calendar calendar) {
        // Each level is offset by the start value only while every higher level matches the start;
        // otherwise it is offset by its first value (0, or 1 for days). For example, start
        // 2023-11-15 10:30 and 2024-02-03 08:05 give [1, 1, 2, 8, 5].
        int count = getLevelCount();
        int[] indexes = new int[count];
        boolean lastTheSameYear;
        boolean lastTheSameMonth;
        boolean lastTheSameDay;
        boolean lastTheSameHour;

        //年
        if (count > 0) indexes[0] = calendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        //月
        lastTheSameYear = calendar.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR);
        if (count > 1) indexes[1] = calendar.get(Calendar.MONTH) - (lastTheSameYear ? startCalendar.get(Calendar.MONTH) : 0);
        //日
        lastTheSameMonth = lastTheSameYear && calendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH);
        if (count > 2) indexes[2] = calendar.get(Calendar.DAY_OF_MONTH) - (lastTheSameMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1);
        //时
        lastTheSameDay = lastTheSameMonth && calendar.get(Calendar.DAY_OF_MONTH) == startCalendar.get(Calendar.DAY_OF_MONTH);
        if (count > 3) indexes[3] = calendar.get(Calendar.HOUR_OF_DAY) - (lastTheSameDay ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0);
        //分
        lastTheSameHour = lastTheSameDay && calendar.get(Calendar.HOUR_OF_DAY) == startCalendar.get(Calendar.HOUR_OF_DAY);
        if (count > 4) indexes[4] = calendar.get(Calendar.MINUTE) - (lastTheSameHour ? startCalendar.get(Calendar.MINUTE) : 0);

        return indexes;
    }

    @Override
    public int getLevelCount() {
        // Five levels; toIndices sizes its array from this.
        return 5;
    }
}
