/*
 * Enumerates the delivery-channel types for an order, each with an integer code, a Chinese
 * description and a lowercase external string code. Codes 0 to 4 name concrete channels, and -1 is
 * UNKNOWN, which is also DEFAULT and what getCode returns for null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum UnifiedWmOrderShippingTypeEnum {
    /**
     * 自定义配送类型
     */
    CUSTOM(0, "自定义配送类型", "custom"),
    /**
     * 自配送
     */
    SELF(1, "自配送", "self"),
    /**
     * 专送
     */
    PLATFORM(2, "专送", "platform"),
    /**
     * 众包
     */
    ZB(3, "众包", "zb"),
    /**
     * 第三方配送
     */
    THIRD_PARTY(4, "第三方配送", "third_party"),
    /**
     * 未知
     */
    UNKNOWN(-1, "未知", "unknown"),
    ;

    public static final UnifiedWmOrderShippingTypeEnum DEFAULT = UNKNOWN;

    private final int code;
    private final String description;
    /**
     * Lowercase identifier such as "third_party". The constructor takes it last, after the
     * description, which differs from the argument order in the refund-type enum.
     */
    private final String externalCode;

    UnifiedWmOrderShippingTypeEnum(final int code, final String description, final String externalCode ) {
        this.code = code;
        this.description = description;
        this.externalCode = externalCode;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getExternalCode() {
        return externalCode;
    }

    /**
     * Null gives -1 through DEFAULT; ZB gives 3.
     */
    public static int getCode(@Nullable final UnifiedWmOrderShippingTypeEnum uwoste) {
        return uwoste == null ? DEFAULT.code : uwoste.code;
    }
}
