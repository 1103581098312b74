/*
 * Turns a calculated discount detail back into an order multi-discount campaign detail. After the
 * common properties are copied, only the original campaign, its type code and id, and the
 * condition goods are set. No threshold, discount count or discount goods are written. Returns
 * null when there is no detail, no promotion or no actually used plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class OrderMultiDiscountCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance. The class declares no fields.
     */
    public static final OrderMultiDiscountCampaignNewToOldDetailConverter INSTANCE = new OrderMultiDiscountCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> category2DetailMap) {
        if (newDetail == null || newDetail.getPromotion() == null) {
            return null;
        }

        // The used plan list is only checked here, not read. The goods come from the detail's own
        // condition goods list below.
        if (CollectionUtils.isEmpty(newDetail.getActualUsedDiscountPlanList())) {
            return null;
        }

        OrderMultiDiscountCampaignDetail orderMultiDiscountCampaignDetail = new OrderMultiDiscountCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDetail, orderMultiDiscountCampaignDetail);

        // The cast throws ClassCastException unless the original campaign is an
        // OrderMultiDiscountCampaign.
        orderMultiDiscountCampaignDetail.setCampaign((OrderMultiDiscountCampaign) newDetail.getPromotion().getOriginalCampaign());
        orderMultiDiscountCampaignDetail.setCampaignType(newDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        orderMultiDiscountCampaignDetail.setCampaignId(newDetail.getPromotion().getActivity().getId());
        // An empty condition goods list is stored as null, so the old detail never holds an empty
        // main goods list.
        orderMultiDiscountCampaignDetail.setMainGoodsList(CollectionUtils.isEmpty(newDetail.getConditionGoodsDetailList()) ? null : newDetail.getConditionGoodsDetailList());
        return orderMultiDiscountCampaignDetail;
    }
}
