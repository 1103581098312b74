package com.sankuai.sjst.rms.print.enums.setting;

/**
 * 小票商品行的优惠标识。A DISCOUNT tag is printed after its rate, e.g. "8折".
 */
public enum DiscountTagEnum {

    /**
     * 折扣
     */
    DISCOUNT("折");

    private final String tag;

    DiscountTagEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
