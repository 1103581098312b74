/*
 * Maps an old GoodsPackageReduceMatchResult onto a v3 CommonMatchResult. The campaign is converted
 * into a Promotion, and usability and unusable reasons are copied. The element results are then
 * turned into the level match result through the inherited convert2DiscountPlanList, and the SKU
 * discount count map is copied last.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsPackageReduceCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;

/**
 * 老：GoodsPackageReduceMatchResult
 *
 */
public class GoodsPackageReduceCampaignMatchResultOldToNewConverter extends AbstractGoodsPackageCampaignMatchResultOldToNewConverter {

    public static final GoodsPackageReduceCampaignMatchResultOldToNewConverter INSTANCE = new GoodsPackageReduceCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        if (oldMatchResult == null) {
            return null;
        }
        // The cast requires a GoodsPackageReduceMatchResult; other subtypes throw
        // ClassCastException.
        GoodsPackageReduceMatchResult oldResult = (GoodsPackageReduceMatchResult) oldMatchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        newMatchResult.setPromotion(GoodsPackageReduceCampaignConverter.INSTANCE.convertToPromotion(oldResult.getCampaign(), orderInfo, now, discountMode));
        newMatchResult.setUsable(oldResult.isUsable());
        newMatchResult.setUnusableReasonList(oldMatchResult.getUnusableReasonList());

        // This call reads the promotion assigned above, so the promotion must be set before the
        // level match result is built.
        newMatchResult.setLevelMatchResult(convert2DiscountPlanList(oldResult.getElementMatchResultList(), newMatchResult.getPromotion()));
        newMatchResult.setSkuIdDiscountGoodsCountMap(oldResult.getSkuIdDiscountCountMap());
        return newMatchResult;
    }

}
