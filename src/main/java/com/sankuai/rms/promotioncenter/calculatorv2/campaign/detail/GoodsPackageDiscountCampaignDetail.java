/*
 * Holds a matched package-discount result as a list of element details, each pairing a threshold
 * that was met with the goods that met it. Condition goods and discount goods are the same goods:
 * both views are built by flattening every element's mainGoodsList, and the list setters do
 * nothing. Each element can be turned into a DiscountPlan against a Preferential, with the action
 * level chosen by its threshold. The discount count is fixed at 1 for the whole detail, while
 * sumTotalDiscountGoodsCount adds goods counts across elements.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 货品打包折扣优惠活动明细信息
 */
@Getter
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class GoodsPackageDiscountCampaignDetail extends AbstractCampaignDetail {

    /**
     * 优惠计划设置信息
     */
    @Setter
    private GoodsPackageDiscountCampaign campaign;

    /**
     * 货品打包折扣优惠命中的子元素明细
     */
    @Setter
    private List<GoodsPackageDiscountElementDetail> elementDetailList;

    /**
     * 货品打包折扣子元素明细
     */
    @Getter
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    public static class GoodsPackageDiscountElementDetail implements Cloneable {
        
        /**
         * 当前子元素满足的方案门槛
         */
        @Setter
        private int threshold;
        
        /**
         * 主货品信息
         */
        @Setter
        private List<GoodsDetailBean> mainGoodsList;
        
        public DiscountPlan convertToDiscountPlan(Preferential preferential) {
            // Returns null when the preferential has no level for this threshold, so callers must
            // handle a missing plan.
            PromotionActionLevel level = preferential.getLevelByThresholdValue(BigDecimal.valueOf(threshold));
            if (level == null) {
                return null;
            }

            DiscountPlan plan = new DiscountPlan();
            plan.setLevel(level);
            // The same list object is set as both condition and discount goods.
            plan.setConditionGoodsList(mainGoodsList);
            plan.setDiscountGoodsList(mainGoodsList);
            plan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(mainGoodsList));
            // Counts whole packages by rounding down: threshold 3 with 7 discounted goods gives
            // 7/3 = 2.33, stored as 2. A zero threshold that still finds a level would make divide
            // throw ArithmeticException.
            plan.setDiscountCount(plan.getDiscountGoodsCount().divide(BigDecimal.valueOf(threshold), 0, RoundingMode.DOWN).intValue());
            return plan;
        }
    }

    
    
    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        // A new list is built on each call, so adding to or removing from it leaves
        // elementDetailList untouched; a null or empty element list yields an empty list.
        List<GoodsDetailBean> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(elementDetailList)) {
            return list;
        }
        for (GoodsPackageDiscountElementDetail detail : elementDetailList) {
            // Each element's mainGoodsList must be non-null, or addAll throws; goods found in
            // several elements appear once per element.
            list.addAll(detail.getMainGoodsList());
        }
        return list;
    }

    /**
     * Ignored because condition goods are derived from elementDetailList; change the elements
     * instead.
     */
    @Override
    @Deprecated
    public void setConditionGoodsDetailList(List<GoodsDetailBean> detailList) {}

    @Override
    @Deprecated
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> detailList) {}

    @Override
    public Integer getDiscountCount() {
        // Always 1, however many elements or packages matched; per-element counts come from
        // convertToDiscountPlan.
        return 1;
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // Needs campaign set, as getDisplayName does.
        return this.campaign.ifOnlyCrmMemberUsable();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(getConditionGoodsDetailList());
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // Discount goods are the condition goods, so both number lists are identical.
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
     * 计算货品打包打折打包的货品总数
     */
    public int sumTotalDiscountGoodsCount() {
        // Unlike getConditionGoodsDetailList there is no empty check: a null elementDetailList
        // throws NullPointerException and an empty one gives 0. It sums with sumGoodsDetailCount,
        // not the sumActualDiscountGoodsCount used in convertToDiscountPlan.
        int total = 0;
        for (GoodsPackageDiscountElementDetail elementDetail : elementDetailList) {
            total = total + GoodsUtilV2.sumGoodsDetailCount(elementDetail.getMainGoodsList());
        }
        return total;
    }
}
