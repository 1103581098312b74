package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

/**
 * 活动匹配结果工具
 */
public class MatchResultUtilsV2 {

    /**
     * The left results whose campaign does not appear on the right, in left order. An empty right
     * side returns a copy of the left.
     */
    public static List<AbstractCampaignMatchResult> diffCampaignMatchResult(List<AbstractCampaignMatchResult> leftMatchResultList,
                                                                            List<AbstractCampaignMatchResult> rightMatchResultList) {
        List<AbstractCampaignMatchResult> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(leftMatchResultList)) {
            return result;
        }
        Set<Long> rightCampaignIdSet = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(rightMatchResultList)) {
            for (AbstractCampaignMatchResult matchResult : rightMatchResultList) {
                if (matchResult != null) {
                    rightCampaignIdSet.add(matchResult.getCampaignId());
                }
            }
        }
        for (AbstractCampaignMatchResult matchResult : leftMatchResultList) {
            if (matchResult != null && !rightCampaignIdSet.contains(matchResult.getCampaignId())) {
                result.add(matchResult);
            }
        }
        return result;
    }
}
