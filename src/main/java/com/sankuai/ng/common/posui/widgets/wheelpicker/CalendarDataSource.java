/*
 * Supplies year, month, day and hour lists for the wheel picker, bounded by a start and an end
 * instant held as Calendars. Each level is full-range except where the selected path matches the
 * start or end, where it is trimmed to begin at the start value or stop at the end value. Month
 * items carry 1-based values, so comparisons with Calendar.MONTH subtract one. toIndices maps a
 * Calendar to wheel positions using the same trimming, so its result lines up with the lists these
 * methods return.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 日历数据源。按年、月、日、时分级，可以设置是否以2位数字显示年份
 */

public class CalendarDataSource extends BaseWheelDataSource<DateUnitItem> {
    private Calendar startDate; // 开始时间
    private Calendar endDate; // 结束时间
    private int levelCount; // 层级

    private boolean shortYear; // 是否是2位的年

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * Throws when from is later than to; both instants are read in the default time zone, and
     * levelCount is stored as given without range checks.
     */
    public CalendarDataSource(long fromInMills, long toInMills, int levelCount) {
        if (fromInMills > toInMills) {
            throw new IllegalArgumentException("from year should less than or equal to to year");
        }

        startDate = Calendar.getInstance();
        startDate.setTimeInMillis(fromInMills);

        endDate = Calendar.getInstance();
        endDate.setTimeInMillis(toInMills);

        this.levelCount = levelCount;
    }

    public void setShortYear(boolean shortYear) {
        this.shortYear = shortYear;
    }

    @Override
    public ArrayList<DateUnitItem> getRootItems() {
        // Years run from the start year through the end year inclusive, so equal years give a
        // single item.
        int from = startDate.get(Calendar.YEAR);
        int to = endDate.get(Calendar.YEAR);

        ArrayList<DateUnitItem> yearItems = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            DateUnitItem year = new DateUnitItem(i, Calendar.YEAR, shortYear);
            yearItems.add(year);
        }

        return yearItems;
    }

    @Override
    public ArrayList<DateUnitItem> getChildItems(DateUnitItem parent) {
        // Months are 1 to 12, narrowed at the boundary years; a start in Calendar.MONTH 2 gives
        // months 3 through 12 in the start year, and a year that is both start and end is trimmed
        // at both ends.
        int from = 1;
        if (parent.getValue() == startDate.get(Calendar.YEAR)) {
            from = startDate.get(Calendar.MONTH) + 1;
        }
        int to = 12;
        if (parent.getValue() == endDate.get(Calendar.YEAR)) {
            to = endDate.get(Calendar.MONTH) + 1;
        }

        ArrayList<DateUnitItem> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            DateUnitItem year = new DateUnitItem(i, DateUnitItem.MONTH, shortYear);
            items.add(year);
        }
        return items;
    }

    @Override
    public ArrayList<DateUnitItem> getItemsByPath2(DateUnitItem parent1, DateUnitItem parent2) {
        ArrayList<DateUnitItem> items = new ArrayList<>();

        int daysInMonth = getDaysInMonth(parent1, parent2);
        int from = 1;
        // Only the start year and month raise the first day, e.g. a start on the 15th gives days
        // 15 through the month length.
        if (parent1.getValue() == startDate.get(Calendar.YEAR)
                && startDate.get(Calendar.MONTH) == parent2.getValue() - 1) {
            from = startDate.get(Calendar.DATE);
        }
        int to = daysInMonth;
        if (parent1.getValue() == endDate.get(Calendar.YEAR)
                && endDate.get(Calendar.MONTH) == parent2.getValue() - 1) {
            to = endDate.get(Calendar.DAY_OF_MONTH);
        }

        for (int i = from; i <= to; i++) {
            DateUnitItem year = new DateUnitItem(i, Calendar.DATE, shortYear);
            items.add(year);
        }

        return items;
    }

    /**
     * Returns 31 for months 1, 3, 5, 7, 8, 10 and 12, 28 or 29 for month 2 by the leap rule, and
     * 30 for every other value.
     */
    private int getDaysInMonth(DateUnitItem parent1, DateUnitItem parent2) {
        int daysInMonth = 30;
        switch (parent2.getValue()) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            case 2:
                daysInMonth = isLeapYear(parent1.getValue()) ? 29 : 28;
                break;
        }

        return daysInMonth;
    }

    @Override
    public ArrayList<DateUnitItem> getItemsByPath3(DateUnitItem parent1, DateUnitItem parent2,
            DateUnitItem parent3) {
        // clear() zeroes every field, so date is midnight of the selected day; it is earlier than
        // the start only on the start's own day or before.
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(parent1.getValue(), parent2.getValue() - 1, parent3.getValue());

        int from = 0;
        // For a start at 09:30, midnight of that day is earlier, so hours begin at 9; on any later
        // day midnight is not earlier and hours begin at 0.
        if (date.getTimeInMillis() < startDate.getTimeInMillis()) {
            from = startDate.get(Calendar.HOUR_OF_DAY);
        }
        int to = 23;
        // The end hour caps the list only on the exact end day.
        if (parent1.getValue() == endDate.get(Calendar.YEAR)
                && parent2.getValue() - 1 == endDate.get(Calendar.MONTH)
                && parent3.getValue() == endDate.get(Calendar.DATE)) {
            to = endDate.get(Calendar.HOUR_OF_DAY);
        }

        ArrayList<DateUnitItem> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            DateUnitItem year = new DateUnitItem(i, DateUnitItem.HOUR, shortYear);
            items.add(year);
        }

        return items;
    }

    private boolean isLeapYear(int year) {
        // Gregorian rule: 1900 is not a leap year, while 2000 is.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    @Override
    public int getLevelCount() {
        return levelCount;
    }

    /**
     * Each index is the position within the list that level would show, so a level trimmed at the
     * start is offset by the start value. If the start is in Calendar.MONTH 2 and calendar is May
     * of the same year, indices[1] is 4 - 2 = 2, which is May's position in 3..12. Levels past the
     * fourth stay 0, and values outside the range are clamped by the picker when applied.
     */
    public int[] toIndices(Calendar calendar) {
        int[] indices = new int[levelCount];

        int sameYear = 0;
        int sameMonth = 0;
        int sameDate = 0;

        if (levelCount > 0) {
            indices[0] = calendar.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
            sameYear = calendar.get(Calendar.YEAR) == startDate.get(Calendar.YEAR) ? 1 : 0;
        }
        if (levelCount > 1) {
            indices[1] = calendar.get(Calendar.MONTH) - (sameYear == 1 ? startDate.get(Calendar.MONTH) : 0);
        }
        // A matching month only counts inside the start year, and a matching day only inside that
        // month, so the day and hour offsets apply solely along the start path.
        if (sameYear == 1 && calendar.get(Calendar.MONTH) == startDate.get(Calendar.MONTH)) {
            sameMonth = 1;
        }
        if (levelCount > 2) {
            indices[2] = calendar.get(Calendar.DATE) - (sameMonth == 1 ? startDate.get(Calendar.DATE) : 1);
        }
        if (sameMonth == 1 && calendar.get(Calendar.DATE) == startDate.get(Calendar.DATE)) {
            sameDate = 1;
        }
        if (levelCount > 3) {
            indices[3] =
                    calendar.get(Calendar.HOUR_OF_DAY) - (sameDate == 1 ? startDate.get(Calendar.HOUR_OF_DAY) : 0);
        }

        return indices;
    }
}
