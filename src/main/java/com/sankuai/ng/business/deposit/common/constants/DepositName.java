/*
 * Maps deposit naming types 1 and 2 to their two display names, with lookups from either the int
 * type or the exact name text.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 订金名称
 **/
public enum DepositName {
    BOOK_NAME(1, "订金"),
    ORDER_NAME(2, "定金"),
    ;
    private int type;
    private String name;

    DepositName(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * 类型转换
     * @param type 类型
     * @return type对应的枚举
     */
    public static DepositName fromType(int type) {
        // Non-positive types return null before any scan: fromType(0) and fromType(-1) both return
        // null, and fromType(3) returns null after the scan finds no match.
        if (type <= 0) {
            return null;
        }
        DepositName[] depositNameSet = DepositName.values();
        for (DepositName name : depositNameSet){
            if (name.getType() == type) {
                return name;
            }
        }
        return null;
    }

    /**
     * 名称转换
     * @param name 名称
     * @return name对应的枚举
     */
    public static DepositName fromName(String name) {
        // A null or empty name returns null. Otherwise matching uses equals, which is exact, so
        // text with extra spaces or a different character returns null.
        if (name == null || name.isEmpty()) {
            return null;
        }
        DepositName depositName = null;
        for (DepositName item : DepositName.values()) {
            if (name.equals(item.getName())) {
                depositName = item;
                // Stops at the first match; the two names differ, so at most one can match.
                break;
            }
        }
        return depositName;
    }
}
