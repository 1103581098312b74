/*
 * Table kinds, each carrying a fixed integer id used for lookup.
 */
package com.sankuai.ng.business.table.common.emum;

public enum TableTypeEnum {
    DINNER(1),
    UNION(2),
    DINNER_RESERVATION(3),
    BANQUET(4);

    private final int id;

    TableTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * 根据ID获取枚举实例
     */
    public static TableTypeEnum fromId(int id) {
        // Linear scan over values(); an id with no match, such as 0 or 5, yields null, so callers
        // must check for it.
        for (TableTypeEnum type : TableTypeEnum.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return null;
    }


}
