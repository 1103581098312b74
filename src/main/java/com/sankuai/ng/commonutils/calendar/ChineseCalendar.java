package com.sankuai.ng.commonutils.calendar;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 农历日期：one instant seen both as a Gregorian date and as a Chinese lunar date. getChinese gives
 * the Chinese text of a field: the weekday (Calendar.DAY_OF_WEEK) or one of the lunar fields
 * below. The lunar date is computed by the platform's ICU Chinese calendar.
 */
public final class ChineseCalendar {

    /** 农历年（数字） */
    public static final int CHINESE_YEAR = 801;
    /** 农历月，如 正月、闰四月、腊月 */
    public static final int CHINESE_MONTH = 802;
    /** 农历日，如 初一、十五、三十 */
    public static final int CHINESE_DATE = 803;
    /** 年的天干，如 甲 */
    public static final int CHINESE_HEAVENLY_STEM = 806;
    /** 年的地支，如 辰 */
    public static final int CHINESE_EARTHLY_BRANCH = 807;

    private static final String[] WEEK_NAMES = {"", "日", "一", "二", "三", "四", "五", "六"};
    private static final String[] MONTH_NAMES = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九",
            "十", "冬", "腊"};
    private static final String[] DATE_NAMES = {"", "初一", "初二", "初三", "初四", "初五", "初六", "初七",
            "初八", "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] STEM_NAMES = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCH_NAMES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉",
            "戌", "亥"};

    private final int dayOfWeek;
    private final int cycleYear;
    private final int lunarMonth;
    private final boolean leapMonth;
    private final int lunarDate;

    ChineseCalendar(long millis) {
        Calendar gregorian = Calendar.getInstance();
        gregorian.setTimeInMillis(millis);
        dayOfWeek = gregorian.get(Calendar.DAY_OF_WEEK);

        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar(
                android.icu.util.TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        lunar.setTimeInMillis(millis);
        // ICU numbers the years of each 60-year cycle 1..60, 1 being 甲子.
        cycleYear = lunar.get(android.icu.util.ChineseCalendar.YEAR);
        lunarMonth = lunar.get(android.icu.util.ChineseCalendar.MONTH) + 1;
        leapMonth = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
        lunarDate = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * Chinese text of the field; an unknown field gives "".
     */
    public String getChinese(int field) {
        switch (field) {
            case Calendar.DAY_OF_WEEK:
                return "星期" + WEEK_NAMES[dayOfWeek];
            case CHINESE_YEAR:
                return STEM_NAMES[(cycleYear - 1) % 10] + BRANCH_NAMES[(cycleYear - 1) % 12];
            case CHINESE_MONTH:
                return (leapMonth ? "闰" : "") + MONTH_NAMES[lunarMonth] + "月";
            case CHINESE_DATE:
                return DATE_NAMES[lunarDate];
            case CHINESE_HEAVENLY_STEM:
                return STEM_NAMES[(cycleYear - 1) % 10];
            case CHINESE_EARTHLY_BRANCH:
                return BRANCH_NAMES[(cycleYear - 1) % 12];
            default:
                return "";
        }
    }
}
