package com.sankuai.rms.promotion.apportion.contant;

/**
 * 分摊商品优先级 1:按抵扣价格由低到高
 */
public enum ApportionItemPriorityStrategyEnum {
    DEDUCTION_PRICE_LOWER_TO_HIGHER(1,"抵扣价格由低到高"),
    ;
    private final int value;
    private final String title;

    ApportionItemPriorityStrategyEnum(int value, String title) {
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
