/*
 * Reorders the goods of a successful level match for Nth-item campaigns in the variant that the
 * factory's limit map returns. The condition goods are sorted in place by GoodsNthSortUtils. The
 * discount goods are sorted the same way and then reversed when the preferential's type equals the
 * NTH_DISCOUNT code. The reordered discount list is written back into the match result, so later
 * steps that read the result see the new order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsNthSortUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsNthCampaignLimitPresentPrefernetor extends CampaignLimitPresentPreferentor {

    public static final GoodsNthCampaignLimitPresentPrefernetor INSTANCE = new GoodsNthCampaignLimitPresentPrefernetor();

    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential, PromotionActionLevel.LevelMatchResult levelMatchResult) {
        // Nothing is reordered when either argument is null or the level did not match. The nested
        // condition and discount match results are not checked before use.
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }

        List<GoodsInfo> conditionGoodsInfoList = levelMatchResult.getConditionGoodsMatchResult().getFilteredGoods();
        sortConditionGoodsList(conditionGoodsInfoList);

        // The returned list may be a reversed view rather than the list passed in. It must
        // therefore be stored back with setFilteredGoods, while the condition list needs no
        // write-back because it was sorted in place.
        List<GoodsInfo> sortedDiscountGoodsList = sortDiscountGoodsList(levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods(), preferential);
        levelMatchResult.getDiscountGoodsMatchResult().setFilteredGoods(sortedDiscountGoodsList);
    }

    private void sortConditionGoodsList(List<GoodsInfo> conditionGoodsInfoList) {
        if (CollectionUtils.isEmpty(conditionGoodsInfoList)) {
            return;
        }
        GoodsNthSortUtils.sortGoodsList(conditionGoodsInfoList);
    }

    /**
     * 排序优惠商品，第N份折扣时倒序
     */
    private List<GoodsInfo> sortDiscountGoodsList(List<GoodsInfo> discountGoodsInfoList, Preferential preferential) {

        GoodsNthSortUtils.sortGoodsList(discountGoodsInfoList);
        // Lists.reverse gives a reversed view backed by the sorted list. For example, if sorting
        // gives [A, B, C], an NTH_DISCOUNT preferential gets [C, B, A] and any other type keeps
        // [A, B, C].
        return PreferentialTypeEnum.NTH_DISCOUNT.getCode() == preferential.getType() ? Lists.reverse(discountGoodsInfoList) : discountGoodsInfoList;
    }
}
