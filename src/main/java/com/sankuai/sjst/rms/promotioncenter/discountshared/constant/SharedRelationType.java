/*
 * Relation codes between discount components: 0 to 3 cover coexist and exclusive combinations at
 * order and item level, and 99 means no relation, looked up by code through a map filled once in a
 * static initializer.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 优惠组件之间的互斥关系枚举
 */
public enum SharedRelationType {

    ORDER_COEXIST_GOODS_DEFAULT(0, "订单同享，菜品默认"),
    ORDER_UNIQUE(1, "订单互斥"),
    ORDER_COEXIST_GOODS_UNIQUE(2, "菜品互斥"),
    COEXIST(3, "同享"),

    NO_RELATION(99, "无关系"),

    ;

    private static Map<Integer, SharedRelationType> VALUE_MAP = new HashMap<>();

    static {
        for (SharedRelationType mode : SharedRelationType.values()) {
            VALUE_MAP.put(mode.getValue(), mode);
        }
    }

    private int value;

    private String title;

    SharedRelationType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns null for codes with no constant, such as 4 through 98.
     */
    public static SharedRelationType valueOf(int value) {
        return VALUE_MAP.get(value);
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
