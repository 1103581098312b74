package com.sankuai.sjst.rms.saleplan.core.cashier.support.enums;

/**
 * 库存操作流水的状态
 */
public enum StockOperateStatusEnum {
    SUCCESS(1, "操作成功"),
    ;

    private int code;

    private String desc;

    StockOperateStatusEnum(int code, String desc) {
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
