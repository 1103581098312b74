/*
 * Builds one DiscountPlan for a promotion level from its matched plan items. For custom-mode
 * promotions it also fills the plan's side-dish list and its list of goods left out of manual
 * discount. createDiscountPlanByDiscountPlanItemList folds the items into a single plan.
 * fillCustomizedCampaignInfos then resolves that plan's discount goods against the full goods and
 * combo maps and writes its results back into the plan. It returns null when the plan stays usable
 * or is left alone, and an UnusableDiscountType when it cannot be used.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class DiscountPlanUtils {

    /**
     * Returns null when the level is null or there are no items. Otherwise the discount count is
     * the item count, so three items give a count of three, and the plan keeps the given item list
     * as its detail list.
     */
    public static DiscountPlan createDiscountPlanByDiscountPlanItemList(PromotionActionLevel promotionActionLevel, List<DiscountPlanItem> discountPlanItemList) {
        // init discountPlan
        if(promotionActionLevel == null || CollectionUtils.isEmpty(discountPlanItemList)) {
            return null;
        }
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevelId(promotionActionLevel.getLevelId());
        discountPlan.setDiscountCount(discountPlanItemList.size());
        discountPlan.setDiscountPlanDetailList(discountPlanItemList);
        for(DiscountPlanItem discountPlanItem : discountPlan.getDiscountPlanDetailList()) {
            // Each pass feeds the plan's running list back in as the first argument, so the final
            // condition and discount goods lists fold every item's lists together in item order.
            discountPlan.setConditionGoodsList(GoodsDetailBeanUtils.mergeGoodsDetailBeanList(discountPlan.getConditionGoodsList(), discountPlanItem.getConditionGoodsList()));
            discountPlan.setDiscountGoodsList(GoodsDetailBeanUtils.mergeGoodsDetailBeanList(discountPlan.getDiscountGoodsList(), discountPlanItem.getDiscountGoodsList()));
        }
        // The goods count is taken only after all merges, from the merged discount goods list, so
        // it covers every item.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtils.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        return discountPlan;
    }

    /**
     * 填充菜品自定义折扣活动获取的配菜信息及不参与折扣的菜品信息
     */
    public static ConflictDiscountDetailInfo.UnusableDiscountType fillCustomizedCampaignInfos(
            Promotion promotion,
            DiscountPlan discountPlan,
            Map<String, GoodsInfo> fullGoodsInfoMap,
            Map<String, List<GoodsInfo>> fullComboGoodsTotalDataMap) {
        // Any missing input, including an empty goods map or combo map, returns null and leaves
        // the plan untouched, which is the same value as the usable outcome at the end.
        if (promotion == null
                || discountPlan == null
                || CollectionUtils.isEmpty(fullGoodsInfoMap)
                || CollectionUtils.isEmpty(fullComboGoodsTotalDataMap)) {
            return null;
        }
        // 没有打折的菜品直接返回
        if (discountPlan == null || CollectionUtils.isEmpty(discountPlan.getDiscountGoodsList())) {
            return null;
        }
        // Only custom-mode promotions get side dishes and non-discountable goods filled; other
        // modes return null with the plan unchanged.
        if (DiscountMode.CUSTOM.getValue() != promotion.getActivity().getPromotionType()) {
            return null;
        }

        // Discount goods are resolved through the full goods and combo maps and the promotion's
        // level list; if none resolve, the plan is reported as not matching its condition.
        List<GoodsInfo> discountGoodsInfoList = discountPlan.getActualDiscountGoodsInfoList(fullGoodsInfoMap, fullComboGoodsTotalDataMap, promotion.getPreferential().getLevelList());
        if (CollectionUtils.isEmpty(discountGoodsInfoList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        // 填充配菜信息
        discountPlan.setDiscountSideGoodsList(Lists.newArrayList());
        // The side list was just replaced with a new empty list, so each call rebuilds it, and
        // only side goods are added.
        for (GoodsInfo goodsInfo : discountGoodsInfoList) {
            if (!goodsInfo.isSide()) {
                continue;
            }

            // For a side item inside a combo, the combo total decides: with no total the item is
            // skipped, and when the total includes side price and marks items as side dishes, the
            // item is skipped unless it is the combo's packing box.
            if (goodsInfo.isCombo()) {
                GoodsInfo comboTotal = GoodsUtilV2.getComboTotal(goodsInfo);
                if (comboTotal == null) {
                    continue;
                }
                // 打包盒保留
                if (comboTotal.isComboContainSidePrice() && comboTotal.isComboItemSideDish() && !goodsInfo.isComboPackingBox()) {
                    continue;
                }
            }

            discountPlan.getDiscountSideGoodsList().add(GoodsUtilV2.transferToGoodsDetailBean(goodsInfo));
        }

        // 检验是否参与打折
        if (!CalculatorConfig.INSTANCE.isManualDiscountableAffectedForType(promotion.exportPromotionGroupKey(null))) {
            return null;
        }
        // Goods are split into those left for discount and those filtered off; the filtered-off
        // ones become the plan's not-discount list.
        FilterResult<GoodsInfo> goodsFilterResult = GoodsUtilV2.filterManualDiscountableGoods(discountGoodsInfoList);
        // 填充不参与折扣的sku信息
        discountPlan.setNotDiscountGoodsList(GoodsUtilV2.transferToGoodsDetailBeanList(goodsFilterResult.getFilterOffList()));

        // 所有商品都不能参与打折时，判定为不能使用
        if (CollectionUtils.isEmpty(goodsFilterResult.getFilterLeftList())) {
            // With nothing left to discount, both lists filled above are cleared, and the plan is
            // reported as unusable because no goods can be discounted.
            discountPlan.setNotDiscountGoodsList(Lists.newArrayList());
            discountPlan.setDiscountSideGoodsList(Lists.newArrayList());
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_NOT_DISCOUNTABLE;
        }
        return null;
    }
}
