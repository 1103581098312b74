/*
 * Sorts goods lists in place for promotion calculation, ordering by actual price or by base price
 * in a direction chosen by the CalRule. The discount ordering reuses the condition ordering and
 * then reverses the whole list, so its tie-breaks are reversed as well.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 菜品排序相关工具类
 */
public class GoodsSortUtils {

    /**
     * 条件商品排序：先按实际价格，价格相同时按创建时间，再按实际数量倒序
     */
    public static void sortConditionGoodsList(final CalRule calRule, List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return;
        }
        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                // With DISCOUNT_MOST_EXPENSIVE_GOODS prices ascend, and under any other rule they
                // descend. For example, prices 300 and 500 put 300 first for that rule and 500
                // first for any other.
                int value = Long.compare(o1.getActualPrice(), o2.getActualPrice());
                if (value != 0) {
                    return CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS == calRule ? value : 0 - value;
                } else {
                    // Equal prices fall back to created time ascending, then to actual count
                    // descending, whatever the rule.
                    if (value == 0) {
                        value = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    }
                    if (value == 0) {
                        return o2.getActualCount().compareTo(o1.getActualCount());
                    } else {
                        return value;
                    }
                }
            }
        });
    }

    /**
     * 折扣时候的商品排序
     */
    public static void sortDiscountGoodsList(CalRule calRule, List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return;
        }
        // 对于折扣场景的优惠,由优到低排序
        sortConditionGoodsList(calRule, goodsInfoList);
        // Reversal flips every key. For DISCOUNT_MOST_EXPENSIVE_GOODS the most expensive goods
        // come first, the latest-created lead among equal prices, and the smaller count leads
        // after that.
        Collections.reverse(goodsInfoList);
    }

    public static void sortGoodsListByBasePrice(final CalRule calRule, List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return;
        }

        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                int value = Long.compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice());
                // Here the ascending order goes with DISCOUNT_CHEAPEST_GOODS instead. Equal base
                // prices compare as 0, and since Collections.sort is stable they keep their input
                // order.
                return CalRule.DISCOUNT_CHEAPEST_GOODS == calRule ? value : 0 - value;
            }
        });
    }

}
