/*
 * Maps each channel-code kind to a fixed int and back; the ints are not contiguous: 0, 1 and 2,
 * then steps of 10 from 30 to 70.
 */
package com.sankuai.ng.deal.common.sdk.utils;

/**
 * 渠道码类型
 */
public enum ChannelCodeType {
    /** 基础版，无渠道码 */
    BASIC(0),
    /** 门头版 */
    SHOP(1),
    /** 扫码版 */
    SCAN_ORDER(2),
    /** 预约下单版 */
    PRE_ORDER(30),
    /** 自助点餐 */
    SELF_CATERING(40),
    /** 自助取餐 */
    SELF_LIFTING(50),
    /** 外卖 */
    WAIMAI_MEITUAN(60),
    /** 饿了么外卖 */
    WAIMAI_ELEME(70);

    private int type;
    ChannelCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans all constants in order; an int with no match, such as 3, returns null, so callers must
     * check the result.
     */
    public static ChannelCodeType fromType(int type) {
        for (ChannelCodeType cct : ChannelCodeType.values()) {
            if(cct.type == type) {
                return cct;
            }
        }
        return null;
    }
}
