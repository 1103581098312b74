/*
 * Campaign purchase-limit matcher for buy-free offers that explains failed level matches as if
 * zero-discount mode were always off.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

public class GoodsBuyFreeLimitPresentreferentor extends CampaignLimitPresentPreferentor {

    public static final GoodsBuyFreeLimitPresentreferentor INSTANCE = new GoodsBuyFreeLimitPresentreferentor();

    @Override
    protected UnusableReason buildPromotionUnusableReasonWhenLevelMatchFail(PreferentialTypeEnum preferentialTypeEnum,
            PromotionActionLevel.LevelMatchResult levelMatchResult, boolean orderLabelSetZeroDiscountMode) {
        // The caller's orderLabelSetZeroDiscountMode is ignored; false is passed, so the parent's
        // reason never reflects zero-discount mode.
        return super.buildPromotionUnusableReasonWhenLevelMatchFail(preferentialTypeEnum, levelMatchResult, false);
    }

}
