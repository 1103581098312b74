package com.sankuai.ng.ui.pos.datetime.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 农历日历：a GregorianCalendar that also reads and writes the Chinese lunar date through the
 * extra fields below. get/set/add take these fields like the Gregorian ones; a leap month is the
 * negative of its month number (闰四月 = -4). The lunar date is converted by the platform's ICU
 * Chinese calendar; the time of day is kept when a lunar field is set.
 */
public class ChineseCalendar extends GregorianCalendar {

    /** 农历年（与公历年同号，如 2024 年春节起为 2024） */
    public static final int CHINESE_YEAR = 801;
    /** 农历月（1..12，闰月为负） */
    public static final int CHINESE_MONTH = 802;
    /** 农历日（1..30） */
    public static final int CHINESE_DATE = 803;
    /** 节（文本字段，未计算，取空） */
    public static final int CHINESE_SECTIONAL_TERM = 804;
    /** 气（文本字段，未计算，取空） */
    public static final int CHINESE_PRINCIPLE_TERM = 805;
    /** 年的天干 */
    public static final int CHINESE_HEAVENLY_STEM = 806;
    /** 年的地支 */
    public static final int CHINESE_EARTHLY_BRANCH = 807;
    /** 生肖 */
    public static final int CHINESE_ZODIAC = 808;
    /** 节气或农历日：初一显示月名，其余显示日名 */
    public static final int CHINESE_TERM_OR_DATE = 888;

    /** ICU numbers Chinese years from 2637 BC: extended year = lunar year + 2637. */
    private static final int ICU_YEAR_OFFSET = 2637;

    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ZODIACS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DATE_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八",
            "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十", "廿一",
            "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public ChineseCalendar() {
        super();
    }

    public ChineseCalendar(Date date) {
        super();
        setTime(date);
    }

    public ChineseCalendar(Calendar calendar) {
        super(calendar.getTimeZone());
        setTimeInMillis(calendar.getTimeInMillis());
    }

    /**
     * @param isChinese true: y/m/d is a lunar date (m negative for a leap month); false: a
     *                  Gregorian date with m from 1 to 12
     */
    public ChineseCalendar(boolean isChinese, int y, int m, int d) {
        super();
        clear();
        if (isChinese) {
            setLunarDate(y, m, d);
        } else {
            super.set(y, m - 1, d);
        }
    }

    @Override
    public int get(int field) {
        switch (field) {
            case CHINESE_YEAR:
                return lunar().get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - ICU_YEAR_OFFSET;
            case CHINESE_MONTH: {
                android.icu.util.ChineseCalendar lunar = lunar();
                int month = lunar.get(android.icu.util.ChineseCalendar.MONTH) + 1;
                return lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month;
            }
            case CHINESE_DATE:
                return lunar().get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
            case CHINESE_HEAVENLY_STEM:
                return Math.floorMod(get(CHINESE_YEAR) - 4, 10);
            case CHINESE_EARTHLY_BRANCH:
            case CHINESE_ZODIAC:
                return Math.floorMod(get(CHINESE_YEAR) - 4, 12);
            case CHINESE_SECTIONAL_TERM:
            case CHINESE_PRINCIPLE_TERM:
            case CHINESE_TERM_OR_DATE:
                return 0;
            default:
                return super.get(field);
        }
    }

    @Override
    public void set(int field, int value) {
        switch (field) {
            case CHINESE_YEAR:
                setLunarDate(value, get(CHINESE_MONTH), get(CHINESE_DATE));
                break;
            case CHINESE_MONTH:
                setLunarDate(get(CHINESE_YEAR), value, get(CHINESE_DATE));
                break;
            case CHINESE_DATE:
                setLunarDate(get(CHINESE_YEAR), get(CHINESE_MONTH), value);
                break;
            default:
                super.set(field, value);
                break;
        }
    }

    @Override
    public void add(int field, int amount) {
        switch (field) {
            case CHINESE_DATE:
                super.add(Calendar.DATE, amount);
                break;
            case CHINESE_MONTH: {
                int year = get(CHINESE_YEAR);
                int month = get(CHINESE_MONTH);
                for (int i = 0; i < amount; i++) {
                    int next = nextChineseMonth(year, month);
                    if (next == 1) {
                        year++;
                    }
                    month = next;
                }
                for (int i = 0; i > amount; i--) {
                    month = previousChineseMonth(year, month);
                    if (month == 12 || month == -12) {
                        year--;
                    }
                }
                setLunarDate(year, month, get(CHINESE_DATE));
                break;
            }
            case CHINESE_YEAR:
                setLunarDate(get(CHINESE_YEAR) + amount, Math.abs(get(CHINESE_MONTH)), get(CHINESE_DATE));
                break;
            default:
                super.add(field, amount);
                break;
        }
    }

    /**
     * Chinese text of a lunar field or of DAY_OF_WEEK; any other field gives "".
     */
    public String getChinese(int field) {
        switch (field) {
            case CHINESE_YEAR:
                return getChinese(CHINESE_HEAVENLY_STEM) + getChinese(CHINESE_EARTHLY_BRANCH) + "年";
            case CHINESE_MONTH: {
                int month = get(CHINESE_MONTH);
                return (month < 0 ? "闰" : "") + MONTH_NAMES[Math.abs(month) - 1] + "月";
            }
            case CHINESE_DATE:
                return DATE_NAMES[get(CHINESE_DATE) - 1];
            case CHINESE_HEAVENLY_STEM:
                return STEMS[get(CHINESE_HEAVENLY_STEM)];
            case CHINESE_EARTHLY_BRANCH:
                return BRANCHES[get(CHINESE_EARTHLY_BRANCH)];
            case CHINESE_ZODIAC:
                return ZODIACS[get(CHINESE_ZODIAC)];
            case CHINESE_TERM_OR_DATE:
                return get(CHINESE_DATE) == 1 ? getChinese(CHINESE_MONTH) : getChinese(CHINESE_DATE);
            case Calendar.DAY_OF_WEEK:
                return "星期" + WEEK_NAMES[get(Calendar.DAY_OF_WEEK) - 1];
            default:
                return "";
        }
    }

    /**
     * 如 "甲辰年正月初一"
     */
    public String getChineseDateString() {
        return getChinese(CHINESE_YEAR) + getChinese(CHINESE_MONTH) + getChinese(CHINESE_DATE);
    }

    /**
     * The lunar month after the given one in that lunar year: the leap month follows its base
     * month (4 → -4 in a year with 闰四月), 12 wraps to 1.
     */
    public static int nextChineseMonth(int year, int month) {
        int base = Math.abs(month);
        Integer leap = LeapMonthTable.getLeapMonth(year);
        if (month > 0 && leap != null && leap == base) {
            return -base;
        }
        return base == 12 ? 1 : base + 1;
    }

    private static int previousChineseMonth(int year, int month) {
        if (month < 0) {
            return -month;
        }
        int prev = month == 1 ? 12 : month - 1;
        Integer leap = LeapMonthTable.getLeapMonth(month == 1 ? year - 1 : year);
        return leap != null && leap == prev ? -prev : prev;
    }

    private android.icu.util.ChineseCalendar lunar() {
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar(
                android.icu.util.TimeZone.getTimeZone(getTimeZone().getID()));
        lunar.setTimeInMillis(getTimeInMillis());
        return lunar;
    }

    /**
     * Moves to the given lunar date, keeping the time of day; a day past the month's end becomes
     * its last day.
     */
    private void setLunarDate(int year, int month, int date) {
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar(
                android.icu.util.TimeZone.getTimeZone(getTimeZone().getID()));
        lunar.clear();
        lunar.set(android.icu.util.ChineseCalendar.EXTENDED_YEAR, year + ICU_YEAR_OFFSET);
        lunar.set(android.icu.util.ChineseCalendar.MONTH, Math.abs(month) - 1);
        lunar.set(android.icu.util.ChineseCalendar.IS_LEAP_MONTH, month < 0 ? 1 : 0);
        lunar.set(android.icu.util.ChineseCalendar.DAY_OF_MONTH, 1);
        int last = lunar.getActualMaximum(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        lunar.set(android.icu.util.ChineseCalendar.DAY_OF_MONTH, Math.max(1, Math.min(date, last)));
        Calendar day = Calendar.getInstance(getTimeZone());
        day.setTimeInMillis(lunar.getTimeInMillis());
        super.set(Calendar.YEAR, day.get(Calendar.YEAR));
        super.set(Calendar.MONTH, day.get(Calendar.MONTH));
        super.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
    }
}
