/*
 * Describes where an item came from through a type code and, for delivery platforms, a delivery
 * source type; the in-store POS entry has none. A lookup resolves an entry from the delivery
 * source type.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import java.util.Objects;

/**
 * 商品来源枚举
 */
public enum ItemSourceEnum {
    POS(1, null, "店内"),
    MT(2, 1, "美团外卖"),
    ELE(3, 2, "饿了么"),
    /**
     * Shares type 2 with MT but has a different wmSourceType, so the type alone does not identify
     * a single entry.
     */
    PHF(2, 3, "拼好饭"),
    ;

    private int type;
    /**
     * 外卖来源类型
     */
    private Integer wmSourceType;
    private String name;

    ItemSourceEnum(int type, Integer wmSourceType, String name) {
        this.type = type;
        this.wmSourceType = wmSourceType;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public Integer getWmSourceType() {
        return wmSourceType;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches on wmSourceType after boxing the argument, and POS's null never matches. For
     * example, from(3) returns PHF and from(0) returns null.
     */
    public static ItemSourceEnum from(int wmSourceType) {
        for (ItemSourceEnum value : ItemSourceEnum.values()) {
            if (Objects.equals(value.wmSourceType, wmSourceType)) {
                return value;
            }
        }
        return null;
    }
}
