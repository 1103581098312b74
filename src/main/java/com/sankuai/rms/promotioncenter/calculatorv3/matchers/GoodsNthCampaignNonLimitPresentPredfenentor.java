/*
 * Reorders the goods of a successful level match for Nth-item campaigns in the variant that the
 * factory's non-limit map returns. The condition goods are sorted in place with GoodsNthSortUtils.
 * The discount goods are sorted the same way and then reversed or kept depending on the
 * preferential's calculation rule. The result is written back into the discount match result. The
 * only difference from the limit variant is that the choice rests on the calculation rule rather
 * than on the preferential type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsNthSortUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsNthCampaignNonLimitPresentPredfenentor extends CampaignNonLimitPresentPreferentor {

    public static final GoodsNthCampaignNonLimitPresentPredfenentor INSTANCE = new GoodsNthCampaignNonLimitPresentPredfenentor();

    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential, PromotionActionLevel.LevelMatchResult levelMatchResult) {
        // This returns early on a null preferential, a null result or a failed match, leaving
        // every list untouched.
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }

        List<GoodsInfo> conditionGoodsInfoList = levelMatchResult.getConditionGoodsMatchResult().getFilteredGoods();
        sortConditionGoodsList(conditionGoodsInfoList);

        // The discount list is read before sorting and replaced after it, because the sorted
        // result can be a new reversed view.
        List<GoodsInfo> discountGoodsList = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        List<GoodsInfo> sortedDiscountGoodsList = sortDiscountGoodsList(preferential, discountGoodsList);
        levelMatchResult.getDiscountGoodsMatchResult().setFilteredGoods(sortedDiscountGoodsList);
    }

    /**
     * 排序条件商品
     * @param conditionGoodsInfoList
     */
    private void sortConditionGoodsList(List<GoodsInfo> conditionGoodsInfoList) {
        if (CollectionUtils.isEmpty(conditionGoodsInfoList)) {
            return;
        }
        GoodsNthSortUtils.sortGoodsList(conditionGoodsInfoList);
    }

    /**
     * 按计算规则排序优惠商品，优惠最便宜商品时倒序
     * @param preferential
     * @param discountGoodsInfoList
     * @return
     */
    private List<GoodsInfo> sortDiscountGoodsList(Preferential preferential, List<GoodsInfo> discountGoodsInfoList) {

        // The rule is resolved before sorting, so a value that CalRule cannot resolve stops the
        // method before any list is changed.
        CalRule calRule = CalRule.valueOf(preferential.getCalRule());

        GoodsNthSortUtils.sortGoodsList(discountGoodsInfoList);

        // Only DISCOUNT_CHEAPEST_GOODS reverses the order. If sorting gives [A, B, C], that rule
        // yields the view [C, B, A], while DEFAULT_DISCOUNT_ORDER, DISCOUNT_MOST_EXPENSIVE_GOODS
        // and any other rule return [A, B, C].
        switch (calRule) {
            case DISCOUNT_CHEAPEST_GOODS:
                return Lists.reverse(discountGoodsInfoList);
            case DEFAULT_DISCOUNT_ORDER:
            case DISCOUNT_MOST_EXPENSIVE_GOODS:
            default:
                break;
        }
        return discountGoodsInfoList;
    }
}
