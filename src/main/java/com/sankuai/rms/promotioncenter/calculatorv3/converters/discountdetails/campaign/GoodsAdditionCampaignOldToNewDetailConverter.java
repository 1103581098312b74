/*
 * Builds the list of plans actually used by an add-on purchase campaign from its old detail, after
 * the base classes have built the Promotion. Each of the promotion's levels claims the discount
 * goods whose sku id it includes, skipping goods already claimed by an earlier level. Each
 * non-empty claim becomes one plan. Goods that no level claims are then appended to the first
 * plan. If no level claimed anything, that first plan is created from the first level with an
 * empty goods list, so leftover discount goods are not lost.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsAdditionCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description: 加价购活动适配
 */
public class GoodsAdditionCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance; the class holds no instance state.
     */
    public static final GoodsAdditionCampaignOldToNewDetailConverter INSTANCE
            = new GoodsAdditionCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsAdditionCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotionCenterPromotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // Null inputs give an empty plan list rather than null.
        if (promotionCenterPromotion == null || discountDetail == null) {
            return Lists.newArrayList();
        }

        GoodsAdditionCampaignDetail goodsAdditionCampaignDetail = (GoodsAdditionCampaignDetail)discountDetail;
        List<DiscountPlan> curDiscountPlanList = Lists.newArrayList();
        Preferential preferential = promotionCenterPromotion.getPreferential();
        //已归入某档位的换购商品goodsNo集合
        Set<String> preDiscountSkuSet = new HashSet<>();
        // Each level filters on its own; a good already placed in an earlier level's plan is
        // skipped by later levels.
        for (PromotionActionLevel level : preferential.getLevelList()) {

            // Levels filter by sku id, but the claimed set is keyed by goodsNo. Take goods A, B
            // and C, where the first level includes A's sku and the second includes A's and B's.
            // The first level claims [A]. The second gets [A, B], drops A and claims [B]. C is
            // left for the fallback below.
            List<GoodsDetailBean> currentDiscountGoodsDetailBeanList = GoodsDetailBeanUtilsV2
                    .filterGoodsDetailBeanListBySkuId(goodsAdditionCampaignDetail.getDiscountGoodsDetailList(),
                            level.getDiscountGoodsLimit().getIncludeSkuIdSet());
            currentDiscountGoodsDetailBeanList.removeIf(goods -> preDiscountSkuSet.contains(goods.getGoodsNo()));
            for (GoodsDetailBean goodsDetailBean : currentDiscountGoodsDetailBeanList) {
                preDiscountSkuSet.add(goodsDetailBean.getGoodsNo());
            }
            // A level whose filtered list ends up empty produces no plan.
            if (CollectionUtils.isEmpty(currentDiscountGoodsDetailBeanList)) {
                continue;
            }

            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setLevel(level);
            discountPlan.setConditionGoodsList(goodsAdditionCampaignDetail.getMainGoodsList());
            discountPlan.setDiscountGoodsList(currentDiscountGoodsDetailBeanList);
            // Every level plan carries the detail's total discount count and main goods. Its goods
            // count is summed from this level's claimed goods only.
            discountPlan.setDiscountCount(goodsAdditionCampaignDetail.getDiscountCount());
            discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(currentDiscountGoodsDetailBeanList));
            curDiscountPlanList.add(discountPlan);
        }

        // Continuing the example, C is appended to the first plan, giving [A, C], and that plan's
        // goods count is recomputed over the enlarged list.
        if (CollectionUtils.isNotEmpty(goodsAdditionCampaignDetail.getDiscountGoodsDetailList())) {
            //上层兜底
            if (CollectionUtils.isEmpty(curDiscountPlanList)) {
                // Fallback used when no level claimed goods: it takes the first level, so the
                // level list must not be empty. It starts with zero goods, and the loop below
                // fills it.
                DiscountPlan discountPlan = new DiscountPlan();
                discountPlan.setLevel(preferential.getLevelList().get(0));
                discountPlan.setConditionGoodsList(goodsAdditionCampaignDetail.getConditionGoodsDetailList());
                discountPlan.setDiscountGoodsList(Lists.newArrayList());
                discountPlan.setDiscountCount(goodsAdditionCampaignDetail.getDiscountCount());
                discountPlan.setDiscountGoodsCount(BigDecimal.ZERO);
                curDiscountPlanList.add(discountPlan);
            }
            // Leftovers go to the first plan in list order, which is the plan of the earliest
            // level that claimed goods, or the fallback plan.
            DiscountPlan discountPlan = curDiscountPlanList.get(0);
            for (GoodsDetailBean goodsDetailBean : goodsAdditionCampaignDetail.getDiscountGoodsDetailList()) {
                if (preDiscountSkuSet.contains(goodsDetailBean.getGoodsNo())) {
                    continue;
                }
                discountPlan.getDiscountGoodsList().add(goodsDetailBean);
            }
            // The count is recomputed because the first plan's goods list was just extended in
            // place.
            discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        }

        return curDiscountPlanList;
    }
}
