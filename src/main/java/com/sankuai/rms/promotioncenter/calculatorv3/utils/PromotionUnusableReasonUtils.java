/*
 * Builds the user-facing message for a promotion whose amount threshold is not met, formatting the
 * threshold amount with CampaignUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.enums.CouponThresholdTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;

public class PromotionUnusableReasonUtils {

    public static String buildMessageForThresholdNotSuitable(long openthreshold, int thresholdType) {

        // The ALL_GOODS threshold type words the threshold against the whole order containing the
        // applicable goods. Every other type words it against the applicable goods alone.
        if (CouponThresholdTypeEnum.ALL_GOODS.getType() == thresholdType) {
            return "适用商品所在订单满" + CampaignUtilsV2.getAmountDisplayString(openthreshold) + "元可用";
        } else {
            return "适用菜品满" + CampaignUtilsV2.getAmountDisplayString(openthreshold) + "元可用";
        }

    }
}
