/*
 * Rebuilds an old-model GoodsPackageDiscountCampaignDetail from a new-model CommonDiscountDetail.
 * It first copies the shared properties, campaign, subtype code and id. Each actually used
 * DiscountPlan then becomes one package element detail: its threshold comes from the plan's level,
 * resolved against the promotion's level list, and its main goods are the plan's discount goods.
 * Null plans are skipped, so the element list can be shorter than the plan list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsPackageDiscountCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    public static final GoodsPackageDiscountCampaignNewToOldDetailConverter INSTANCE = new GoodsPackageDiscountCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        GoodsPackageDiscountCampaignDetail oldDiscountDetail = new GoodsPackageDiscountCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, oldDiscountDetail);
        // The promotion must wrap a GoodsPackageDiscountCampaign, otherwise this cast throws
        // ClassCastException.
        oldDiscountDetail.setCampaign((GoodsPackageDiscountCampaign) discountDetail.getPromotion().getOriginalCampaign());
        oldDiscountDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldDiscountDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());

        // The promotion's level list travels with the plans so that each plan's level can be
        // resolved against it.
        oldDiscountDetail.setElementDetailList(convertToGoodsPackageDiscountElementDetailList(discountDetail.getActualUsedDiscountPlanList(), discountDetail.getPromotion().getPreferential().getLevelList()));

        return oldDiscountDetail;
    }

    /**
     * Returns a fresh empty list for a null or empty plan list; otherwise it gives one element per
     * non-null plan, in plan order, so three plans with one null give two elements.
     */
    private List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> convertToGoodsPackageDiscountElementDetailList(List<DiscountPlan> discountPlanList, List<PromotionActionLevel> actionLevelList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> result = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail = convertToGoodsPackageDiscountElementDetail(discountPlan, actionLevelList);
            if (elementDetail == null) {
                continue;
            }
            result.add(elementDetail);
        }
        return result;
    }

    private GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail convertToGoodsPackageDiscountElementDetail(DiscountPlan discountPlan, List<PromotionActionLevel> actionLevelList) {
        if (discountPlan == null) {
            return null;
        }
        GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail = new GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail();
        // Resolves the plan's level against the level list and narrows its condition threshold
        // value to an int through intValue.
        elementDetail.setThreshold(discountPlan.getLevel(actionLevelList).getConditionThresholdValue().intValue());
        // The element's main goods are the plan's discount goods; the plan's condition goods are
        // not carried over.
        elementDetail.setMainGoodsList(discountPlan.getDiscountGoodsList());
        return elementDetail;
    }
}
