/*
 * Maps order status codes to two display labels, showName and name. In-store statuses use the
 * 100–600 range and takeout statuses start at 1000, and findByStatus turns a code into a constant.
 */
package com.sankuai.sjst.rms.ls.order.index.client.enums;

public enum ResponseStatusEnum {

    DEFAULT(-1, "", ""),
    INSTORE_CREATED(100, "已创建", "已创建"),
    INSTORE_ORDERED(200, "制作中/已下单", "未结账"),
    INSTORE_SETTLED(300, "已完成", "已结账"),
    INSTORE_CHARGE_BACK(500, "已退单", "已退单"),
    INSTORE_CANCELED(600, "已退单", "已撤单"),
    INSTORE_TO_MADE(101, "待制作", "待制作"),

    WM_RECEIVED(1000, "待接单", "待接单"),
    WM_CONFIRMED(1100, "待制作", "待制作"),
    WM_PREPARING(1125, "制作中/已下单", "待出餐"),
    WM_WAIT_DELIVERY(1150, "制作完成/待取餐", "待配送/待自提"),
    WM_DELIVERING(1200, "配送中", "配送中"),
    WM_DELIVERED(1300, "已完成", "已送达"),
    WM_DONE(1400, "已完成", "已完成"),
    WM_CANCEL(1500, "已退单", "已取消"),
    WAIT_PLATFORM_REVIEW(1600, "待退款审核", "退款审核中"),
    PENDING_REFUND_REVIEW(1700, "待退款审核", "待退款审核"),
    ;

    private Integer status;

    private String showName;

    private String name;

    public Integer getStatus() {
        return status;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * Returns the label field, not the constant identifier that Enum.name() gives.
     * INSTORE_CHARGE_BACK and INSTORE_CANCELED share a showName but differ here.
     */
    public String getName() {
        return name;
    }

    ResponseStatusEnum(Integer status, String showName, String name) {
        this.status = status;
        this.showName = showName;
        this.name = name;
    }


    /**
     * Scans linearly, calling equals on each constant's non-null status, so a null or unknown code
     * such as 999 yields DEFAULT, while 1125 yields WM_PREPARING.
     */
    public static ResponseStatusEnum findByStatus(Integer status) {
        for (ResponseStatusEnum rse : values()) {
            if (rse.getStatus().equals(status)) {
                return rse;
            }
        }
        return DEFAULT;
    }


}
