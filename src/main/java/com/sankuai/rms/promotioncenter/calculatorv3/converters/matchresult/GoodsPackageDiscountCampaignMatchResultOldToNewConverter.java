/*
 * Maps an old GoodsPackageDiscountMatchResult onto a v3 CommonMatchResult. After the campaign is
 * converted into a Promotion, usability, unusable reasons and the SKU discount count map are
 * copied. The package element results become the level match result through
 * convert2DiscountPlanList, inherited from
 * AbstractGoodsPackageCampaignMatchResultOldToNewConverter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsPackageDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;

/**
 * 老：GoodsPackageDiscountMatchResult
 *
 */
public class GoodsPackageDiscountCampaignMatchResultOldToNewConverter extends AbstractGoodsPackageCampaignMatchResultOldToNewConverter {

    public static final GoodsPackageDiscountCampaignMatchResultOldToNewConverter INSTANCE = new GoodsPackageDiscountCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        if (oldMatchResult == null) {
            return null;
        }
        // The cast requires a GoodsPackageDiscountMatchResult; any other subtype throws
        // ClassCastException.
        GoodsPackageDiscountMatchResult oldResult = (GoodsPackageDiscountMatchResult) oldMatchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        newMatchResult.setPromotion(GoodsPackageDiscountCampaignConverter.INSTANCE.convertToPromotion(oldResult.getCampaign(),
            orderInfo, now, discountMode));
        newMatchResult.setUsable(oldResult.isUsable());
        newMatchResult.setUnusableReasonList(oldMatchResult.getUnusableReasonList());
        newMatchResult.setSkuIdDiscountGoodsCountMap(oldResult.getSkuIdDiscountCountMap());
        // The promotion set above is passed in, so it must already be assigned when this call
        // runs.
        newMatchResult.setLevelMatchResult(
            convert2DiscountPlanList(oldResult.getElementMatchResultList(), newMatchResult.getPromotion()));
        return newMatchResult;
    }

}
