package com.sankuai.rms.promotioncenter.calculatorv2.enums;

/**
 * 券使用门槛计算范围 0:适用商品满, 1:适用商品所在整单满, 2:不适用商品满
 * (thresholdType 缺省为0)
 */
public enum CouponThresholdTypeEnum {
    SUITABLE_GOODS(0, "适用商品"),
    ALL_GOODS(1, "整单商品"),
    UN_SUITABLE_GOODS(2, "不适用商品"),
    ;

    private final int type;
    private final String title;

    CouponThresholdTypeEnum(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
