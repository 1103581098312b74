/*
 * Holds a campaign rule for category-related display and reads the id and title from that rule.
 * Instances come only from the nested Builder, and with no campaign set the getters fall back to 0
 * and an empty string.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

/**
 * @Description: 分类相关的活动信息
 */
public final class CampaignForCategoryInfo {
    /**
     * 活动id
     */
    private long campaignId;

    /**
     * 分类名称
     */
    private String categoryTitle;

    private AbstractCampaign abstractCampaign;

    public long getCampaignId() {
        return abstractCampaign != null ? abstractCampaign.getCampaignId() : 0L;
    }

    public String getCategoryTitle() {
        return abstractCampaign != null ? abstractCampaign.getTitle() : "";
    }

    public AbstractCampaign getAbstractCampaign() {
        return abstractCampaign;
    }

    /**
     * Takes only the campaign from the Builder; the id and title are always read from it on
     * demand.
     */
    private CampaignForCategoryInfo(Builder builder) {
        abstractCampaign = builder.abstractCampaign;
    }

    public static final class Builder {
        private AbstractCampaign abstractCampaign;

        public Builder() {
        }

        public Builder abstractCampaign(AbstractCampaign val) {
            abstractCampaign = val;
            return this;
        }

        public CampaignForCategoryInfo build() {
            return new CampaignForCategoryInfo(this);
        }
    }
}
