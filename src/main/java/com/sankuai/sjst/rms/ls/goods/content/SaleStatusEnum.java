package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 售卖计划状态: 1-今日可售, 2-今日卖光
 */
public enum SaleStatusEnum {
    SALEABLE(1, "今日可售"),
    SALE_OUT(2, "今日卖光");

    private final int status;
    private final String desc;

    SaleStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean isSaleable(Integer status) {
        return status != null && SALEABLE.status == status;
    }

    public static boolean isSaleOut(Integer status) {
        return status != null && SALE_OUT.status == status;
    }
}
