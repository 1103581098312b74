/*
 * Enumerates business-level order statuses used by order queries, codes 0 to 7, each with a
 * description. Each raw status code maps back to its constant, and the code is the Thrift value.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum BizOrderStatusEnum {
    ALL(0, "全部,用于关键字搜索屏蔽业务状态"),
    PRE_ACCEPT(1, "待接单"),
    PRE_MAKE(2, "待制作"),
    MAKING(3, "待出餐(制作中)"),
    MADE(4, "待取餐(制作完成、待配送)"),
    REFUND_APPLY(5, "退单申请(待退单)"),
    FINISH(6, "完结态(历史订单)"),
    DELIVERY(7, "配送中");

    Integer bizOrderStatus;
    String desc;

    BizOrderStatusEnum(Integer bizOrderStatus, String desc) {
        this.bizOrderStatus = bizOrderStatus;
        this.desc = desc;
    }

    public Integer getBizOrderStatus() {
        return bizOrderStatus;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() for an equal code; an unknown status such as 8, or null, returns null.
     */
    public static BizOrderStatusEnum getByStatus(Integer status) {
        for (BizOrderStatusEnum bose : BizOrderStatusEnum.values()) {
            if (bose.getBizOrderStatus().equals(status)) {
                return bose;
            }
        }
        return null;
    }

    /**
     * Does the same scan as getByStatus, but reports a match as TRUE instead of returning the
     * constant.
     */
    public static Boolean isValid(Integer status) {
        for (BizOrderStatusEnum bose : BizOrderStatusEnum.values()) {
            if (bose.getBizOrderStatus().equals(status)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Swift's Thrift codec writes this unboxed code as the enum's wire value.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return bizOrderStatus;
    }
}
