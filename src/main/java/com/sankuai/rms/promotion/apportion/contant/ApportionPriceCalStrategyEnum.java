package com.sankuai.rms.promotion.apportion.contant;

/**
 * 分摊金额取整方式 1:向下取整
 */
public enum ApportionPriceCalStrategyEnum {
    ROUND_DOWN(1,"向下取整"),
    ;
    private final int value;
    private final String title;

    ApportionPriceCalStrategyEnum(int value, String title) {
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
