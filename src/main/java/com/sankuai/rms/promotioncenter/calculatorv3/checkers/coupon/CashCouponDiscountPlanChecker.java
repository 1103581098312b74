/*
 * Fill step for cash coupons. It keeps the available goods that still have a positive actual total
 * price, either with or without attributes. Those goods become the condition goods, and a separate
 * list holding the same beans becomes the discount goods. It returns null even when no goods
 * qualify and leaves usability to the later checks.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.AbstractDiscountPlanChecker;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;

/**
 * @desc: 【现金券】触发品和折扣品取实价大于0的可用商品
 */
public class CashCouponDiscountPlanChecker extends AbstractDiscountPlanChecker {

    public static final CashCouponDiscountPlanChecker INSTANCE = new CashCouponDiscountPlanChecker();

    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType fillConditionGoodsAndDiscountGoodsList(DiscountPlanCheckParams discountPlanCheckParams) {
        DiscountPlan discountPlan = discountPlanCheckParams.getDiscountPlan();
        List<GoodsInfo> actualAvailableGoodsList = discountPlanCheckParams.getActualAvailableGoodsList();
        List<GoodsInfo> validGoodsList = Lists.newArrayList();
        // The loop has no null check, so the params must carry a non-null available list.
        for (GoodsInfo actualAvailableGoods : actualAvailableGoodsList) {
            // Goods are kept if either price is positive: 0 with attributes and 500 without is
            // kept, while 0 and 0 is dropped.
            if (actualAvailableGoods.getActualTotalPriceOfAttr() > 0 || actualAvailableGoods.getActualTotalPriceWithoutAttr() > 0) {
                validGoodsList.add(actualAvailableGoods);
            }
        }
        discountPlan.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(validGoodsList));
        // The discount list is a copy of the condition list's references, so the two lists can be
        // changed independently.
        discountPlan.setDiscountGoodsList(Lists.newArrayList(discountPlan.getConditionGoodsList()));

        return null;
    }
}
