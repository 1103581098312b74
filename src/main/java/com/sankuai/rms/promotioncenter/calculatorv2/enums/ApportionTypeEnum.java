/*
 * Two apportionment modes whose int codes are read through getType; there is no setter, so the
 * codes stay fixed.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.enums;

public enum ApportionTypeEnum {
    /**
     * 分摊类型   1-按照优惠金额分摊 2-按照优惠门槛分摊
     */
    DISCOUNT_AMOUNT(1),

    COUPON_THRESHOLD(2);

    private final int type;

    ApportionTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
