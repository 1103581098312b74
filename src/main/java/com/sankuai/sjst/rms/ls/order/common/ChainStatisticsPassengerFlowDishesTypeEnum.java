/*
 * Switch for counting passenger-flow dishes in chain statistics, with type 1 for on and 2 for off.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

/**
 * 连锁统计客流菜开关类型枚举
 **/
@Getter
public enum ChainStatisticsPassengerFlowDishesTypeEnum {

    PASSENGER_FLOW_DISHES_ON(1, "统计客流菜-开"),
    PASSENGER_FLOW_DISHES_OFF(2, "统计客流菜-关");

    private String name;
    private Integer type;

    ChainStatisticsPassengerFlowDishesTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Scans the constants and returns null for a null or unknown type instead of throwing.
     */
    public static ChainStatisticsPassengerFlowDishesTypeEnum getEnumByType(Integer type) {
        for (ChainStatisticsPassengerFlowDishesTypeEnum typeEnum : ChainStatisticsPassengerFlowDishesTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }
}
