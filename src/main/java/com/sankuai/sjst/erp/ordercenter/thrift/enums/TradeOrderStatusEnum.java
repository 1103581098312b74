/*
 * Lists trade order statuses 100, 200, 500 and 600, each with a display name. getByStatus is the
 * core lookup, and isValid and getShowName build on it. includeStatus repeats the scan with
 * Spring's null-safe comparison and gives the same answer as isValid for these constants. Each
 * status has a setter, so the values can change at runtime.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

import org.springframework.util.ObjectUtils;

public enum TradeOrderStatusEnum {

    /**
     * 已下单
     */
    CREATED(100, "已下单"),

    /**
     * 已接单
     */
    ORDERED(200, "已接单"),

    /**
     * 接单失败
     */
    ORDERED_FAIL(500, "接单失败"),

    /**
     * 已取消
     */
    CANCELED(600, "已取消")
    ;


    private Integer status;

    private String showName;

    TradeOrderStatusEnum(Integer status, String showName) {
        this.status = status;
        this.showName = showName;
    }


    public Integer getStatus() {
        return status;
    }

    /**
     * setStatus and setShowName change the shared enum constant itself, so every later lookup,
     * including getByStatus, sees the new value across the whole JVM.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    public static TradeOrderStatusEnum getByStatus(Integer status) {
        for (TradeOrderStatusEnum tradeOrderStatusEnum : TradeOrderStatusEnum.values()) {
            if (tradeOrderStatusEnum.getStatus().equals(status)) {
                return tradeOrderStatusEnum;
            }
        }
        return null;
    }

    /**
     * Returns an empty string instead of null for an unknown or null status; getShowName(300)
     * gives "" and getShowName(600) gives "已取消".
     */
    public static String getShowName(Integer status) {
        TradeOrderStatusEnum tradeOrderStatusEnum = getByStatus(status);
        return tradeOrderStatusEnum == null ? "" : tradeOrderStatusEnum.getShowName();

    }

    /**
     * Checked case by case, this returns true for exactly the statuses getByStatus finds. A null
     * status is false because no constant holds a null status.
     */
    public static boolean includeStatus(Integer status) {
        for (TradeOrderStatusEnum tradeOrderStatusEnum : TradeOrderStatusEnum.values()) {
            if (ObjectUtils.nullSafeEquals(tradeOrderStatusEnum.getStatus(), status)) {
                return true;
            }
        }
        return false;
    }



}
