/*
 * Rebuilds an old order discount campaign detail from a new common discount detail. A missing
 * detail, promotion or used plan gives null. Otherwise the common properties are copied, and the
 * campaign, its type and its id come from the promotion. The main goods are the discount goods of
 * the first used plan, passed through CloneUtilsV2.cloneGoodsDetailBeanList.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class OrderDiscountCampaignNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance used by callers.
     */
    public static final OrderDiscountCampaignNewToOldDiscountDetailConverter INSTANCE = new OrderDiscountCampaignNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> originalDetailMap) {
        // 1. 无明细或无规则时不转换
        if (newDetail == null || newDetail.getPromotion() == null) {
            return null;
        }

        // 2. 无实际使用的优惠计划时不转换
        if (CollectionUtils.isEmpty(newDetail.getActualUsedDiscountPlanList())) {
            // Unlike the goods special-price converter, no used plan gives null rather than an
            // entry of originalDetailMap.
            return null;
        }
        OrderDiscountCampaignDetail discountDetail = new OrderDiscountCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDetail, discountDetail);

        // The promotion's original campaign must be an OrderDiscountCampaign, or the cast throws.
        // The promotion must also carry an activity for the next two lines.
        discountDetail.setCampaign((OrderDiscountCampaign) newDetail.getPromotion().getOriginalCampaign());
        discountDetail.setCampaignType(newDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        discountDetail.setCampaignId(newDetail.getPromotion().getActivity().getId());

        // Only the first used plan contributes main goods, and any further plans are not read.
        discountDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(((DiscountPlan) newDetail.getActualUsedDiscountPlanList().get(0)).getDiscountGoodsList()));
        return discountDetail;
    }
}
