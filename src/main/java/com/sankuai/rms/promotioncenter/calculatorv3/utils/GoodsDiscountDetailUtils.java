/*
 * Sums and filters goods discount details. A detail's discount is its goods discount amount plus
 * its attribute discount amount.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsDiscountDetailUtils {
    public static long getTotalDiscountAmount(List<GoodsDiscountDetail> goodsDiscountDetailList) {
        // A null or empty list totals 0.
        if (CollectionUtils.isEmpty(goodsDiscountDetailList)) {
            return 0;
        }

        long discountAmount = 0;
        for (GoodsDiscountDetail discountDetail : goodsDiscountDetailList) {
            // Null details are skipped, and every other detail adds both parts to the total. For
            // example, details (300, 50) and (200, 0) give 550.
            if (discountDetail == null) {
                continue;
            }

            discountAmount = discountAmount +
                    discountDetail.getGoodsDiscountAmount() + discountDetail.getAttrDiscountAmount();
        }
        return discountAmount;
    }

    /**
     * 对adjustmentList 剔除掉优惠金额为0的
     */
    public static List<GoodsDiscountDetail> filterOffInvalidDetail(List<GoodsDiscountDetail> goodsDiscountDetailList) {
        // A null or empty input yields a new empty list.
        if (CollectionUtils.isEmpty(goodsDiscountDetailList)) {
            return Lists.newArrayList();
        }

        List<GoodsDiscountDetail> goodsDiscountDetails = Lists.newArrayList();
        for (GoodsDiscountDetail discountDetail : goodsDiscountDetailList) {
            // A detail is dropped only when both amounts are exactly zero. One nonzero part, even
            // a negative one, keeps it.
            if (discountDetail.getAttrDiscountAmount() == 0 && discountDetail.getGoodsDiscountAmount() == 0) {
                continue;
            }

            goodsDiscountDetails.add(discountDetail);
        }

        return goodsDiscountDetails;
    }
}
