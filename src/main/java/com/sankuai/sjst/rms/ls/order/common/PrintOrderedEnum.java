package com.sankuai.sjst.rms.ls.order.common;

/**
 * 下单时是否打印点菜单(客单): 1-打印, 2-不打印
 */
public enum PrintOrderedEnum {
    PRINT(1, "打印"),
    UN_PRINT(2, "不打印");

    private final Integer type;
    private final String desc;

    PrintOrderedEnum(Integer type, String desc) {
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
