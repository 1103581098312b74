/*
 * Lists the dish price-change modes by code: 1 NONE, 2 FIX_INCREASE, 3 PERCENT_INCREASE.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 菜品改价方式
 */
public enum GoodsChangePriceEnum {

    NONE(1),

    FIX_INCREASE(2),

    PERCENT_INCREASE(3),
    ;

    /**
     * getByStatus matches on the type code, so a null code or 4 gives false.
     */
    public static boolean isValid(Integer type) {
        return null != getByStatus(type);
    }

    private Integer type;

    GoodsChangePriceEnum(Integer type) {
        this.type = type;
    }

    /**
     * Returns null when no constant matches.
     */
    public static GoodsChangePriceEnum getByStatus(Integer type) {

        for (GoodsChangePriceEnum gcpe : values()) {
            if (gcpe.getType().equals(type)) {
                return gcpe;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }
}
