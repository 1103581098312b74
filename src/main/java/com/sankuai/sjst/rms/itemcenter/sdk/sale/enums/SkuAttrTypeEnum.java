/*
 * Names the kinds of SKU attribute (spec, color and size) with boxed codes 10, 20 and 30.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

public enum SkuAttrTypeEnum {
    /**
     * 规格
     */
    SPEC(10),

    /**
     * 颜色
     */
    COLOR(20),

    /**
     * 尺寸
     */
    SIZE(30);

    private final Integer code;

    SkuAttrTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
