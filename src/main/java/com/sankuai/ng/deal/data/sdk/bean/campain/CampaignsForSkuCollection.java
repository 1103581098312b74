/*
 * Groups the lookup tables used to find campaigns for goods. They map plain SKU ids and combo ids
 * to the campaigns they join, list category-campaign rule info, and map each campaign id to its
 * related SKU and combo ids. The constructor creates each collection empty, and the getters return
 * those same mutable objects, so callers fill them in place.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignsForSkuCollection {
    //skuId 参与的活动集合(普通商品)
    private Map<Long, List<AbstractCampaign>> skuIdToCampaignsMap;

    //组合品skuId 参与的活动集合
    private Map<Long, List<AbstractCampaign>> comboIdToCampaignsMap;

    //参与品类活动的规则信息
    List<CampaignForCategoryInfo> campaignForCategoryInfos;

    //品类信息
    Map<Long /*campaignId*/, List<Long>> /*productIds*/ campaignRelatedSkuIds;

    /**
     * Map from campaign id to the combo ids it relates to; it is the combo counterpart of
     * campaignRelatedSkuIds.
     */
    Map<Long /*campaignId*/, List<Long>> /*productIds*/ campaignRelatedComboIds;

    /**
     * Every collection starts empty and non-null, so the getters never return null unless a caller
     * replaces a collection through direct field access.
     */
    public CampaignsForSkuCollection() {
        skuIdToCampaignsMap = new HashMap<>();
        comboIdToCampaignsMap = new HashMap<>();
        campaignForCategoryInfos = new ArrayList<>();
        campaignRelatedSkuIds = new HashMap<>();
        campaignRelatedComboIds = new HashMap<>();
    }

    public Map<Long, List<AbstractCampaign>> getSkuIdToCampaignMap() {
        return skuIdToCampaignsMap;
    }

    public Map<Long, List<AbstractCampaign>> getComboIdToCampaignMap() {
        return comboIdToCampaignsMap;
    }

    public List<CampaignForCategoryInfo> getCampaignForCategoryInfos() {
        return campaignForCategoryInfos;
    }

    public Map<Long, List<Long>> getCampaignRelatedSkuIds() {
        return campaignRelatedSkuIds;
    }

    public Map<Long, List<Long>> getCampaignRelatedComboIds() {
        return campaignRelatedComboIds;
    }
}
