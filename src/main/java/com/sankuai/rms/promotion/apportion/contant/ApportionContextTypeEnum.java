package com.sankuai.rms.promotion.apportion.contant;

/**
 * 分摊的值类型 1:金额, 2:积分
 */
public enum ApportionContextTypeEnum {
    MONEY(1,"金额"),
    CRM_POINT(2,"积分"),
    ;
    private final int value;
    private final String title;

    ApportionContextTypeEnum(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
