/*
 * Rebuilds an old buy-and-get-free campaign detail from a CommonDiscountDetail by merging all the
 * actually used plans. Condition goods and discount goods are concatenated in plan order, and the
 * discount counts are summed. The campaign, its type and its id come from the promotion's original
 * campaign and activity, after the shared properties are copied.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @Description: 满赠
 */
public class GoodsBuyFreeNewToOldDiscontDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance; the class holds no instance state.
     */
    public static final GoodsBuyFreeNewToOldDiscontDetailConverter INSTANCE
            = new GoodsBuyFreeNewToOldDiscontDetailConverter();

    /**
     * Requires a non-null detail whose promotion and activity are present, since they are
     * dereferenced without checks. An empty plan list still yields a detail, with empty goods
     * lists and a count of zero.
     */
    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailMap) {
        GoodsBuyFreeCampaignDetail merchantCampaignDetail = new GoodsBuyFreeCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, merchantCampaignDetail);
        merchantCampaignDetail.setCampaign((GoodsBuyFreeCampaign) discountDetail.getPromotion().getOriginalCampaign());
        merchantCampaignDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        merchantCampaignDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());
        merchantCampaignDetail.setMainGoodsList(convertToConditionGoodsList(discountDetail.getActualUsedDiscountPlanList()));
        merchantCampaignDetail.setDiscountGoodsList(convertToDiscountGoodsList(discountDetail.getActualUsedDiscountPlanList()));
        merchantCampaignDetail.setDiscountCount(convertDiscountCount(discountDetail.getActualUsedDiscountPlanList()));
        return merchantCampaignDetail;
    }

    /**
     * Concatenates each plan's condition goods in plan order without removing duplicates. A null
     * or empty plan list gives an empty list.
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            goodsDetailBeanList.addAll(discountPlan.getConditionGoodsList());
        }
        return goodsDetailBeanList;
    }

    /**
     * Concatenates each plan's discount goods in plan order in the same way. A null or empty plan
     * list gives an empty list.
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            goodsDetailBeanList.addAll(discountPlan.getDiscountGoodsList());
        }
        return goodsDetailBeanList;
    }

    /**
     * Sums the per-plan counts, so plans with counts 2 and 1 give 3, and no plans gives 0.
     */
    private int convertDiscountCount(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return 0;
        }
        int discountCount = 0;
        for (DiscountPlan discountPlan : discountPlanList) {
            discountCount += discountPlan.getDiscountCount();
        }
        return discountCount;
    }
}
