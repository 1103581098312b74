/*
 * Maps an old GoodsPackageSpecialMatchResult onto a v3 CommonMatchResult. The campaign becomes a
 * Promotion through GoodsPackageSpecialCampaignConverter, and usability, unusable reasons and the
 * SKU discount count map are copied. The element results are turned into the level match result by
 * the inherited convert2DiscountPlanList, which is given the freshly set promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsPackageSpecialCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;

/**
 * 老：GoodsPackageSpecialMatchResult
 *
 */
public class GoodsPackageSpecialCampaignMatchResultOldToNewConverter extends AbstractGoodsPackageCampaignMatchResultOldToNewConverter {

    public static final GoodsPackageSpecialCampaignMatchResultOldToNewConverter INSTANCE
        = new GoodsPackageSpecialCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        if (oldMatchResult == null) {
            return null;
        }
        // The cast requires a GoodsPackageSpecialMatchResult; any other subtype throws
        // ClassCastException.
        GoodsPackageSpecialMatchResult oldResult = (GoodsPackageSpecialMatchResult) oldMatchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        newMatchResult
            .setPromotion(
                GoodsPackageSpecialCampaignConverter.INSTANCE.convertToPromotion(oldResult.getCampaign(), orderInfo,
                    now, discountMode));
        newMatchResult.setUsable(oldResult.isUsable());
        newMatchResult.setUnusableReasonList(oldMatchResult.getUnusableReasonList());
        // The SKU map is copied as is, with no null test, unlike the package discount new-to-old
        // direction.
        newMatchResult.setSkuIdDiscountGoodsCountMap(oldResult.getSkuIdDiscountCountMap());
        // The promotion assigned above is passed in here, so this call must come after
        // setPromotion.
        newMatchResult
            .setLevelMatchResult(convert2DiscountPlanList(oldResult.getElementMatchResultList(),
                newMatchResult.getPromotion()));
        return newMatchResult;
    }

}
