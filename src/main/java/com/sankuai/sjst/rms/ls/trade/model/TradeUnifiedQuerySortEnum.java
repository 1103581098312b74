/*
 * Lists the sort keys for unified queries and turns a chosen numeric key and direction into a
 * sort-strategy string.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * 归集查询的排序特征
 *
 */
@Getter
public enum TradeUnifiedQuerySortEnum {

    ID(1, "id"),

    ORDER_TIME(2, "下单时间"),

    MAKE_STATUS(3, "制作状态");

    Integer code;

    String desc;

    TradeUnifiedQuerySortEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Appends the direction to the number as given, without checking it against the constants: (2,
     * true) gives "2_DESC", and null gives null.
     */
    public static String buildSortStrategy(Integer sort, boolean descending) {
        if (sort == null) {
            return null;
        }
        return descending ? sort + "_DESC" : sort + "_ASC";
    }

}
