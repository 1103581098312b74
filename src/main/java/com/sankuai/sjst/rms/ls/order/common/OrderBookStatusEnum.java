/*
 * Reservation record statuses, with codes rising in steps of 100 and with display text. Static
 * lookups go by code or by text, and max orders two statuses by code.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 预订流水状态
 */
public enum OrderBookStatusEnum {

    /**
     * 预订成功
     */
    BOOK_START(100, "预订成功"),

    /**
     * 已完成
     */
    BOOK_DONE(200, "已完成"),

    /**
     * 预订取消
     */
    BOOK_CANCEL(300, "预订取消"),

    /**
     * 预订拒绝
     */
    BOOK_REJECT(400, "预订拒绝"),

    /**
     * 预订超时取消
     */
    BOOK_TIMEOUT_CANCEL(500, "预订超时取消");


    /**
     * Delegates to getByStatus, so null and unknown codes such as 150 are invalid.
     */
    public static boolean isValid(Integer data) {
        return getByStatus(data) != null ? true : false;
    }

    /**
     * 预订流水状态文案
     */
    private String name;

    /**
     * 预订流水状态枚举值
     */
    private Integer status;


    OrderBookStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderBookStatusEnum rebotOrderState : OrderBookStatusEnum.values()) {
            if (rebotOrderState.getStatus().equals(status)) {
                return rebotOrderState.name;
            }
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Exact text match; returns null when no constant has that text.
     */
    public static Integer getStatus(String name) {
        for (OrderBookStatusEnum rebotOrderState : OrderBookStatusEnum.values()) {
            if (rebotOrderState.getName().equals(name)) {
                return rebotOrderState.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return this.status;
    }

    public static OrderBookStatusEnum getByStatus(Integer status) {
        for (OrderBookStatusEnum rebotOrderState : OrderBookStatusEnum.values()) {
            if (rebotOrderState.getStatus().equals(status)) {
                return rebotOrderState;
            }
        }
        return null;
    }

    /**
     * Uses Integer.equals, so a null argument gives false rather than an exception.
     */
    public boolean isEqual(Integer status) {
        return this.status.equals(status);
    }

    /**
     * Picks the constant with the larger code and returns one on a tie: max(BOOK_START,
     * BOOK_CANCEL) gives BOOK_CANCEL because 100 < 300. A null argument throws
     * NullPointerException.
     */
    public static OrderBookStatusEnum max(OrderBookStatusEnum one, OrderBookStatusEnum other) {
        return one.getStatus() < other.getStatus() ? other: one;
    }

}
