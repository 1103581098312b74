/*
 * Names how an online payment is refunded: 0 for the default non-online case, 1 by the system, 2
 * by hand. The fields are final. Each static lookup scans values() in declaration order and
 * returns the first match or null, so a refund way converts to its name or constant and a name
 * converts back to its code.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description: 在线支付退款方式枚举
 */
public enum OrderPayRefundWayEnum {

    DEFAULT(0, "默认，非在线退款"),
    SYSTEM(1, "系统"),
    MANUAL(2, "人工"),;

    private final Integer refundWay;

    private final String name;

    OrderPayRefundWayEnum(Integer refundWay, String name){
        this.refundWay = refundWay;
        this.name = name;
    }

    public static String getName(Integer refundWay) {
        for (OrderPayRefundWayEnum oprwe:values()) {
            if (oprwe.getRefundWay().equals(refundWay)){
                return oprwe.getName();
            }
        }
        return null;
    }

    /**
     * Exact string match on the name, e.g. "人工" gives 2, while null or an unlisted label gives
     * null.
     */
    public static Integer getRefundWay(String name) {
        for (OrderPayRefundWayEnum oprwe:values()) {
            if (oprwe.getName().equals(name)){
                return oprwe.getRefundWay();
            }
        }
        return null;
    }

    public static OrderPayRefundWayEnum getByRefundWay(Integer refundWay) {
        for (OrderPayRefundWayEnum oprwe:values()) {
            if (oprwe.getRefundWay().equals(refundWay)){
                return oprwe;
            }
        }
        return null;
    }

    public Integer getRefundWay() {
        return refundWay;
    }

    public String getName() {
        return name;
    }
}
