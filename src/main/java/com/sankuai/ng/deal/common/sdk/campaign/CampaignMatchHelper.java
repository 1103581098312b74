/*
 * Static helpers that multiply a campaign's purchase limits, both the per-order goods count and
 * the per-same-goods count, by a given multiple. Only campaigns that have a purchase limit are
 * cloned and scaled; campaigns without one are returned as they are.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销匹配工具类
 * 提供营销活动匹配过程中的辅助方法
 *
 */
public final class CampaignMatchHelper {

    private static final String TAG = "CampaignMatchHelper";

    private CampaignMatchHelper() {
    }

    /**
     * 处理联合营销限制规则
     *
     * @param campaignList 营销活动列表
     * @param limitCount   限制倍数
     * @return 处理后的营销活动列表
     */
    public static List<AbstractCampaign> dealUnionLimitCampaignRule(List<AbstractCampaign> campaignList, int limitCount) {
        // If any step throws, the campaigns handled before the failure stay in result, the rest
        // are dropped, and the partial list is still returned after logging.
        List<AbstractCampaign> result = new ArrayList<>();
        try {
            for (AbstractCampaign campaign : campaignList) {
                if (campaign.hasPurchaseLimit()) {
                    // The clone, not the input campaign, is the object that gets scaled and added.
                    AbstractCampaign clonedCampaign = campaign.clone();
                    scalePurchaseLimit(clonedCampaign, limitCount);
                    result.add(clonedCampaign);
                } else {
                    result.add(campaign);
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "dealUnionLimitCampaignRule err", e);
        }
        return result;
    }

    /**
     * 缩放购买限制
     *
     * @param campaign 营销活动
     * @param multiple 倍数
     */
    public static void scalePurchaseLimit(AbstractCampaign campaign, int multiple) {
        // A campaign with no purchase limit is left untouched, so calling this directly on any
        // campaign is allowed.
        if (campaign.hasPurchaseLimit()) {
            Integer total = campaign.getPurchaseLimit().getGoodsCountForOrder();
            // Each count is scaled only when set, and a null count stays null. For example,
            // goodsCountForOrder 3 with multiple 2 becomes 6.
            if (total != null) {
                campaign.getPurchaseLimit().setGoodsCountForOrder(total * multiple);
            }

            total = campaign.getPurchaseLimit().getGoodsCountForSame();
            if (total != null) {
                campaign.getPurchaseLimit().setGoodsCountForSame(total * multiple);
            }
        }
    }
}
