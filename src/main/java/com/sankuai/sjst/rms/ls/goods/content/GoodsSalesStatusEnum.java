package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 菜品售卖状态: 1-在售, 2-停售, 3-分时段售卖
 */
public enum GoodsSalesStatusEnum {
    ON_SALE(1, "在售"),
    STOP_SALE(2, "停售"),
    TIME_SALE(3, "分时段售卖");

    private final int status;
    private final String desc;

    GoodsSalesStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
