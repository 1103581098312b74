package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 沽清实体类型：商品、SPU做法、SKU做法
 */
public enum EntityTypeEnum {
    GOODS(1, "商品"),
    SPU_ATTR(2, "SPU做法"),
    SKU_ATTR(3, "SKU做法"),
    ;

    private final int code;
    private final String desc;

    EntityTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
