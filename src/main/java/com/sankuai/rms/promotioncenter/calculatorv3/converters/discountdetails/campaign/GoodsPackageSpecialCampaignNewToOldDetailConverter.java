/*
 * Rebuilds an old-model GoodsPackageSpecialCampaignDetail from a new-model CommonDiscountDetail.
 * It copies the shared properties and restores the original campaign with its subtype code and id.
 * Building the element list is handed to a static factory on the element detail type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;

import java.util.Map;

public class GoodsPackageSpecialCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    public static final GoodsPackageSpecialCampaignNewToOldDetailConverter INSTANCE = new GoodsPackageSpecialCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        // No null check is made here, so discountDetail and its promotion, activity and
        // preferential must all be present.
        GoodsPackageSpecialCampaignDetail oldDiscountDetail = new GoodsPackageSpecialCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, oldDiscountDetail);
        // The promotion must wrap a GoodsPackageSpecialCampaign, otherwise this cast throws
        // ClassCastException.
        oldDiscountDetail.setCampaign((GoodsPackageSpecialCampaign) discountDetail.getPromotion().getOriginalCampaign());
        oldDiscountDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldDiscountDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());

        // Unlike the other package converters, this one does no plan-to-element mapping itself.
        // buildByDiscountPlanList receives the actually used plans together with the promotion's
        // level list and returns the element details.
        oldDiscountDetail.setElementDetailList(GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail.buildByDiscountPlanList(
                discountDetail.getActualUsedDiscountPlanList(),
                discountDetail.getPromotion().getPreferential().getLevelList()));

        return oldDiscountDetail;
    }
}
