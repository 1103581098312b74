package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountType;

/**
 * 订单优惠判断工具
 */
public final class DiscountUtils {

    private DiscountUtils() {
    }

    /**
     * 是否活动赠菜（买赠、满赠）。The mode and sub-mode pair is matched, because a sub-mode value alone
     * repeats across modes; a manual (custom) gift is not a campaign gift.
     */
    public static boolean isGiftDiscount(DiscountMode discountMode, int subModeValue) {
        DiscountType type = DiscountType.valueOf(discountMode, subModeValue);
        return type == DiscountType.GOODS_BUY_PRESENT || type == DiscountType.ORDER_FULL_PRESENT;
    }
}
