/*
 * Maps an order-item status code, or the matching goods-status code from an order center, to one
 * of four constants. Both lookups scan values() in order and fall back to ORDER when the input is
 * null or unmatched.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

public enum AcceptOrderItemStatusEnum {
    TEMP(1, 1, "暂存"),
    ORDER(2, 2, "下单"),
    CANCEL(3, 3, "退货"),
    ORDERCANCEL(5, 5, "退单退货");

    /**
     * Fallback for both lookups; for example, getByStatus(4) matches no constant and returns
     * ORDER.
     */
    private static AcceptOrderItemStatusEnum DEFAULT = AcceptOrderItemStatusEnum.ORDER;

    private Integer status;
    private Integer orderCenterGoodsStatus;
    private String name;


    public static AcceptOrderItemStatusEnum getFromOrderCenterGoodsStatus(Integer orderCenterGoodsStatus) {
        if (orderCenterGoodsStatus == null) {
            return DEFAULT;
        }
        for (AcceptOrderItemStatusEnum item : values()) {
            // Integer.equals compares by value. Each constant's two codes are equal, so both
            // lookups give the same constant for the same number.
            if (item.getOrderCenterGoodsStatus().equals(orderCenterGoodsStatus)) {
                return item;
            }
        }
        return DEFAULT;
    }

    public static AcceptOrderItemStatusEnum getByStatus(Integer status) {
        if (status == null) {
            return DEFAULT;
        }
        for (AcceptOrderItemStatusEnum item : values()) {
            if (item.getStatus().equals(status)) {
                return item;
            }
        }
        return DEFAULT;
    }

    /**
     * Unboxes status. Every constant passes a non-null code, so this cannot throw.
     */
    public int getEnumValue() {
        return this.status;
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

    AcceptOrderItemStatusEnum(Integer status, Integer orderCenterGoodsStatus, String name) {
        this.status = status;
        this.orderCenterGoodsStatus = orderCenterGoodsStatus;
        this.name = name;
    }

}
