/*
 * Enumerates the two refund kinds, whole-order and partial, each holding an integer code, an
 * external string code and a description. The static getCode treats a null refund type as DEFAULT
 * (WHOLE).
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum  UnifiedWmOrderRefundTypeEnum {
    /**
     * 全额退单
     */
    WHOLE(1, "normal", "全额退单"),
    /**
     * 部分退款
     */
    PART(2, "part", "部分退款"),
    ;

    public static final UnifiedWmOrderRefundTypeEnum DEFAULT = UnifiedWmOrderRefundTypeEnum.WHOLE;
    private final int code;
    /**
     * Lowercase string form of the type, "normal" for WHOLE and "part" for PART, kept separately
     * from the integer code.
     */
    private final String externalCode;
    private final String description;

    UnifiedWmOrderRefundTypeEnum(final int code, final String externalCode, final String description){
        this.code = code;
        this.externalCode = externalCode;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 1 for null because DEFAULT is WHOLE; PART yields 2.
     */
    public static int getCode(@Nullable final UnifiedWmOrderRefundTypeEnum uworte){
        return uworte == null ? DEFAULT.code : uworte.code;
    }

}
