/*
 * Statuses of a booked table, plus a helper that keeps the to-dinner status once it has been
 * reached.
 */
package com.sankuai.sjst.rms.ls.table.common;

import java.util.Objects;

import lombok.Getter;

public enum BookTableStatus {
    BOOKING(1, "预订中"),
    CANCEL(2, "已撤销"),
    TO_DINNER(3, "转堂食");
    @Getter
    int type;
    String name;

    BookTableStatus(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * 转换类型
     * 保留已转堂食  或者是给定的默认值
     *
     * @param oldStatus
     * @param defaultStatus
     */
    public static int transferStatus(int oldStatus, int defaultStatus) {
        // getType is boxed and compared by value, so oldStatus 3 returns 3, while 1 or 2 returns
        // defaultStatus.
        if (Objects.equals(TO_DINNER.getType(), oldStatus)) {
            return oldStatus;
        }
        return defaultStatus;
    }
}
