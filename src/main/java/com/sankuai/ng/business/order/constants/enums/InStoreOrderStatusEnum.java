/*
 * Status set for in-store order filters. Most entries copy their code and label from the shared
 * OrderStatusEnum, so those values follow that enum. UNKNOWN (-1, all states) and REFUND_REVIEW
 * (-2) are local codes below every copied status. Static lookups go both ways between code and
 * label and return null on a miss, and max picks the constant with the larger code.
 */
package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

public enum InStoreOrderStatusEnum {
    UNKNOWN(-1, "全部状态"),
    CREATED(OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.CREATED.getName()),
    ORDERED(OrderStatusEnum.ORDERED.getStatus(), OrderStatusEnum.ORDERED.getName()),
    SETTLED(OrderStatusEnum.SETTLED.getStatus(), OrderStatusEnum.SETTLED.getName()),
    CHARGE_BACK(OrderStatusEnum.CHARGE_BACK.getStatus(), OrderStatusEnum.CHARGE_BACK.getName()),
    CANCELED(OrderStatusEnum.CANCELED.getStatus(), OrderStatusEnum.CANCELED.getName()),
    TO_MADE(OrderStatusEnum.TO_MADE.getStatus(), OrderStatusEnum.TO_MADE.getName()),
    REFUND_REVIEW(-2, "待退款审核")
    ;

    private String name;
    private Integer status;

    InStoreOrderStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    /**
     * Scans for a matching code; a null or unlisted status returns null, not an empty string.
     */
    public static String getName(Integer status) {
        for (InStoreOrderStatusEnum item : InStoreOrderStatusEnum.values()) {
            if (item.getStatus().equals(status)) {
                return item.getName();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Label lookup uses exact equals; an unmatched or null name returns null.
     */
    public static Integer getStatus(String name) {
        for (InStoreOrderStatusEnum item : InStoreOrderStatusEnum.values()) {
            if (item.getName().equals(name)) {
                return item.getStatus();
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Same scan as getName(Integer) but returns the constant, or null if none matches.
     */
    public static InStoreOrderStatusEnum getByStatus(Integer status) {
        for (InStoreOrderStatusEnum item : InStoreOrderStatusEnum.values()) {
            if (item.getStatus().equals(status)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Compares by value with equals; a null orderStatus gives false.
     */
    public boolean isEqual(Integer orderStatus) {
        return this.status.equals(orderStatus);
    }

    /**
     * 选择更大的枚举
     */
    public static InStoreOrderStatusEnum max(InStoreOrderStatusEnum item1, InStoreOrderStatusEnum item2) {
        // Compares unboxed codes, so neither argument may be null. Ties return item1, and
        // max(UNKNOWN, REFUND_REVIEW) returns UNKNOWN because -1 > -2.
        return item1.getStatus() < item2.getStatus() ? item2 : item1;
    }
}
