/*
 * Defines order status codes with labels, lookups between code, label and constant, and helpers
 * that rank two statuses and split the statuses into final and non-final groups. Lookups scan
 * values() and return null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 订单状态枚举
 */
public enum OrderStatusEnum {

    CREATED(100, "已创建"),
    ORDERED(200, "未结账"),
    SETTLED(300, "已结账"),
    CHARGE_BACK(500, "已退单"),
    CANCELED(600, "已撤单"),

    /**
     * Code 101 lies numerically between CREATED and ORDERED, which affects the result of max
     * below.
     */
    TO_MADE(101, "待制作"),
    ;
    private String name;
    private Integer status;

    public static boolean isValid(Integer status){
        return getByStatus(status) != null;
    }

    OrderStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer type) {
        for (OrderStatusEnum orderStatusEnum : OrderStatusEnum.values()) {
            if (orderStatusEnum.getStatus().equals(type)) {
                return orderStatusEnum.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public static Integer getStatus(String name) {
        for (OrderStatusEnum orderStatusEnum : OrderStatusEnum.values()) {
            if (orderStatusEnum.getName().equals(name)) {
                return orderStatusEnum.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static OrderStatusEnum getByStatus(Integer status) {
        for (OrderStatusEnum orderStatusEnum : OrderStatusEnum.values()) {
            if (orderStatusEnum.getStatus().equals(status)) {
                return orderStatusEnum;
            }
        }
        return null;
    }

    /**
     * A null argument gives false.
     */
    public boolean isEqual(Integer status) {
        return this.status.equals(status);
    }

    /**
     * Picks the larger numeric code and returns n1 on a tie; both arguments must be non-null.
     * Example: max(TO_MADE, ORDERED) compares 101 with 200 and returns ORDERED.
     */
    public static OrderStatusEnum max(OrderStatusEnum n1, OrderStatusEnum n2) {
        return n1.getStatus() < n2.getStatus() ? n2 : n1;
    }

    /**
     * 是否已结单、退单或撤单
     *
     * @param status 订单状态
     * @return 是否已结单、退单或撤单
     */
    public static boolean ifFinalState(int status) {
        return SETTLED.getStatus() == status || CANCELED.getStatus() == status || CHARGE_BACK.getStatus() == status;
    }

    /**
     * Builds a new list of 100, 200 and 101 on each call; these are the codes that ifFinalState
     * does not count as final.
     */
    public static List<Integer> getNotFinalStatus(){
        return Lists.newArrayList(CREATED.getStatus(), ORDERED.getStatus(), TO_MADE.getStatus());
    }
}
