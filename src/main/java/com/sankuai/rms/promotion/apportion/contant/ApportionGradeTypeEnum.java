package com.sankuai.rms.promotion.apportion.contant;

/**
 * 分摊层级 1:一级分摊(商品行), 2:二级分摊(子商品行/属性)
 */
public enum ApportionGradeTypeEnum {
    FIRST_APPORTION(1,"一级分摊"),
    SECOND_APPORTION(2,"二级分摊"),
    ;
    private final int value;
    private final String title;

    ApportionGradeTypeEnum(int value, String title) {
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
