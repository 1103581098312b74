package com.sankuai.sjst.rms.ls.order.common;

/**
 * 下单时是否打印厨房单: 1-打印, 2-不打印
 */
public enum PrintOrderKitchenEnum {
    PRINT(1, "打印"),
    UN_PRINT(2, "不打印");

    private final Integer type;
    private final String desc;

    PrintOrderKitchenEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
