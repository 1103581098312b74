/*
 * Maps the occupancy states 0 and 1 to display text. Static lookups by code or by text scan
 * values() and return null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 占座状态
 */
public enum OccupyStatusEnum {

    /**
     * 未取单
     */
    DEPOSIT(0, "未取单"),

    /**
     * 已取单
     */
    TAKEOUT(1, "已取单");

    /**
     * 占座状态枚举值
     */
    private Integer type;/**
     * 占座状态对应文案
     */
    private String name;

    /**
     * 构建方法
     * @param type 占座状态枚举值
     * @param name 占座状态对应文案
     */
    OccupyStatusEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * 是否合法的类型
     * @param type 状态枚举值
     * @return 是否合法
     */
    public static boolean isValid(Integer type) {
        // Valid means getByType finds a constant, so null and any code other than 0 or 1 are
        // invalid.
        return getByType(type) != null;
    }


    /**
     * Overloads the instance getName(). A null code matches nothing because Integer.equals(null)
     * is false, so null is returned.
     */
    public static String getName(Integer type) {
        for (OccupyStatusEnum occupyStatusEnum : OccupyStatusEnum.values()) {
            if (occupyStatusEnum.getType().equals(type)) {
                return occupyStatusEnum.name;
            }
        }
        return null;
    }

    /**
     * Matches text exactly, so getType("已取单") returns 1, and any other text returns null.
     */
    public static Integer getType(String name) {
        for (OccupyStatusEnum occupyStatusEnum : OccupyStatusEnum.values()) {
            if (occupyStatusEnum.getName().equals(name)) {
                return occupyStatusEnum.type;
            }
        }
        return null;
    }

    public static OccupyStatusEnum getByType(Integer type) {
        for (OccupyStatusEnum occupyStatusEnum : OccupyStatusEnum.values()) {
            if (occupyStatusEnum.getType().equals(type)) {
                return occupyStatusEnum;
            }
        }
        return null;
    }

    /**
     * 获取占座状态枚举值
     * @return 占座状态枚举值
     */
    public Integer getType() {
        return type;
    }

    /**
     * 获取占座状态对应文案
     * @return 占座状态对应文案
     */
    public String getName() {
        return name;
    }

}
