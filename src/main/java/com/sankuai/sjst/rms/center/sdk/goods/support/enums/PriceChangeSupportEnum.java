/*
 * Encodes whether an item allows a temporary price change as byte 0 or 1. isValid accepts only
 * those two codes, supportPriceChange is true only for 1, and both return false on null.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.google.common.base.Objects;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

/**
 * <p>
 * 是否支持临时变价
 *
 */
public enum PriceChangeSupportEnum {

    NOT_SUPPORT((byte) 0, "不支持临时变价"),
    SUPPORT((byte) 1, "支持临时变价"),

    ;

    Byte code;
    String desc;

    PriceChangeSupportEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Byte getCode() {
        return code;
    }

    public static boolean isValid(Byte code) {
        if (ObjectUtils.isNull(code)) {
            return false;
        }
        for (PriceChangeSupportEnum pcse : PriceChangeSupportEnum.values()) {
            // Byte.equals compares the boxed values, so any Byte holding 0 or 1 passes, whichever
            // instance it is.
            if (pcse.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean supportPriceChange(Byte code) {
        if (ObjectUtils.isNull(code)) {
            return false;
        }
        return Objects.equal(code, SUPPORT.getCode());
    }
}
