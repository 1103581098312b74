/*
 * Pickup state of an order: waiting (0), all picked up (1) or partly picked up (2).
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 订单取餐枚举
 */
public enum OrderPickupEnum {
    WAIT_PICKUP(0, "待取餐"),
    ALL_PICKUP(1, "已取餐"),
    PART_PICKUP(2, "部分取餐");
    private Integer code;
    private String desc;

    OrderPickupEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code equals status. The explicit null check returns null for a
     * null status, as does any code outside 0 to 2.
     */
    public static OrderPickupEnum parsePickupStatusEnum(Integer status) {
        for (OrderPickupEnum ope : values()) {
            if (status != null && status.equals(ope.code)) {
                return ope;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
