/*
 * Result object passed to CampaignCallback.onResult, holding a caller tag, campaign ids, and the
 * matched, unmatched and conflicting campaigns.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.List;

/**
 * 营销活动结果集
 *
 */
public class CampaignResultSet {

    /**
     * 调用标识
     */
    public String tag;

    /**
     * 营销活动ID列表
     */
    public List<Long> campaignIds;

    /**
     * 匹配的营销活动
     */
    public List<ICampaign> matched;

    /**
     * 未匹配的营销活动
     */
    public List<ICampaign> unmatched;

    /**
     * 冲突的营销活动
     */
    public List<ICampaign> conflicting;

    /**
     * 构造函数
     *
     * @param tag 调用标识
     */
    public CampaignResultSet(String tag) {
        // Only the tag is set; the id and campaign lists stay null until a caller assigns them.
        this.tag = tag;
    }
}
