/*
 * Builds an old MemberOrderDiscountDetail from a new common discount detail. It copies the shared
 * fields, sets the campaign, type and id from the promotion, and takes the main goods from the
 * first used plan's condition goods. It returns null when the detail or promotion is missing or no
 * plan was used.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class MemberOrderDiscountCampaignNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {
    /**
     * With no state in the class, a single shared instance is enough.
     */
    public static final MemberOrderDiscountCampaignNewToOldDiscountDetailConverter INSTANCE = new MemberOrderDiscountCampaignNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        // A null detail or promotion returns null before any field is read. The activity read
        // below is not null-checked.
        if (newDiscountDetail != null && newDiscountDetail.getPromotion() != null) {
            if (CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
                return null;
            } else {
                MemberOrderDiscountDetail oldVersionDiscountDetail = new MemberOrderDiscountDetail();
                // Common fields are copied before the campaign-specific setters, so those setters
                // decide the final campaign values.
                DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDiscountDetail, oldVersionDiscountDetail);
                // The original campaign must be an OrderDiscountCampaign, or ClassCastException is
                // thrown.
                oldVersionDiscountDetail.setCampaign((OrderDiscountCampaign)newDiscountDetail.getPromotion().getOriginalCampaign());
                oldVersionDiscountDetail.setCampaignType(newDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
                oldVersionDiscountDetail.setCampaignId(newDiscountDetail.getPromotion().getActivity().getId());
                // Only the first used plan supplies the main goods, so condition goods of any
                // later plan are left out. The list goes through
                // CloneUtilsV2.cloneGoodsDetailBeanList before it is stored.
                oldVersionDiscountDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(((DiscountPlan)newDiscountDetail.getActualUsedDiscountPlanList().get(0)).getConditionGoodsList()));
                return oldVersionDiscountDetail;
            }
        } else {
            return null;
        }
    }
}
