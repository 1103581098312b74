/*
 * Selects which related data to load along with an order. Each constant pairs a string key with a
 * description, and only the key has a getter.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 多类型获取订单枚举
 */
public enum OrderInfoTypeEnum {
    TABLE("table", "获取订单关联的桌台信息"),
    ITEM("item", "获取订单关联的菜品信息"),
    PAY("pay", "获取订单关联的桌台信息"),
    CAMPAIGN("campaign", "获取订单关联的桌台信息"),
    INVOICE("invoice", "获取订单关联的桌台信息"),
    VIP("vip", "获取订单关联的桌台信息"),
    DC("dc", "获取关联的点餐订单id"),
    STATUS_LOG("statusLog", "获取关联的操作日志"),
    REFUND_REL("refundRel", "获取关联的原订单");

    private String type;
    private String desc;

    OrderInfoTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the key exactly as declared, for example "statusLog" for STATUS_LOG.
     */
    public String getType() {
        return type;
    }
}
