/*
 * Maps order item status codes to constants through two lookups, one by the item status and one by
 * the order-center goods status. Both lookups fall back to ORDER when the input is null or matches
 * nothing, so they never return null. The Thrift codec carries the status value on the wire.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * @ClassName AcceptOrderItemStatusEnum
 * @Description AcceptOrderItemStatus 下单中菜品出现的状态
 **/
@ThriftEnum
public enum AcceptOrderItemStatusEnum {
    TEMP(1, 1, "暂存"),
    ORDER(2, 2, "下单"),
    CANCEL(3, 3, "退货"),
    ORDERCANCEL(5, 5, "退单退货");

    /**
     * Fallback returned by both lookups for null or unmatched input.
     */
    private static AcceptOrderItemStatusEnum DEFAULT = ORDER;

    private Integer status;

    private Integer orderCenterGoodsStatus;

    private String name;

    AcceptOrderItemStatusEnum(Integer status, Integer orderCenterGoodsStatus, String name) {
        this.status = status;
        this.orderCenterGoodsStatus = orderCenterGoodsStatus;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getOrderCenterGoodsStatus() {
        return orderCenterGoodsStatus;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans all constants in a linear pass and compares with equals. For example, 4 matches no
     * constant and returns ORDER. Every constant currently holds the same value in both fields, so
     * this method and getByStatus give the same answer for any input.
     */
    public static AcceptOrderItemStatusEnum getFromOrderCenterGoodsStatus(Integer orderCenterGoodsStatus) {
        if (orderCenterGoodsStatus != null) {
            for (AcceptOrderItemStatusEnum aoise : AcceptOrderItemStatusEnum.values()) {
                if (aoise.getOrderCenterGoodsStatus().equals(orderCenterGoodsStatus)) {
                    return aoise;
                }
            }
            return DEFAULT;
        } else {
            return DEFAULT;
        }
    }

    public static AcceptOrderItemStatusEnum getByStatus(Integer status) {
        if (status != null) {
            for (AcceptOrderItemStatusEnum aoise : AcceptOrderItemStatusEnum.values()) {
                if (aoise.getStatus().equals(status)) {
                    return aoise;
                }
            }
            return DEFAULT;
        }
        return DEFAULT;
    }

    /**
     * The Thrift codec serializes each constant as this int, which is the unboxed status.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return status;
    }
}
