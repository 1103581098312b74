/*
 * Request types for fetching orders: code 1 limits trade orders to unaccepted ones, and code 2
 * returns all of them. getByType scans values() and returns null on no match, and isValid wraps
 * it.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 获取订单的请求类型
 */
public enum MtOrderReqTypeEnum {
    UNACCEPT_ORDER(1, "只返回店内订单 + 未接单交易单"),
    ALL_ORDER(2, "返回店内订单+所有的交易订单");

    private Integer type;
    private String desc;

    MtOrderReqTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static MtOrderReqTypeEnum getByType(Integer type) {
        for (MtOrderReqTypeEnum morte : MtOrderReqTypeEnum.values()) {
            // equals is called on the constant's own code, so a null argument simply returns null.
            if (morte.type.equals(type)) {
                return morte;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean isValid(Integer type){
        return getByType(type) != null;
    }

}
