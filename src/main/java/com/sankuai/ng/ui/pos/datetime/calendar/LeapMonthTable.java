/*
 * Maps a year number to the month number of its lunar leap month, covering 74 years from 1900 to
 * 2099. The map is filled once in the static initializer and afterwards only read through
 * getLeapMonth, so lookups need no setup call.
 */
package com.sankuai.ng.ui.pos.datetime.calendar;

import java.util.HashMap;
import java.util.Map;

/**
 * 农历闰月表：年份 -> 闰月
 */
public final class LeapMonthTable {

    /**
     * The key is the year and the value is the leap month number. A year without a leap month has
     * no key at all, rather than a zero value.
     */
    private static final Map<Integer, Integer> LEAP_MONTHS = new HashMap<>();

    static {
        // Insertion order does not matter because HashMap keeps no order, and a repeated year
        // would overwrite the earlier value.
        LEAP_MONTHS.put(1900, 8);
        LEAP_MONTHS.put(1903, 5);
        LEAP_MONTHS.put(1906, 4);
        LEAP_MONTHS.put(1909, 2);
        LEAP_MONTHS.put(1911, 6);
        LEAP_MONTHS.put(1914, 5);
        LEAP_MONTHS.put(1917, 2);
        LEAP_MONTHS.put(1919, 7);
        LEAP_MONTHS.put(1922, 5);
        LEAP_MONTHS.put(1925, 4);
        LEAP_MONTHS.put(1928, 2);
        LEAP_MONTHS.put(1930, 6);
        LEAP_MONTHS.put(1933, 5);
        LEAP_MONTHS.put(1936, 3);
        LEAP_MONTHS.put(1938, 7);
        LEAP_MONTHS.put(1941, 6);
        LEAP_MONTHS.put(1944, 4);
        LEAP_MONTHS.put(1947, 2);
        LEAP_MONTHS.put(1949, 7);
        LEAP_MONTHS.put(1952, 5);
        LEAP_MONTHS.put(1955, 3);
        LEAP_MONTHS.put(1957, 8);
        LEAP_MONTHS.put(1960, 6);
        LEAP_MONTHS.put(1963, 4);
        LEAP_MONTHS.put(1966, 3);
        LEAP_MONTHS.put(1968, 7);
        LEAP_MONTHS.put(1971, 5);
        LEAP_MONTHS.put(1974, 4);
        LEAP_MONTHS.put(1976, 8);
        LEAP_MONTHS.put(1979, 6);
        LEAP_MONTHS.put(1982, 4);
        LEAP_MONTHS.put(1984, 10);
        LEAP_MONTHS.put(1987, 6);
        LEAP_MONTHS.put(1990, 5);
        LEAP_MONTHS.put(1993, 3);
        LEAP_MONTHS.put(1995, 8);
        LEAP_MONTHS.put(1998, 5);
        LEAP_MONTHS.put(2001, 4);
        LEAP_MONTHS.put(2004, 2);
        LEAP_MONTHS.put(2006, 7);
        LEAP_MONTHS.put(2009, 5);
        LEAP_MONTHS.put(2012, 4);
        LEAP_MONTHS.put(2014, 9);
        LEAP_MONTHS.put(2017, 6);
        LEAP_MONTHS.put(2020, 4);
        LEAP_MONTHS.put(2023, 2);
        LEAP_MONTHS.put(2025, 6);
        LEAP_MONTHS.put(2028, 5);
        LEAP_MONTHS.put(2031, 3);
        LEAP_MONTHS.put(2033, 11);
        LEAP_MONTHS.put(2036, 6);
        LEAP_MONTHS.put(2039, 5);
        LEAP_MONTHS.put(2042, 2);
        LEAP_MONTHS.put(2044, 7);
        LEAP_MONTHS.put(2047, 5);
        LEAP_MONTHS.put(2050, 3);
        LEAP_MONTHS.put(2052, 8);
        LEAP_MONTHS.put(2055, 6);
        LEAP_MONTHS.put(2058, 4);
        LEAP_MONTHS.put(2061, 3);
        LEAP_MONTHS.put(2063, 7);
        LEAP_MONTHS.put(2066, 5);
        LEAP_MONTHS.put(2069, 4);
        LEAP_MONTHS.put(2071, 8);
        LEAP_MONTHS.put(2074, 6);
        LEAP_MONTHS.put(2077, 4);
        LEAP_MONTHS.put(2080, 3);
        LEAP_MONTHS.put(2082, 7);
        LEAP_MONTHS.put(2085, 5);
        LEAP_MONTHS.put(2088, 4);
        LEAP_MONTHS.put(2090, 8);
        LEAP_MONTHS.put(2093, 6);
        LEAP_MONTHS.put(2096, 4);
        LEAP_MONTHS.put(2099, 2);
    }

    private LeapMonthTable() {
    }

    /**
     * Returns null for any year missing from the table, so a caller must null-check before
     * unboxing to int. For example, 2023 gives 2, while 2024, 1899 and 2100 all give null.
     */
    public static Integer getLeapMonth(int year) {
        return LEAP_MONTHS.get(year);
    }
}
