/*
 * Identifies external delivery carriers as a Thrift enum keyed by a numeric code, with 0 for
 * unknown and -1 for an automatically dispatched order. getByCode maps an integer back to a
 * constant and returns UNKNOWN for any code it does not list.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 第三方配送平台
 */
@ThriftEnum
public enum ShippingThirdPartyPlatformEnum {
    AGGREGATION_AUTO_DISPATCH(-1, "自动派单发起"),
    UNKNOWN(0, "未知"),
    MT_DELIVERY(1, "美团配送"),
    DADA(2, "达达配送"),
    SF(3, "顺丰配送"),
    FENG_NIAO_PT(4, "蜂鸟跑腿"),
    FENG_NIAO(5, "蜂鸟即配"),
    UU_PT(6, "UU跑腿"),
    SHAN_SONG(7, "闪送"),
    CAO_CAO_PT(8, "曹操跑腿"),
    CAO_CAO_SONG(9, "曹操送"),
    BANG_LA(10, "帮啦"),
    K_ELOOP(11, "快跑者");

    Integer code;
    String desc;

    ShippingThirdPartyPlatformEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A code such as 12, or null, finds no match and yields UNKNOWN, so this lookup never returns
     * null.
     */
    public static ShippingThirdPartyPlatformEnum getByCode(Integer code) {
        for (ShippingThirdPartyPlatformEnum stppe : ShippingThirdPartyPlatformEnum.values()) {
            if (stppe.getCode().equals(code)) {
                return stppe;
            }
        }
        return UNKNOWN;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return this.code;
    }
}
