/*
 * Delivery-order status codes with labels; codes rise in progress order, from 1000 for waiting to
 * 1500 for canceled.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum GroupDeliveryStatusEnum {
    WAIT_ORDER(1000, "待接单"),
    WAIT_COOK(1100, "待制作"),
    WAIT_MEAL(1125, "待出餐"),
    WAIT_DELIVERY(1150, "待配送"),
    DELIVERING(1200, "配送中"),
    ARRIVED(1300, "已送达"),
    COMPLETED(1400, "已完成"),
    CANCELED(1500, "已取消"),
    ;

    private String name;
    private Integer status;

    GroupDeliveryStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }


    /**
     * Does a linear scan with equals on the boxed code; a null or unlisted status, for example
     * 1050, returns null.
     */
    public static GroupDeliveryStatusEnum getByStatus(Integer status) {
        for (GroupDeliveryStatusEnum item : GroupDeliveryStatusEnum.values()) {
            if (item.getStatus().equals(status)) {
                return item;
            }
        }
        return null;
    }

}
