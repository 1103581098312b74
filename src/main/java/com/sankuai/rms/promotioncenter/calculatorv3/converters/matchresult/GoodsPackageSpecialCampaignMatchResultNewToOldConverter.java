/*
 * Rebuilds an old GoodsPackageSpecialMatchResult from a v3 CommonMatchResult. The old campaign is
 * the promotion's original campaign, and usability and unusable reasons are carried back through
 * UnusableReasonUtilsV2. The plans and the promotion's level list go through
 * GoodsPackageElementMatchResult.buildByDiscountPlanList. The element list and SKU map are applied
 * only when that build yields elements.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 老：GoodsPackageSpecialMatchResult
 *
 */
public class GoodsPackageSpecialCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsPackageSpecialCampaignMatchResultNewToOldConverter INSTANCE
        = new GoodsPackageSpecialCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newMatchResult, AbstractCampaign oldCampaign) {
        // The caller must pass a non-null result with a promotion whose original campaign is a
        // GoodsPackageSpecialCampaign, since both are dereferenced at once.
        Promotion promotion = newMatchResult.getPromotion();
        GoodsPackageSpecialCampaign originalCampaign = (GoodsPackageSpecialCampaign) promotion.getOriginalCampaign();
        GoodsPackageSpecialMatchResult matchResult = new GoodsPackageSpecialMatchResult(originalCampaign);
        matchResult.setUsable(newMatchResult.isUsable());
        // Reasons are placed on the old result first and then rewritten in place against the
        // promotion, so this order must be kept.
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(matchResult, newMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(matchResult.getUnusableReasonList(), newMatchResult.getPromotion());

        List<GoodsPackageElementMatchResult> elementMatchResultList =
            GoodsPackageElementMatchResult.buildByDiscountPlanList(newMatchResult.getLevelMatchResult(), promotion.getPreferential().getLevelList());
        // The element list and SKU map are set together, and only when the built list is
        // non-empty; otherwise the old result carries usability and reasons only.
        if (CollectionUtils.isNotEmpty(elementMatchResultList)) {
            matchResult.setElementMatchResultList(elementMatchResultList);
            matchResult.setSkuIdDiscountCountMap(newMatchResult.getSkuIdDiscountGoodsCountMap());
        }
        return matchResult;
    }

}
