/*
 * Holds the campaign recommendation details for one result, split into campaigns used by the
 * current purchase plan and campaigns recommended instead. Both lists start null and are created
 * on the first add, so getters can return null until then. The two sort methods reorder their own
 * list in place with a comparator supplied by the caller.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 推荐的活动计算结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecommendCampaignResult {
    /**
     * 使用当前方案购买的活动
     */
    private List<BaseCampaignRecommendDetail> usedCampaigns;
    /**
     * 推荐的活动
     */
    private List<BaseCampaignRecommendDetail> recommendCampaigns;

    /**
     * The list is created lazily on the first call, and the detail is appended as given, including
     * null.
     */
    public void addUsedCampaign(BaseCampaignRecommendDetail usedCampaign) {
        if (usedCampaigns == null) {
            usedCampaigns = Lists.newArrayList();
        }
        usedCampaigns.add(usedCampaign);
    }

    /**
     * Creates the target list before calling addAll, so passing a null list throws
     * NullPointerException but leaves an empty list behind.
     */
    public void addAllRecommendCampaign(List<BaseCampaignRecommendDetail> recommendCampaigns) {
        if (this.recommendCampaigns == null) {
            this.recommendCampaigns = Lists.newArrayList();
        }
        this.recommendCampaigns.addAll(recommendCampaigns);
    }

    /**
     * Does nothing if the list is null or empty or the comparator is null; Collections.sort is
     * stable, so equal elements keep their insertion order.
     */
    public void sortRecommendCampaigns(Comparator<BaseCampaignRecommendDetail> comparator) {
        if (CollectionUtils.isNotEmpty(recommendCampaigns) && comparator != null) {
            Collections.sort(recommendCampaigns, comparator);
        }
    }

    public void sortUsedCampaignsAgain(Comparator<BaseCampaignRecommendDetail> comparator) {
        if (CollectionUtils.isNotEmpty(usedCampaigns) && comparator != null) {
            Collections.sort(usedCampaigns, comparator);
        }
    }
}
