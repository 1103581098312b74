package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

/**
 * 加料显示方式: how add-ons are shown on the kitchen screen. ITEM (the default of the global kitchen
 * config) shows each add-on as a line of its own. The code is this project's choice.
 */
public enum FeedingShowTypeEnum {
    ITEM(1, "按菜品显示"),
    ;

    private final Integer code;
    private final String desc;

    FeedingShowTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
