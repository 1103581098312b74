/*
 * Holds two int settings for side-dish and packing-box discount support, with public default
 * constants of 0, matching Java's int field default.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class GoodsDiscountConfig {
    public static final int DEFAULT_SIDE_SUPPORT_DISCOUNT = 0;

    public static final int DEFAULT_PACKING_BOX_SUPPORT_DISCOUNT = 0;

    private int sideSupportDiscount;

    private int packingBoxSupportDiscount;
}
