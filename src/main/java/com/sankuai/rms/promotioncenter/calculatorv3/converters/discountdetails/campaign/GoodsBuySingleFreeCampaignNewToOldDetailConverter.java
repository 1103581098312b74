/*
 * Rebuilds an old single-item nth-free campaign detail from a CommonDiscountDetail. Shared
 * properties are copied, and the campaign, its type and its id are taken from the promotion.
 * Condition goods, discount goods and the count are read from the first actually used plan only.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * @Description: 单品第n份赠
 */
public class GoodsBuySingleFreeCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance; the class holds no instance state.
     */
    public static final GoodsBuySingleFreeCampaignNewToOldDetailConverter INSTANCE
            = new GoodsBuySingleFreeCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailMap) {
        // A missing detail or promotion, or an empty plan list, leaves nothing to rebuild, so null
        // is returned.
        if (discountDetail == null || discountDetail.getPromotion() == null) {
            return null;
        }

        if (CollectionUtils.isEmpty(discountDetail.getActualUsedDiscountPlanList())) {
            return null;
        }

        GoodsBuySingleFreeCampaignDetail goodsAdditionCampaignDetail = new GoodsBuySingleFreeCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, goodsAdditionCampaignDetail);
        goodsAdditionCampaignDetail.setCampaign((GoodsBuySingleFreeCampaign) discountDetail.getPromotion().getOriginalCampaign());
        goodsAdditionCampaignDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        goodsAdditionCampaignDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());

        // Only the first plan is read and any later plans are ignored, so a detail with plans [P1,
        // P2] is rebuilt from P1 alone.
        DiscountPlan discountPlan = discountDetail.getActualUsedDiscountPlanList().get(0);
        goodsAdditionCampaignDetail.setConditionGoodsList(discountPlan.getConditionGoodsList());
        goodsAdditionCampaignDetail.setDiscountGoodsList(discountPlan.getDiscountGoodsList());
        goodsAdditionCampaignDetail.setDiscountCount(discountPlan.getDiscountCount());
        return goodsAdditionCampaignDetail;
    }
}
