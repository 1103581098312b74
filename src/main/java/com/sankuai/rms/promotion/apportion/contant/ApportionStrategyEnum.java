package com.sankuai.rms.promotion.apportion.contant;

/**
 * 分摊策略 1:按比例分摊, 2:特价分摊, 3:旧版按比例分摊
 */
public enum ApportionStrategyEnum {
    RATIO_APPORTION(1,"按比例分摊"),
    SPECIAL_PRICE_APPORTION(2,"特价分摊"),
    OLD_RATIO_APPORTION(3,"旧版按比例分摊"),
    ;
    private final int value;
    private final String title;

    ApportionStrategyEnum(int value, String title) {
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
