package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

/**
 * 商品类型（与商品spu类型的编码一致）
 */
public enum GoodsTypeEnum {
    SIDE(5, "加料");

    int code;
    String name;

    GoodsTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
