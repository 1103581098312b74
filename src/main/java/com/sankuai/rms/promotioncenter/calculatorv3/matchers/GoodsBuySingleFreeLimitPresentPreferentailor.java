/*
 * Orders matched goods for a purchase-limited buy-single-free campaign with two comparators. Both
 * rank by base price, in opposite directions, then by creation time and added count. Under
 * DISCOUNT_MOST_EXPENSIVE_GOODS the condition list is cheapest first and the discount list most
 * expensive first; any other rule flips both. The sorted discount list is then copied into a new
 * LinkedList on the match result.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsBuySingleFreeLimitPresentPreferentailor extends CampaignLimitPresentPreferentor {

    public static final GoodsBuySingleFreeLimitPresentPreferentailor INSTANCE = new GoodsBuySingleFreeLimitPresentPreferentailor();

    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential,
            PromotionActionLevel.LevelMatchResult levelMatchResult) {
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }

        List<GoodsInfo> availableConditionGoodsList = levelMatchResult.getConditionGoodsMatchResult()
                .getFilteredGoods();
        // Condition goods are sorted in place by the override below.
        sortConditionGoodsList(CalRule.valueOf(preferential.getCalRule()), availableConditionGoodsList);

        List<GoodsInfo> availableDiscountGoodsList = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        // The discount list is sorted with its own comparator, sortDiscountGoodsList.
        sortDiscountGoodsList(CalRule.valueOf(preferential.getCalRule()), availableDiscountGoodsList);
        // A LinkedList copy replaces the discount list on the match result, while the condition
        // list keeps its in-place order.
        levelMatchResult.getDiscountGoodsMatchResult().setFilteredGoods(Lists.newLinkedList(availableDiscountGoodsList));
    }

    @Override
    protected void sortConditionGoodsList(CalRule calRule, List<GoodsInfo> suitableGoodsList) {
        // A null or empty list is left as is.
        if (CollectionUtils.isEmpty(suitableGoodsList)) {
            return;
        }

        Collections.sort(suitableGoodsList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                int priceSortResult = Long
                        .compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice());

                // Under DISCOUNT_MOST_EXPENSIVE_GOODS a price of 10 sorts before 20; any other
                // rule puts 20 first. When price and time are equal, the larger actualCount comes
                // first.
                if (priceSortResult != 0) {
                    return CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS == calRule ? priceSortResult : 0 - priceSortResult;
                }

                // 金额相同, 看创建时间, 创建时间早的优先
                if (priceSortResult == 0) {
                    int timeSortResult = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    priceSortResult = timeSortResult;
                }

                // 创建时间相同, 看商品数量大小
                if (priceSortResult == 0) {
                    // 加购数量个数
                    return o2.getActualCount().compareTo(o1.getActualCount());
                }

                // Reached only with a non-zero time result: a price difference returns earlier,
                // and a zero time result returns the count order.
                return priceSortResult;
            }
        });
    }

    protected void sortDiscountGoodsList(CalRule calRule, List<GoodsInfo> suitableGoodsList) {
        // A null or empty list is left as is.
        if (CollectionUtils.isEmpty(suitableGoodsList)) {
            return;
        }

        Collections.sort(suitableGoodsList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                int priceSortResult = Long.compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice());
                // This mirrors the condition comparator. Under DISCOUNT_MOST_EXPENSIVE_GOODS a
                // price of 20 sorts before 10. After an equal time, the smaller actualCount comes
                // first.
                if (priceSortResult != 0) {
                    return CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS == calRule ? 0 - priceSortResult : priceSortResult;
                }

                // 金额相同, 看创建时间, 创建时间早的优先
                if (priceSortResult == 0) {
                    int timeSortResult = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    priceSortResult = timeSortResult;
                }

                // 创建时间相同, 看商品数量大小
                if (priceSortResult == 0) {
                    // 加购数量个数
                    return o1.getActualCount().compareTo(o2.getActualCount());
                }

                return priceSortResult;
            }
        });
    }

}
