package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.sjst.rms.ls.order.common.AdjustTypeEnum;

/**
 * 调整单筛选类型; the codes are the order's adjust types (AdjustTypeEnum) the query sends.
 */
public enum AdjustOrderTypeEnum {
    NORMAL(AdjustTypeEnum.NORMAL.getType(), "非调整单"),
    POSITIVE(AdjustTypeEnum.POSITIVE.getType(), "正调整单"),
    NEGATIVE(AdjustTypeEnum.NEGATIVE.getType(), "负调整单");

    private final int code;
    private final String name;

    AdjustOrderTypeEnum(int code, String name) {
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
