/*
 * Builds an old MemberGoodsDiscountDetail from a new common discount detail. It copies the shared
 * discount fields, then sets the original campaign, the sub-type code and the activity id from the
 * promotion. The main goods come from the detail's condition goods. It returns null when the
 * detail or promotion is missing or no plan was used.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class MemberGoodsDiscountCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {
    /**
     * The class is stateless, so this one instance is shared.
     */
    public static final MemberGoodsDiscountCampaignNewToOldDetailConverter INSTANCE = new MemberGoodsDiscountCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        // Missing input gives null, so the caller gets no old detail instead of an exception. A
        // null activity is not checked and would throw below.
        if (newDiscountDetail != null && newDiscountDetail.getPromotion() != null) {
            if (CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
                return null;
            } else {
                MemberGoodsDiscountDetail oldVersionDiscountDetail = new MemberGoodsDiscountDetail();
                // The generic copy runs first, so the campaign fields set after it win over any
                // value it copied for the same property.
                DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDiscountDetail, oldVersionDiscountDetail);
                // The promotion's original campaign must be a GoodsDiscountCampaign, or the cast
                // throws ClassCastException.
                oldVersionDiscountDetail.setCampaign((GoodsDiscountCampaign)newDiscountDetail.getPromotion().getOriginalCampaign());
                oldVersionDiscountDetail.setCampaignType(newDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
                oldVersionDiscountDetail.setCampaignId(newDiscountDetail.getPromotion().getActivity().getId());
                // The main goods come from the detail-level condition list, not from any single
                // used plan.
                oldVersionDiscountDetail.setMainGoodsList(newDiscountDetail.getConditionGoodsDetailList());
                return oldVersionDiscountDetail;
            }
        } else {
            return null;
        }
    }
}
