/*
 * Derives a display discount rate for custom promotions and collects the goods numbers that
 * received a discount. For rate-based preferential types the supplied rate is passed through. For
 * other types the rate is computed from the details' pre-discount amounts and discount amounts.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

public class GoodsDiscountDetailUtilsV2 {
    public static Integer getDiscountRateForCustomCampaign(
            List<GoodsDiscountDetail> goodsDiscountDetailList,
            Promotion promotion,
            BigDecimal discountRate
    ) {
        // Promotions that are not of the custom mode get null, meaning no rate applies.
        if ( DiscountMode.CUSTOM.getValue() != promotion.getActivity().getPromotionType()) {
            return null;
        }

        int type = promotion.getPreferential().getType();
        // For nth-item, plain and package discounts the rate is already known, so the given
        // BigDecimal is truncated to an int.
        if (PreferentialTypeEnum.NTH_DISCOUNT.getCode() == type
                || PreferentialTypeEnum.DISCOUNT.getCode() == type
                || PreferentialTypeEnum.PACKAGE_DISCOUNT.getCode() == type) {
            return discountRate == null ? null : discountRate.intValue();
        }

        // With no details nothing was discounted, so the rate is 0.
        if (CollectionUtils.isEmpty(goodsDiscountDetailList)) {
            return 0;
        }

        BigDecimal tmpTotalOriginPrice = BigDecimal.ZERO;
        long discountAmount = 0;
        for (GoodsDiscountDetail discountDetail : goodsDiscountDetailList) {
            if (discountDetail == null) {
                continue;
            }

            // Both the original total and the discount include the goods part and the attribute
            // part, matching the totals in GoodsDiscountDetailUtils.
            tmpTotalOriginPrice =
                    tmpTotalOriginPrice.add(discountDetail.getGoodsAmountBeforeDiscount()).add(discountDetail.getAttrAmountBeforeDiscount());

            discountAmount = discountAmount +
                    discountDetail.getGoodsDiscountAmount() + discountDetail.getAttrDiscountAmount();
        }

        // A zero or negative original total, or a discount that is not positive, returns 0 before
        // any division is made.
        if (tmpTotalOriginPrice.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }

        if (discountAmount <= 0) {
            return 0;
        }

        // The rate is the share of the price that is kept, cut down to two decimals and then
        // scaled to a percent. For example, origin 1000 with discount 150 gives 0.85, which
        // becomes 85, and origin 3000 with discount 1000 gives 0.666, which becomes 0.66 and then
        // 66.
        return tmpTotalOriginPrice
                    .subtract(BigDecimal.valueOf(discountAmount))
                    .divide(tmpTotalOriginPrice, 2, BigDecimal.ROUND_DOWN)
                    .multiply(new BigDecimal(100))
                    .intValue();
    }

    public static Set<String> getDiscountGoodsNoSet(List<GoodsDiscountDetail> goodsDiscountDetailList) {
        if (CollectionUtils.isEmpty(goodsDiscountDetailList)) {
            return Sets.newHashSet();
        }

        Set<String> discountGoodsNoSet =  Sets.newHashSet();
        // Duplicate goods numbers collapse in the set.
        for (GoodsDiscountDetail discountDetail : goodsDiscountDetailList) {
            discountGoodsNoSet.add(discountDetail.getGoodsNo());
        }
        return discountGoodsNoSet;
    }
}
