/*
 * Defines the two additional-fee kinds, delivery fee (1) and service fee (2). It converts between
 * their integer codes and constants, and derives a fee kind from a goods type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

/**
 * 附加费类型
 */
public enum AdditionalFeeType {

    /**
     *  配送费
     */
    DELIVERY_FEE(1),
    /**
     *  服务费
     */
    SERVICE_FEE(2);

    private final int value;

    AdditionalFeeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for a null argument or an unknown code. The null check must come first, because
     * the comparison unboxes the Integer.
     */
    public static AdditionalFeeType valueOf(Integer value) {
        if (value == null) {
            return null;
        }

        for (AdditionalFeeType additionalFeeType : AdditionalFeeType.values()) {
            if (additionalFeeType.getValue() == value) {
                return additionalFeeType;
            }
        }

        return null;
    }

    /**
     * 由商品类型转费用类型
     *
     * @param goodsType 商品类型
     * @return 费用类型
     */
    public static AdditionalFeeType convertFromGoodsType(GoodsType goodsType) {
        // A missing goods type falls back to delivery fee. A non-null goods type other than the
        // two fee types gives null, so callers only have to handle null in that case.
        if (goodsType == null) {
            return DELIVERY_FEE;
        }
        switch (goodsType) {
            case DELIVERY_FEE:
                return DELIVERY_FEE;
            case SERVICE_FEE:
                return SERVICE_FEE;
            default:
                return null;
        }
    }
}
