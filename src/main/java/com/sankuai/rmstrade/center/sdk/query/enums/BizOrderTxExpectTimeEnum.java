/*
 * Enumerates the expected-delivery time buckets a query can filter on, codes 0 to 8 with
 * descriptions, and resolves a raw code back to its constant.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum BizOrderTxExpectTimeEnum {
    ALL(0, "全部"),
    INSTANT(1, "立即送达"),
    ONE_HOUR(2, "60分钟内送达"),
    OVER_TIME(3, "超过预定时间"),
    TODAY(4, "今天"),
    TOMORROW(5, "明天"),
    DAY_AFTER_TOMORROW(6, "后天"),
    THREE_AFTER(7, "三天后"),
    ONE_WEEK(8, "未来七天内(三天后 ~ 七天内)");

    Integer type;
    String desc;

    BizOrderTxExpectTimeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the first constant whose code equals type; null or an unmatched code such as 9
     * returns null.
     */
    public static BizOrderTxExpectTimeEnum getByType(Integer type) {
        for (BizOrderTxExpectTimeEnum botete : BizOrderTxExpectTimeEnum.values()) {
            if (botete.getType().equals(type)) {
                return botete;
            }
        }
        return null;
    }

    /**
     * Does the same scan as getByType but answers TRUE or FALSE.
     */
    public static Boolean isValid(Integer type) {
        for (BizOrderTxExpectTimeEnum botete : BizOrderTxExpectTimeEnum.values()) {
            if (botete.getType().equals(type)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * The Swift Thrift codec uses this as the wire value.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}
