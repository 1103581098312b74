/*
 * Orders a buy-single-free campaign's matched goods before plans are built. The inherited
 * condition-goods sort is applied to both the condition list and the discount list, and the sorted
 * discount goods are stored back on the match result as a new list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.List;

public class GoodsBuySingleFreeCampaignPreferentialor extends CampaignNonLimitPresentPreferentor {

    public static final GoodsBuySingleFreeCampaignPreferentialor INSTANCE = new GoodsBuySingleFreeCampaignPreferentialor();

    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential,
            PromotionActionLevel.LevelMatchResult levelMatchResult) {
        // A null or unsuccessful match leaves both lists untouched.
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }

        List<GoodsInfo> availableConditionGoodsList = levelMatchResult.getConditionGoodsMatchResult()
                .getFilteredGoods();
        sortConditionGoodsList(CalRule.valueOf(preferential.getCalRule()), availableConditionGoodsList);

        List<GoodsInfo> availableDiscountGoodsList = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        // The discount list also goes through the condition sort, so both lists share one order.
        sortConditionGoodsList(CalRule.valueOf(preferential.getCalRule()), availableDiscountGoodsList);
        // The sorted discount goods are copied into a new LinkedList and set on the match result,
        // replacing the list that was sorted.
        levelMatchResult.getDiscountGoodsMatchResult().setFilteredGoods(Lists.newLinkedList(availableDiscountGoodsList));
    }

}
