/*
 * Holds the matched result of a goods-package special-price campaign as the campaign rule plus
 * element details, each a threshold and the goods that fill it. The condition goods and discount
 * goods are the same list, built by concatenating every element's goods. Elements convert both
 * ways with DiscountPlan: convertToDiscountPlan looks up the promotion level by threshold, while
 * buildByDiscountPlan and buildByDiscountPlanList rebuild elements from plans, taking the
 * threshold from each plan's level. Unlike the reduce variant, the application count is rounded
 * up.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsPackageSpecialCampaignDetail extends AbstractCampaignDetail {

    private GoodsPackageSpecialCampaign campaign;


    private List<GoodsPackageSpecialElementDetail> elementDetailList;


    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class GoodsPackageSpecialElementDetail implements Cloneable {

        private int threshold;


        /**
         * Used as both condition and discount goods for this threshold.
         */
        private List<GoodsDetailBean> mainGoodsList;

        /**
         * Only a null promotion gives null; otherwise the level found for this threshold is set on
         * the plan as returned.
         */
        public DiscountPlan convertToDiscountPlan(Promotion promotion) {
            if (promotion == null) {
                return null;
            }
            PromotionActionLevel level = promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(threshold));
            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setLevel(level);
            discountPlan.setConditionGoodsList(mainGoodsList);
            discountPlan.setDiscountGoodsList(mainGoodsList);
            discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(mainGoodsList));
            // Divides at scale 0 with ceiling rounding: 7 goods with threshold 3 gives 2.33,
            // rounded up to 3, so a partly filled package still counts as an application;
            // threshold 0 throws ArithmeticException.
            discountPlan.setDiscountCount(discountPlan.getDiscountGoodsCount().divide(BigDecimal.valueOf(threshold), 0, BigDecimal.ROUND_CEILING).intValue());
            return discountPlan;
        }

        /**
         * Converts the plans to elements in their original order, skipping any plan for which
         * buildByDiscountPlan returns null; null or empty input gives a new empty list.
         */
        public static final List<GoodsPackageSpecialElementDetail> buildByDiscountPlanList(List<DiscountPlan> discountPlanList, List<PromotionActionLevel> promotionActionLevelList) {
            if (CollectionUtils.isEmpty(discountPlanList)) {
                return Lists.newArrayList();
            }
            List<GoodsPackageSpecialElementDetail> elementDetailList = Lists.newArrayList();
            for (DiscountPlan discountPlan : discountPlanList) {
                GoodsPackageSpecialElementDetail elementDetail = buildByDiscountPlan(discountPlan, promotionActionLevelList);
                if (elementDetail == null) {
                    continue;
                }
                elementDetailList.add(elementDetail);
            }
            return elementDetailList;
        }

        /**
         * Inverse of convertToDiscountPlan: the threshold comes from the level the plan resolves
         * against promotionActionLevelList, truncated to int (3.0 gives 3), and the plan's
         * discount goods become the element's goods. A null plan returns null, and the resolved
         * level must be non-null.
         */
        public static final GoodsPackageSpecialElementDetail buildByDiscountPlan(DiscountPlan discountPlan, List<PromotionActionLevel> promotionActionLevelList) {
            if (discountPlan == null) {
                return null;
            }
            PromotionActionLevel level = discountPlan.getLevel(promotionActionLevelList);
            GoodsPackageSpecialElementDetail elementDetail = new GoodsPackageSpecialElementDetail();
            elementDetail.setThreshold(level.getConditionThresholdValue().intValue());
            elementDetail.setMainGoodsList(discountPlan.getDiscountGoodsList());
            return elementDetail;
        }

    }


    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Returns a fresh list on each call, so changing its membership leaves the element details
     * untouched, though the beans inside are shared.
     */
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(elementDetailList)) {
            return goodsDetailBeanList;
        }
        for (GoodsPackageSpecialElementDetail elementDetail : elementDetailList) {
            goodsDetailBeanList.addAll(elementDetail.getMainGoodsList());
        }
        return goodsDetailBeanList;
    }


    /**
     * Fixed at one for the whole detail; per-element counts are computed in convertToDiscountPlan.
     */
    @Override
    public Integer getDiscountCount() {
        return 1;
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return campaign.ifOnlyCrmMemberUsable();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(getConditionGoodsDetailList());
    }

    /**
     * Same goods as the condition list, since both come from elementDetailList.
     */
    @Override
    public List<String> getDiscountGoodsNoList() {
        return getConditionGoodsNoList();
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return getConditionGoodsDetailList();
    }

    @Override
    public String getDisplayName() {
        return campaign.getTitle();
    }

    /**
     * Adds up the goods count of every element; there is no empty check here, so elementDetailList
     * must be set.
     */
    public int sumTotalDiscountGoodsCount() {
        int count = 0;
        for (GoodsPackageSpecialElementDetail elementDetail : elementDetailList) {
            count += GoodsUtilV2.sumGoodsDetailCount(elementDetail.getMainGoodsList());
        }
        return count;
    }

    /**
     * Ignores its argument, because the goods lists are derived from elementDetailList.
     */
    @Override
    @Deprecated
    public void setConditionGoodsDetailList(List<GoodsDetailBean> mainGoodsList) {
        // do nothing
    }


    /**
     * Ignored for the same reason as setConditionGoodsDetailList.
     */
    @Override
    @Deprecated
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> mainGoodsList) {
        // do nothing
    }


}
