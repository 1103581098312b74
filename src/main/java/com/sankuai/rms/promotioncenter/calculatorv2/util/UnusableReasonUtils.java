/*
 * Prepares unusable-reason lists for campaign match results. One method clears the extra field of
 * every reason and then stores the list on the match result. Rewriting reason codes is delegated
 * entirely to UnusableReasonUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class UnusableReasonUtils {

    public static void setCampaignMatchResultUnusableReasonWithExtraNull(AbstractCampaignMatchResult matchResult, List<UnusableReason> unusableReasonList) {
        // Extras are cleared before the list is attached, so the result holds reasons without
        // extra data.
        rewriteExtraAsNull(unusableReasonList);
        matchResult.setUnusableReasonList(unusableReasonList);
    }

    public static void rewriteExtraAsNull(List<UnusableReason> unusableReasonList){
        // A null or empty list is left as it is; null entries inside it are skipped.
        if (CollectionUtils.isEmpty(unusableReasonList)) {
            return;
        }
        for (UnusableReason unusableReason : unusableReasonList) {
            if (unusableReason == null || unusableReason.getExtra() == null) {
                continue;
            }
            unusableReason.setExtra(null);
        }
    }

    public static void rewriteUnusableReasonList(List<UnusableReason> unUsableReasons, Promotion promotion){
        UnusableReasonUtilsV2.rewriteUnusableReasonList(unUsableReasons, promotion);
    }

}
