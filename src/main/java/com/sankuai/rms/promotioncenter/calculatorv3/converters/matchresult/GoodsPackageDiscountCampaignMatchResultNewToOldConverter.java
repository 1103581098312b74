/*
 * Rebuilds an old GoodsPackageDiscountMatchResult from a v3 CommonMatchResult. The old campaign
 * comes from the promotion's original campaign, and usability and unusable reasons are carried
 * back through UnusableReasonUtilsV2. The SKU discount count map is copied when present. Every
 * DiscountPlan, together with the promotion's level list, is handed to
 * GoodsPackageElementMatchResult.buildByDiscountPlanList to produce the old element results.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.List;

/**
 * 老类：GoodsPackageDiscountMatchResult
 *
 */
public class GoodsPackageDiscountCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsPackageDiscountCampaignMatchResultNewToOldConverter INSTANCE
        = new GoodsPackageDiscountCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newMatchResult, AbstractCampaign oldCampaign) {
        // Both a null result and one without a promotion yield null, because the original campaign
        // and level list are read from the promotion.
        if (newMatchResult == null || newMatchResult.getPromotion() == null) {
            return null;
        }
        Promotion promotion = newMatchResult.getPromotion();
        // The original campaign must be a GoodsPackageDiscountCampaign for this cast to succeed.
        GoodsPackageDiscountCampaign packageDiscountCampaign = (GoodsPackageDiscountCampaign) promotion.getOriginalCampaign();
        GoodsPackageDiscountMatchResult oldMatchResult = new GoodsPackageDiscountMatchResult(packageDiscountCampaign);
        oldMatchResult.setUsable(newMatchResult.isUsable());
        // Reasons are set on the old result before they are rewritten in place against the
        // promotion, so this order must be kept.
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(oldMatchResult, newMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(oldMatchResult.getUnusableReasonList(), newMatchResult.getPromotion());
        // A null map is not copied, so the old result keeps whatever map its constructor gave it.
        if (newMatchResult.getSkuIdDiscountGoodsCountMap() != null) {
            oldMatchResult.setSkuIdDiscountCountMap(newMatchResult.getSkuIdDiscountGoodsCountMap());
        }
        // The level match result is passed straight through with no empty test here, and the
        // element list is set whatever buildByDiscountPlanList returns.
        List<GoodsPackageElementMatchResult> elementMatchResultList =
            GoodsPackageElementMatchResult.buildByDiscountPlanList(newMatchResult.getLevelMatchResult(), promotion.getPreferential().getLevelList());
        oldMatchResult.setElementMatchResultList(elementMatchResultList);
        return oldMatchResult;
    }
}
