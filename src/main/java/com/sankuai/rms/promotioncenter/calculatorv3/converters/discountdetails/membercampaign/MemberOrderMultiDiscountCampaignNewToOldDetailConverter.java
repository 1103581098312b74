/*
 * Builds an old MemberOrderMultiDiscountDetail from a new common discount detail. It copies the
 * shared fields, sets the campaign, sub-type code and activity id from the promotion, and sets the
 * main goods from the detail's condition goods. It returns null when the detail or promotion is
 * missing or no plan was used.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderMultiDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class MemberOrderMultiDiscountCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {
    /**
     * There are no fields, so this one shared instance serves every call.
     */
    public static final MemberOrderMultiDiscountCampaignNewToOldDetailConverter INSTANCE = new MemberOrderMultiDiscountCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        // Missing input gives null. The activity and preferential are not null-checked beyond the
        // promotion itself.
        if (newDiscountDetail != null && newDiscountDetail.getPromotion() != null) {
            if (CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
                return null;
            } else {
                MemberOrderMultiDiscountDetail oldVersionDiscountDetail = new MemberOrderMultiDiscountDetail();
                // Common properties are copied before the campaign fields are set, so the explicit
                // setters below decide those values.
                DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDiscountDetail, oldVersionDiscountDetail);
                // The original campaign must be an OrderMultiDiscountCampaign, or the cast throws
                // ClassCastException.
                oldVersionDiscountDetail.setCampaign((OrderMultiDiscountCampaign)newDiscountDetail.getPromotion().getOriginalCampaign());
                oldVersionDiscountDetail.setCampaignType(newDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
                oldVersionDiscountDetail.setCampaignId(newDiscountDetail.getPromotion().getActivity().getId());
                // Both an empty and a null condition list leave the main goods as null, so the old
                // detail never receives an empty list here.
                List<GoodsDetailBean> usedConditionGoodsList = null;
                if (!CollectionUtils.isEmpty(newDiscountDetail.getConditionGoodsDetailList())) {
                    usedConditionGoodsList = newDiscountDetail.getConditionGoodsDetailList();
                }

                oldVersionDiscountDetail.setMainGoodsList(usedConditionGoodsList);
                return oldVersionDiscountDetail;
            }
        } else {
            return null;
        }
    }
}
