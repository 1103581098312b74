/*
 * Turns an old goods special-price campaign detail into new-structure discount plans, grouping the
 * discounted goods by the promotion level that includes their sku. It first maps every included
 * sku id to its level. It then walks the old detail's discount goods, opening one plan per level
 * and adding later goods of that level to it. A goods number already recorded under the same level
 * id is skipped, so each plan counts a goods number once.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsSpecialPriceOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance used by callers.
     */
    public static final GoodsSpecialPriceOldToNewDiscountDetailConverter INSTANCE = new GoodsSpecialPriceOldToNewDiscountDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsSpecialCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * 通过规则和规则明细，返回有效优惠列表
     *
     * @param promotion          规则
     * @param discountDetail     规则明细
     * @param orderInfo          原始订单
     */
    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // Without discount goods there are no plans, and an empty mutable list is returned.
        if (discountDetail == null || CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList())) {
            return Lists.newArrayList();
        }

        // 调整优惠中的skuId与level对应的关系
        Map<Long, PromotionActionLevel> skuLevelMap = Maps.newHashMap();
        // Needs a non-null promotion with a preferential and a level list. When two levels include
        // the same sku id, the later level in the list wins, because put overwrites the earlier
        // entry.
        for (PromotionActionLevel promotionActionLevel : promotion.getPreferential().getLevelList()) {
            if (promotionActionLevel == null || promotionActionLevel.getConditionGoodsLimit() == null) {
                continue;
            }
            Set<Long> skuIds = promotionActionLevel.getConditionGoodsLimit().getIncludeSkuIdSet();
            if (CollectionUtils.isEmpty(skuIds)) {
                continue;
            }
            for (Long skuId : skuIds) {
                skuLevelMap.put(skuId, promotionActionLevel);
            }
        }
        // 通过level元素, 重新组装 折扣计划
        Map<PromotionActionLevel, DiscountPlan> levelPlanMap = Maps.newHashMap();

        // 用于检验是否在 同一 折扣计划 里是否包含重复的商品
        Map<Long, List<String>> duplicatePlanChecker = Maps.newHashMap();

        for (GoodsDetailBean goodsDetailBean : discountDetail.getDiscountGoodsDetailList()) {
            // A sku that no level includes maps to null. HashMap accepts null as a key, so all
            // such goods fall into one plan whose level is null.
            PromotionActionLevel level = skuLevelMap.get(goodsDetailBean.getSkuId());
            DiscountPlan discountPlan = levelPlanMap.get(level);
            if (discountPlan == null) {
                // 初始化一个 折扣明细
                discountPlan = new DiscountPlan();
                discountPlan.setLevel(level);
                discountPlan.setConditionGoodsList(Lists.newArrayList(goodsDetailBean));
                discountPlan.setDiscountGoodsList(Lists.newArrayList(goodsDetailBean));
                // The first goods of a level seeds both lists and both counts. discountCount takes
                // the intValue of the actual count, while discountGoodsCount keeps the count value
                // itself.
                discountPlan.setDiscountCount(goodsDetailBean.getActualDiscountCount().intValue());
                discountPlan.setDiscountGoodsCount(goodsDetailBean.getActualDiscountCount());
                levelPlanMap.put(level, discountPlan);
                List<String> planGoodsDuplicateChecker = Lists.newArrayList();
                planGoodsDuplicateChecker.add(goodsDetailBean.getGoodsNo());
                // Duplicates are tracked by level id, not by level object, and a null level uses
                // the null key.
                duplicatePlanChecker.put(level == null ? null : level.getLevelId(), planGoodsDuplicateChecker);
            } else {
                List<String> planGoodsDuplicateChecker = duplicatePlanChecker.get(level == null ? null : level.getLevelId());
                // A goods number seen before in this level is dropped entirely, from both the
                // goods lists and the counts.
                if (planGoodsDuplicateChecker.contains(goodsDetailBean.getGoodsNo())) {
                    continue;
                }
                planGoodsDuplicateChecker.add(goodsDetailBean.getGoodsNo());
                discountPlan.getDiscountGoodsList().add(goodsDetailBean);
                discountPlan.getConditionGoodsList().add(goodsDetailBean);
                // Counts add up per level. For example, goods A with count 2 and goods B with
                // count 3 under one level leave the plan with discountCount 5, discountGoodsCount
                // 5 and both goods in each list.
                discountPlan.setDiscountCount(discountPlan.getDiscountCount() + goodsDetailBean.getActualDiscountCount().intValue());
                discountPlan.setDiscountGoodsCount(discountPlan.getDiscountGoodsCount().add(goodsDetailBean.getActualDiscountCount()));
            }
        }

        // HashMap values have no defined order, so the plan order follows neither the level list
        // nor the goods order.
        return Lists.newArrayList(levelPlanMap.values());
    }
}
