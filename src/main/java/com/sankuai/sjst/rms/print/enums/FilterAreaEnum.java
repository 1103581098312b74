/*
 * Maps a numeric table-area filter code to one of two constants; any unknown code resolves to
 * NONE, meaning no area filtering.
 */
package com.sankuai.sjst.rms.print.enums;

public enum FilterAreaEnum {
    NONE(1, "桌台区域不进过滤"),
    FILTER(2, "桌台区域进行过滤");

    private int type;

    private String description;

    FilterAreaEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return this.type;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * For example 2 yields FILTER, while 0 or 3 yields NONE, never null.
     */
    public static FilterAreaEnum valueOf(int type) {
        for (FilterAreaEnum fae : FilterAreaEnum.values()) {
            if (fae.getType() == type) {
                return fae;
            }
        }

        return NONE;
    }
}
