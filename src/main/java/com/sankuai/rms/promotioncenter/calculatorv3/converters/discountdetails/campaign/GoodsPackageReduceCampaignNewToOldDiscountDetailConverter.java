/*
 * Rebuilds an old-model GoodsPackageReduceCampaignDetail from a new-model CommonDiscountDetail.
 * convert returns null for a null input. Otherwise it copies shared properties through
 * DiscountDetailUtilsV2, restores the original campaign, subtype code and id, then maps each
 * actually used DiscountPlan to one package reduce element detail. Each element takes its
 * threshold from the plan's level, resolved against the promotion's level list, and its main goods
 * from the plan's discount goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsPackageReduceCampaignNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    public static final GoodsPackageReduceCampaignNewToOldDiscountDetailConverter INSTANCE = new GoodsPackageReduceCampaignNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        // Only the detail itself is null-checked; its promotion, activity and preferential are
        // read below without guards, so they must be present.
        if (discountDetail == null) {
            return null;
        }
        GoodsPackageReduceCampaignDetail oldDiscountDetail = new GoodsPackageReduceCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, oldDiscountDetail);
        // The promotion must wrap a GoodsPackageReduceCampaign, otherwise this cast throws
        // ClassCastException.
        oldDiscountDetail.setCampaign((GoodsPackageReduceCampaign) discountDetail.getPromotion().getOriginalCampaign());
        oldDiscountDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldDiscountDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());

        oldDiscountDetail.setElementDetailList(convertToElementDetailList(discountDetail.getActualUsedDiscountPlanList(), discountDetail.getPromotion().getPreferential().getLevelList()));

        return oldDiscountDetail;
    }

    /**
     * A null or empty plan list gives a fresh empty list. Null plans are skipped, so the result
     * keeps plan order but may be shorter; four plans with one null give three elements.
     */
    private List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> convertToElementDetailList(List<DiscountPlan> discountPlanList, List<PromotionActionLevel> actionLevelList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> result = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail oldElementDetail = convertToElementDetail(discountPlan, actionLevelList);
            if (oldElementDetail == null) {
                continue;
            }
            result.add(oldElementDetail);
        }
        return result;
    }

    private GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail convertToElementDetail(DiscountPlan discountPlan, List<PromotionActionLevel> actionLevelList) {
        if (discountPlan == null) {
            return null;
        }
        GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail oldElementDetail = new GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail();
        // Resolves the plan's level within the given level list and narrows its condition
        // threshold value to an int with intValue.
        oldElementDetail.setThreshold(discountPlan.getLevel(actionLevelList).getConditionThresholdValue().intValue());
        // Discount goods, not condition goods, become the element's main goods, as in the package
        // discount converter.
        oldElementDetail.setMainGoodsList(discountPlan.getDiscountGoodsList());
        return oldElementDetail;
    }
}
