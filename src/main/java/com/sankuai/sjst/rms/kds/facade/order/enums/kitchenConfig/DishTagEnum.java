/*
 * Describes the corner badges a dish can carry (urge, added, package, wait-for-call). Each badge
 * has a numeric code, display text, sort rank and description, and a code can be converted back to
 * its badge.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import java.util.Objects;

/**
 * 菜品角标enums
 */

public enum DishTagEnum {
    URGE(1L, "催菜", 1, "催菜"),
    ADD(2L, "加菜", 2, "加菜"),
    PACKAGE(3L, "打包", 3, "打包"),
    WAIT_CALL(4L, "等叫", 4, "等叫"),
    ;
    public final static String PACKAGE_BACKGROUND_COLOR = "#FFE678";
    private final long   code;
    /**
     * 标签展示文案
     */
    private final String name;
    /**
     * Each constant sets this to the same value as its code, so sorting by either gives URGE, ADD,
     * PACKAGE, WAIT_CALL.
     */
    private final int    sortRank;
    /**
     * 标签描述
     */
    private final String desc;

    public long getCode() {
        return this.code;
    }

    public int getSortRank() {
        return this.sortRank;
    }

    public String getName() {
        return this.name;
    }

    DishTagEnum(long code, String name, int sortRank, String desc) {
        this.code = code;
        this.name = name;
        this.sortRank = sortRank;
        this.desc = desc;
    }

    /**
     * A null code returns null before the loop runs. Otherwise each primitive code is boxed to
     * Long for Objects.equals, so 5L or any other unlisted code also returns null.
     */
    public static DishTagEnum toDishTagEnum(Long code) {
        if (code == null) {
            return null;
        }
        for (DishTagEnum dte : DishTagEnum.values()) {
            if (Objects.equals(dte.getCode(), code)) {
                return dte;
            }
        }
        return null;
    }
}
