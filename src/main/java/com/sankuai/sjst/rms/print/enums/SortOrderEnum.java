/*
 * Maps the numeric item sort setting to ordering by order time or by dish category; unmatched
 * codes fall back to TIME.
 */
package com.sankuai.sjst.rms.print.enums;

public enum SortOrderEnum {
    TIME(1, "按下单时间排序"),
    CATE(2, "按菜品分类排序");

    private int type;

    private String description;

    private SortOrderEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * For example 2 gives CATE, while 0 or 3 gives TIME, never null.
     */
    public static SortOrderEnum valueOf(int type) {
        for (SortOrderEnum soe : SortOrderEnum.values()) {
            if (soe.getType() == type) {
                return soe;
            }
        }

        return TIME;
    }
}
