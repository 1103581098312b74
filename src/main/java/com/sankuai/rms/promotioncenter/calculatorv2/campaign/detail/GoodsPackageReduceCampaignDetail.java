/*
 * Holds the matched result of a goods-package reduce campaign: the campaign rule plus a list of
 * element details, each pairing a threshold with the goods that fill it. The condition goods and
 * discount goods are both built by concatenating every element's mainGoodsList, so the two views
 * always hold the same goods. Each element can turn itself into a DiscountPlan by looking up the
 * promotion level for its threshold.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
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
public class GoodsPackageReduceCampaignDetail extends AbstractCampaignDetail {

    private GoodsPackageReduceCampaign campaign;


    /**
     * Per-threshold groups of goods, the source of every goods list and count this class reports;
     * null or empty gives empty goods lists.
     */
    private List<GoodsPackageReduceElementDetail> elementDetailList;


    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class GoodsPackageReduceElementDetail implements Cloneable {

        /**
         * Serves both as the key for looking up the promotion level and as the divisor for how
         * many times that level applies.
         */
        private int threshold;


        private List<GoodsDetailBean> mainGoodsList;

        /**
         * Builds a plan that uses the same goods as condition and discount goods, and returns null
         * when the promotion, its preferential or a level for this threshold is missing.
         */
        public DiscountPlan convertToDiscountPlan(Promotion promotion) {
            if (promotion == null || promotion.getPreferential() == null) {
                return null;
            }
            PromotionActionLevel level = promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(threshold));
            if (level == null) {
                return null;
            }
            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setLevel(level);
            discountPlan.setConditionGoodsList(mainGoodsList);
            discountPlan.setDiscountGoodsList(mainGoodsList);
            discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(mainGoodsList));
            // Integer division rounds down: a count of 7 with threshold 3 gives 7 / 3 = 2
            // applications, any fraction in the count is truncated first by intValue, and
            // threshold 0 throws ArithmeticException.
            discountPlan.setDiscountCount(discountPlan.getDiscountGoodsCount().intValue() / threshold);
            return discountPlan;
        }
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Returns a fresh list on each call, so adding to or removing from it leaves the element
     * details unchanged, though the beans inside are shared.
     */
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(elementDetailList)) {
            return goodsDetailBeanList;
        }
        for (GoodsPackageReduceElementDetail elementDetail : elementDetailList) {
            goodsDetailBeanList.addAll(elementDetail.getMainGoodsList());
        }
        return goodsDetailBeanList;
    }


    /**
     * Fixed at one for the whole detail; per-element application counts are computed separately in
     * convertToDiscountPlan.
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
     * Discount goods equal the condition goods, since both are derived from elementDetailList.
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
     * Adds up each element's goods count through GoodsUtilV2.sumGoodsDetailCount; unlike
     * getConditionGoodsDetailList it has no empty check, so elementDetailList must be non-null.
     */
    public int sumTotalDiscountGoodsCount() {
        int count = 0;
        for (GoodsPackageReduceElementDetail elementDetail : elementDetailList) {
            count += GoodsUtilV2.sumGoodsDetailCount(elementDetail.getMainGoodsList());
        }
        return count;
    }


    /**
     * Ignores its argument, because the goods lists here are derived from elementDetailList and
     * must be changed through the element details instead.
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
