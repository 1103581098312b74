/*
 * Coupon variant of the default generator, which changes two of its paths. On the filtered-goods
 * path it builds the plan itself from the items, counting one discount per item. It fills in the
 * merged condition and discount goods, the discount goods count and the per-sku cap map. On the
 * path where discount goods equal the condition goods, it keeps the parent's plan. When the level
 * asks for plan items, it attaches per-piece items to that plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class CouponDiscountPlanGenerator extends DefaultDiscountPlanGenerator {

    /**
     * This is a shared instance; the class declares no fields.
     */
    public static final CouponDiscountPlanGenerator INSTANCE = new CouponDiscountPlanGenerator();

    @Override
    protected DiscountPlan generateDiscountDetailPlan(PromotionActionLevel currentLevel, List<GoodsInfo> availableConditionGoodsList, List<GoodsInfo> availableDiscountGoodsList, DiscountPlanGenerateStrategy strategy, int usableLimit) {
        // The discount unit is fixed at 1, and usableLimit is the loop index given to the item
        // builder. The condition threshold and the discount max are read from the level and
        // truncated to int.
        final List<DiscountPlanItem> discountPlanItems = createDiscountItemList(availableConditionGoodsList, availableDiscountGoodsList, strategy,
                currentLevel.getConditionGoodsLimit().getThresholdProperty(),
                currentLevel.getConditionGoodsLimit().getThresholdValue().intValue(),
                1,
                currentLevel.getDiscountGoodsLimit().getMaxThreshold().intValue(), usableLimit);
        if (CollectionUtils.isEmpty(discountPlanItems)) {
            return null;
        }

        final DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(currentLevel);
        // The plan's discount count is the number of items produced, not the usable limit.
        discountPlan.setDiscountCount(discountPlanItems.size());
        discountPlan.setDiscountPlanDetailList(discountPlanItems);

        // This relies on a new DiscountPlan having non-null condition and discount lists and a
        // non-null discount goods count. The goods count grows by the number of discount entries
        // in each item, not by their quantities. Example: items with one and two entries give 3.
        for (DiscountPlanItem discountPlanItem : discountPlanItems) {
            discountPlan.getConditionGoodsList().addAll(discountPlanItem.getConditionGoodsList());
            discountPlan.getDiscountGoodsList().addAll(discountPlanItem.getDiscountGoodsList());
            discountPlan.setDiscountGoodsCount(discountPlan.getDiscountGoodsCount().add(BigDecimal.valueOf(discountPlanItem.getDiscountGoodsList().size())));
        }
        discountPlan.setRelatedGoodsList(Lists.newArrayList());
        // Each sku's count is capped at the total just summed, and the additional sku ids are that
        // map's key set.
        discountPlan.setSkuIdDiscountGoodsCountMap(buildSkuId2DiscountGoodsCountMapByDiscountGoodsList(discountPlan.getDiscountGoodsList(),discountPlan.getDiscountGoodsCount().intValue()));
        discountPlan.setAdditionalSkuIds(discountPlan.getSkuIdDiscountGoodsCountMap().keySet());
        return discountPlan;
    }

    @Override
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsSameWithConditionGoods(PromotionActionLevel currentLevel, OrderInfo orderInfo, List<GoodsInfo> availableConditionGoodsList, List<GoodsInfo> availableDiscountGoodsList, List<GoodsInfo> availableRelatedGoodsList, BigDecimal conditionGoodsThresholdValue, Preferential preferential, DiscountPlanGenerateStrategy strategy, int loopIndex) {
        DiscountPlan discountPlan = super.generateDiscountPlanWhenDiscountGoodsSameWithConditionGoods(currentLevel, orderInfo, availableConditionGoodsList, availableDiscountGoodsList, availableRelatedGoodsList, conditionGoodsThresholdValue, preferential, strategy, loopIndex);
        // 需要优惠明细项时，逐件构建明细项，条件商品即为优惠商品
        if (currentLevel.isNeedDiscountPlanItems() && loopIndex > 0) {
            // Passes a condition threshold of 0 and a discount max of 1, in place of the level's
            // values that the filtered-goods path uses.
            List<DiscountPlanItem> discountGoodsDetailList = createDiscountItemList(availableConditionGoodsList, availableDiscountGoodsList, strategy,
                    currentLevel.getConditionGoodsLimit().getThresholdProperty(),
                    0,
                    1,
                    1, loopIndex);
            for (DiscountPlanItem discountGoodsSubDetail : discountGoodsDetailList) {
                // Each item's condition list is set to the same list object that holds its
                // discount goods, because on this path condition and discount goods coincide.
                discountGoodsSubDetail.setConditionGoodsList(discountGoodsSubDetail.getDiscountGoodsList());
            }
            discountPlan.setDiscountPlanDetailList(discountGoodsDetailList);
        }
        return discountPlan;
    }
}
