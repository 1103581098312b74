/*
 * Maps each attribute kind to a numeric type code and a description. Codes rise in steps of ten,
 * and no lookup by code is offered, so callers compare getType() themselves.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

/**
 * 属性类型枚举
 */
public enum AttrTypeEnum {
    UNIT(10, "单位"),
    TAG(20, "商品角标"),
    PRODUCTION(30,"做法"),
    SIDESPU(50, "加料"),
    STATISICAL_TAG(60, "统计标签"),
    DESC_TAG(70, "描述标签"),
    FILTER_TAG(80, "点餐筛选标签"),
    ;

    private final int type;
    private final String desc;

    public int getType() {
        return type;
    }

    AttrTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
