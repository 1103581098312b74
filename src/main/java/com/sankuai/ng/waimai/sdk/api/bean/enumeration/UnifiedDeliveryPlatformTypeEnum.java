/*
 * Enumerates delivery carriers as integer codes with labels, from -1 for an automatic-dispatch
 * request through 11. getCode converts a nullable constant to its code and substitutes UNKNOWN (0)
 * for null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 *  统一配送平台类型
 */
@Keep
public enum UnifiedDeliveryPlatformTypeEnum {

    /**
     * This is the only constant with a negative code; every other code is 0 or above.
     */
    AGGREGATION_AUTO_DISPATCH(-1, "自动派单发起"),
    UNKNOWN(0, "未知"),
    MT_DELIVERY(1, "美团运力"),
    DADA(2, "达达配送"),
    SF(3, "顺丰配送"),
    FENG_NIAO_PT(4, "蜂鸟跑腿"),
    FENG_NIAO(5, "蜂鸟即配"),
    UU_PT(6, "UU跑腿"),
    SHAN_SONG(7, "闪送"),
    CAO_CAO_PT(8, "曹操跑腿"),
    CAO_CAO_SONG(9, "曹操送"),
    BANG_LA(10, "帮啦"),
    K_ELOOP (11, "快跑者");

    public static final UnifiedDeliveryPlatformTypeEnum DEFAULT = UNKNOWN;

    private final int code;
    private final String description;

    UnifiedDeliveryPlatformTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * For example, getCode(null) yields 0 and getCode(SF) yields 3.
     */
    public static int getCode(@Nullable UnifiedDeliveryPlatformTypeEnum udpte) {
        return (udpte == null ? DEFAULT : udpte).code;
    }
}
