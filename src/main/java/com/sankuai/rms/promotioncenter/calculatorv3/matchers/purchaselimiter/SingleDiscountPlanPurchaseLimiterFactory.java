/*
 * Picks the purchase limiter for a discount goods source: a null or MANUAL source gets
 * ManualPurchaseLimiter, and every other source gets CurrentOrderPurchaseLimiter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.purchaselimiter;

import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;

public class SingleDiscountPlanPurchaseLimiterFactory {

    public static final ISingleDiscountPlanPurchaseLimiter getPurchaseLimiter(DiscountGoodsSourceEnum discountGoodsSource) {
        if (discountGoodsSource == null) {
            return ManualPurchaseLimiter.INSTANCE;
        }
        return DiscountGoodsSourceEnum.MANUAL == discountGoodsSource ? ManualPurchaseLimiter.INSTANCE
                : CurrentOrderPurchaseLimiter.INSTANCE;
    }
}
