/*
 * Table-opening broadcast actions, each with a numeric type from 1 to 5 and a Chinese name, plus
 * linear lookups by type code or by name that return null on no match.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum BroadcastMessageActionEnum {

    /**
     * 普通开台
     */
    OPEN_TABLE_ORIGIN(1, "普通开台"),
    /**
     * 拼桌开台
     */
    OPEN_TABLE_SHARE(2, "拼桌开台"),
    /**
     * 联台开台
     */
    OPEN_TABLE_UNION(3, "联台开台"),
    /**
     * 锁台
     */
    OPEN_TABLE_LOCK(4, "锁台"),
    /**
     * 茶馆预定台被开台
     */
    OPEN_TABLE_TEA_BOOK(5, "茶馆预定开台"),;

    private Integer type;
    private String name;

    BroadcastMessageActionEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * The int argument is boxed for equals, so only the numeric code matters; codes outside 1 to 5
     * return null.
     */
    public static BroadcastMessageActionEnum getByType(int type) {
        for (BroadcastMessageActionEnum action : BroadcastMessageActionEnum.values()) {
            if (action.getType().equals(type)) {
                return action;
            }
        }
        return null;
    }
    /**
     * Takes the code as text and compares it with String.valueOf of each type, so "3" yields the
     * union-table name while "03" or null finds nothing.
     */
    public static String getName(String type) {
        for (BroadcastMessageActionEnum action : BroadcastMessageActionEnum.values()) {
            if (String.valueOf(action.getType()).equals(type)) {
                return action.getName();
            }
        }
        return null;
    }

    /**
     * Exact name match; unknown names return null.
     */
    public static Integer getType(String name) {
        for (BroadcastMessageActionEnum action : BroadcastMessageActionEnum.values()) {
            if (action.getName().equals(name)) {
                return action.getType();
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
