/*
 * Caps the discount amount of a detail at a promotion limit. A null, zero or negative limit means
 * no cap, so the detail's own amount is returned.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.handler;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import java.util.Objects;

/**
 * 用于根据限额对优惠明细进行修正
 */
public class PromotionLimitHandler {


    private PromotionLimitHandler() {
    }

    public static PromotionLimitHandler getInstance() {
        // Each call creates a new instance; the object holds no state.
        return new PromotionLimitHandler();
    }

    public Long calPromotionLimitForDetail(AbstractDiscountDetail discountDetail, Long promotionLimit) {

        // Example: amount 500 with limit 300 gives 300; amount 500 with limit 0 or null gives 500.
        if (Objects.isNull(promotionLimit) || promotionLimit <= 0) {
            return discountDetail.getDiscountAmount();
        }
        return Math.min(discountDetail.getDiscountAmount(), promotionLimit);
    }

}
