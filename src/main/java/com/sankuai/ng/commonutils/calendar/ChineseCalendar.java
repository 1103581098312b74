package com.sankuai.ng.commonutils.calendar;

/**
 * 农历日期：one instant seen both as a Gregorian date and as a Chinese lunar date. getChinese gives
 * the Chinese text of a field: the weekday (Calendar.DAY_OF_WEEK) or one of the lunar fields
 * below; the lunar date and its texts come from the date-time widget's ChineseCalendar.
 */
public final class ChineseCalendar {

    /** 农历年（干支） */
    public static final int CHINESE_YEAR = 801;
    /** 农历月，如 正月、闰四月、腊月 */
    public static final int CHINESE_MONTH = 802;
    /** 农历日，如 初一、十五、三十 */
    public static final int CHINESE_DATE = 803;
    /** 年的天干，如 甲 */
    public static final int CHINESE_HEAVENLY_STEM = 806;
    /** 年的地支，如 辰 */
    public static final int CHINESE_EARTHLY_BRANCH = 807;

    private final com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar calendar =
            new com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar();

    ChineseCalendar(long millis) {
        calendar.setTimeInMillis(millis);
    }

    /**
     * Chinese text of the field; the year is its stem and branch (甲辰), an unknown field gives "".
     */
    public String getChinese(int field) {
        if (field == CHINESE_YEAR) {
            return calendar.getChinese(CHINESE_HEAVENLY_STEM) + calendar.getChinese(CHINESE_EARTHLY_BRANCH);
        }
        return calendar.getChinese(field);
    }
}
