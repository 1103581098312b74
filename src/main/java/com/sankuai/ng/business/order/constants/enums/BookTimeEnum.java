/*
 * Maps takeout booking-time filter labels to millisecond time windows. Each constant overrides
 * getBookStartTime and getBookEndTime, so callers get a [start, end] range straight from the
 * constant. getTimeBookEnum turns a display label back into its constant, and the range is then
 * read from that constant. Ranges are computed on each call from TimeManager2 or DateUtils, so
 * they move with the clock. The first and last windows are open-ended: one has start 0, the other
 * has end Long.MAX_VALUE.
 */
package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 外卖预定时间段枚举
 *
 */
public enum BookTimeEnum {
    /**
     * 60分钟之内
     */
    SIXTY_MINUTES("60分钟之内") {
        // The window starts at the current instant.
        @Override
        public long getBookStartTime() {
            return TimeManager2.getInstance().now();
        }

        // Reads the clock again rather than reusing the start, so start and end can be a few
        // milliseconds apart; 60 * 60 * 1000L = 3,600,000 ms is one hour ahead.
        @Override
        public long getBookEndTime() {
            return TimeManager2.getInstance().now() + 60 * 60 * 1000L;
        }
    },
    /**
     * 已过预订时间
     */
    OVER_BOOK_TIME("已过预订时间") {
        // Everything booked up to now counts as past, so the end is the current instant.
        @Override
        public long getBookEndTime() {
            return TimeManager2.getInstance().now();
        }

        // A start of 0 (epoch) makes the lower bound cover every earlier booking time.
        @Override
        public long getBookStartTime() {
            return 0;
        }
    },
    /**
     * 今天
     */
    TODAY("今天") {
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfToday();
        }

        @Override
        public long getBookEndTime() {
            return DateUtils.getEndOfToday();
        }
    },
    /**
     * 明天
     */
    TOMORROW("明天") {
        // Day offset 1 from getEndOfDayPlusDays is narrowed to that day's bounds with
        // getStartOfDay and getEndOfDay.
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfDay(DateUtils.getEndOfDayPlusDays(1));
        }

        @Override
        public long getBookEndTime() {
            return DateUtils.getEndOfDay(DateUtils.getEndOfDayPlusDays(1));
        }
    },
    /**
     * 后天
     */
    AFTER_TOMORROW("后天") {
        // Same pattern as TOMORROW, with day offset 2.
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfDay(DateUtils.getEndOfDayPlusDays(2));
        }

        @Override
        public long getBookEndTime() {
            return DateUtils.getEndOfDay(DateUtils.getEndOfDayPlusDays(2));
        }
    },
    /**
     * 第4天
     */
    FOURTH_DAY("第4天") {
        // Same pattern, with day offset 3.
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfDay(DateUtils.getEndOfDayPlusDays(3));
        }

        @Override
        public long getBookEndTime() {
            return DateUtils.getEndOfDay(DateUtils.getEndOfDayPlusDays(3));
        }
    },
    /**
     * 第5天
     */
    FIFTH_DAY("第5天") {
        // Same pattern, with day offset 4.
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfDay(DateUtils.getEndOfDayPlusDays(4));
        }

        @Override
        public long getBookEndTime() {
            return DateUtils.getEndOfDay(DateUtils.getEndOfDayPlusDays(4));
        }
    },
    /**
     * 第6天
     */
    SIXTH_DAY("第6天") {
        // Same pattern, with day offset 5.
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfDay(DateUtils.getEndOfDayPlusDays(5));
        }

        @Override
        public long getBookEndTime() {
            return DateUtils.getEndOfDay(DateUtils.getEndOfDayPlusDays(5));
        }
    },
    /**
     * 7天后
     */
    SEVEN_DAY_LATER("7天后") {
        // Starts at day offset 6, so this window begins right after SIXTH_DAY's day.
        @Override
        public long getBookStartTime() {
            return DateUtils.getStartOfDay(DateUtils.getEndOfDayPlusDays(6));
        }

        // Long.MAX_VALUE leaves the window unbounded, covering every later booking.
        @Override
        public long getBookEndTime() {
            return Long.MAX_VALUE;
        }
    };

    BookTimeEnum(String name) {
        this.name = name;
    }

    /**
     * The display label; getTimeBookEnum uses it as the lookup key.
     */
    private String name;

    public String getName() {
        return name;
    }

    public abstract long getBookStartTime();

    public abstract long getBookEndTime();

    /**
     * Null or empty input throws IllegalArgumentException. Otherwise the first constant whose
     * label equals name exactly is returned, for example "明天" gives TOMORROW. An unknown label
     * returns null, so callers must check the result.
     */
    public static BookTimeEnum getTimeBookEnum(String name) {
        if (StringUtils.isEmpty(name)) {
            throw new IllegalArgumentException("name is null,please check it");
        }
        for (BookTimeEnum bte : BookTimeEnum.values()) {
            if (StringUtils.contentEquals(bte.getName(), name)) {
                return bte;
            }
        }
        return null;
    }
}
