package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

/**
 * 共享互斥规则中的实体类型：商品、spu属性（如做法）、sku属性（如规格）
 */
public enum EntityTypeEnum {
    GOODS(1, "商品"),
    SPU_ATTR(2, "spu属性"),
    SKU_ATTR(3, "sku属性");

    Integer code;
    String name;

    EntityTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
