/*
 * Maps the integer codes of the channels through which a fulfillment order is placed to enum
 * constants, and acts as a Thrift enum whose wire value is each constant's type code. getByType
 * never returns null: a null or unmatched code falls back to DEFAULT, which starts as POS.
 */
package com.sankuai.rmstrade.center.sdk.trade.fulfillment;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 履约下单渠道
 */
@ThriftEnum
public enum FulfillmentDeviceTypeEnum {

    POS(1, "收银POS"),

    THIRD_SYSTEM(2, "第三方系统"),

    CCB(3, "出餐宝"),

    BYTE_DANCE_LK(4, "抖音来客"),

    SYSTEM_SCHEDULED(5, "系统调度"),

    MT_WM(6, "美团外卖平台"),

    ELEME_WM(7, "饿了么外卖平台"),

    MT_GROUP(8, "开店宝"),

    MT_SELF_PICK_UP(9, "美团在线自提点"),

    THIRD_MINI(10, "第三方小程序"),

    KEETA_WM(11, "keeta外卖平台");

    /**
     * 默认是收银pos下单
     */
    public static FulfillmentDeviceTypeEnum DEFAULT = POS;

    private Integer type;

    private String description;

    FulfillmentDeviceTypeEnum(Integer type, String description) {
        this.type = type;
        this.description = description;
    }

    public Integer getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans the constants in declaration order and returns the one whose type equals the argument;
     * null or an unmatched code such as 12 yields the current value of DEFAULT instead of null.
     */
    public static FulfillmentDeviceTypeEnum getByType(Integer type) {
        if (type != null) {
            for (FulfillmentDeviceTypeEnum fulfillmentDeviceTypeEnum : FulfillmentDeviceTypeEnum.values()) {
                if (fulfillmentDeviceTypeEnum.getType().equals(type)) {
                    return fulfillmentDeviceTypeEnum;
                }
            }
        }
        return DEFAULT;
    }

    /**
     * 判断是否收银pos下单渠道
     */
    public boolean isRmsPosDevice() {
        // Compares against POS, so while DEFAULT holds POS, a constant that came from an unmatched
        // code in getByType also counts as a POS device.
        return this.equals(POS);
    }

    /**
     * The Swift codec writes this int on the wire; it unboxes type, which every constant sets to a
     * non-null code from 1 to 11.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}
