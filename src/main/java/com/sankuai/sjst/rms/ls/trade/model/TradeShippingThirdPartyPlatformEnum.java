/*
 * Names the delivery platforms with contiguous codes from -1 to 11 and a description, and
 * getByCode maps a stored code back to a constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * 第三方配送平台
 *
 */

@Getter
public enum TradeShippingThirdPartyPlatformEnum {
    /**
     * Code -1 marks a dispatch started automatically and sits apart from UNKNOWN at 0.
     */
    AGGREGATION_AUTO_DISPATCH(-1, "自动派单发起" ),
    UNKNOWN( 0, "未知" ),

    /**  * 1 - 美团配送  */
    MT_DELIVERY( 1, "美团配送"),
    /**  * 2 - 达达配送  */
    DADA( 2, "达达配送"),
    /**  * 3 - 顺丰配送  */
    SF(3, "顺丰配送"),
    /**  * 4 - 蜂鸟跑腿  */
    FENG_NIAO_PT( 4, "蜂鸟跑腿"),

    FENG_NIAO( 5, "蜂鸟即配"),

    UU_PT( 6, "UU跑腿"),
    /**  * 7 - 闪送  */
    SHAN_SONG( 7, "闪送"),

    CAO_CAO_PT( 8, "曹操跑腿"),
    /**  * 9 - 曹操送  */
    CAO_CAO_SONG( 9, "曹操送"),
    /**  * 10 - 帮啦  */
    BANG_LA( 10, "帮啦"),
    /**  * 11 - 快跑者  */
    K_ELOOP( 11, "快跑者");

    Integer code ;
    String desc ;

    TradeShippingThirdPartyPlatformEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Falls back to UNKNOWN for a null or unlisted code, so getByCode(12) and getByCode(0) both
     * return UNKNOWN.
     */
    public static TradeShippingThirdPartyPlatformEnum getByCode(Integer code) {
        for (TradeShippingThirdPartyPlatformEnum value : TradeShippingThirdPartyPlatformEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
