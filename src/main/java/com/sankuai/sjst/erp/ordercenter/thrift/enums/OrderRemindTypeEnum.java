/*
 * Types of customer reminder on an order: urging the merchant to accept (1) or to deliver (2).
 * Each static lookup scans values() and calls equals on the constant's side, so null or unknown
 * input yields null. isValid tests getByStatus for null, and isEqual checks one constant against a
 * raw status.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description 订单催促类型
 */
public enum OrderRemindTypeEnum {

    REMIND_ACCEPT(1,"催接单"),

    REMIND_DELIVERY(2,"催配送"),;

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    private String name;

    private Integer status;

    OrderRemindTypeEnum(Integer status, String name){
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderRemindTypeEnum orte:OrderRemindTypeEnum.values()) {
            if (orte.getStatus().equals(status)){
                return orte.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact match on the Chinese name, e.g. "催接单" gives 1.
     */
    public static Integer getStatus(String name) {
        for (OrderRemindTypeEnum orte:OrderRemindTypeEnum.values()) {
            if (orte.getName().equals(name)){
                return orte.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static OrderRemindTypeEnum getByStatus(Integer status) {
        for (OrderRemindTypeEnum orte:OrderRemindTypeEnum.values()) {
            if (orte.getStatus().equals(status)){
                return orte;
            }
        }
        return null;
    }

    /**
     * A null value gives false rather than throwing; for example, REMIND_DELIVERY.isEqual(2) is
     * true.
     */
    public boolean isEqual(Integer value) {
        return this.status.equals(value);
    }
}
