/*
 * Converts a new-format CommonDiscountDetail for a whole-order discount campaign back into an old
 * OrderFullDiscountCampaignDetail. DiscountDetailUtilsV2 copies the common fields, and the
 * campaign type and id come from the promotion's activity. Main goods and preference threshold
 * come from the first actually-used DiscountPlan. It returns null if the detail, its promotion or
 * its used-plan list is missing.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * 新的明细转成老格式的明细
 *
 */
public class OrderFullDiscountCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {
    public final static OrderFullDiscountCampaignNewToOldDetailConverter INSTANCE = new OrderFullDiscountCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail commonDiscountDetail, OrderInfo order, Map<String, AbstractDiscountDetail> originalDiscountDetailMap) {
        if (commonDiscountDetail == null || null == commonDiscountDetail.getPromotion()) {
            return null;
        }
        if (CollectionUtils.isEmpty(commonDiscountDetail.getActualUsedDiscountPlanList())) {
            return null;
        }
        OrderFullDiscountCampaignDetail orderFullDiscountCampaignDetail = new OrderFullDiscountCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(commonDiscountDetail, orderFullDiscountCampaignDetail);
        // The campaign object comes from the original campaign, but the type and id are read from
        // the activity's sub type code and id.
        orderFullDiscountCampaignDetail.setCampaign((OrderFullDiscountCampaign) commonDiscountDetail.getPromotion().getOriginalCampaign());
        orderFullDiscountCampaignDetail.setCampaignType(commonDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        orderFullDiscountCampaignDetail.setCampaignId(commonDiscountDetail.getPromotion().getActivity().getId());
        // Only the first used plan is read; its condition goods become the main goods.
        DiscountPlan discountPlan = commonDiscountDetail.getActualUsedDiscountPlanList().get(0);
        orderFullDiscountCampaignDetail.setMainGoodsList(discountPlan.getConditionGoodsList());
        // The plan's level is resolved against the promotion's level list, and its threshold is
        // cut to a long, so 88.9 would become 88.
        orderFullDiscountCampaignDetail.setPreferenceThreshold(discountPlan.getLevel(commonDiscountDetail.getPromotion().getPreferential().getLevelList()).getConditionThresholdValue().longValue());
        return orderFullDiscountCampaignDetail;
    }
}
