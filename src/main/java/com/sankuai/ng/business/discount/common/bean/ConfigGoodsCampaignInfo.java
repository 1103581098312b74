/*
 * Mutable holder for one campaign's display details when a goods item is picked: color, limit
 * text, description, campaign id and type, and the in-campaign price. Each field stays at 0 or
 * null until its setter runs; nothing is validated.
 */
package com.sankuai.ng.business.discount.common.bean;

/**
 * 用来封装配菜时可点份的活动信息
 */
public class ConfigGoodsCampaignInfo {
    /**
     * An int as given by the caller. The class neither reads nor converts it.
     */
    int campaignColor;
    String limitStr;
    String des;
    /**
     * Together with campaignType, identifies which campaign these display values belong to.
     */
    long campaignId;
    /**
     * 当前活动在 点份的时候 优惠价
     */
    long priceInCampaign;
    /**
     * CAMPAIGN_TYPE
     */
    int campaignType;

    public int getCampaignColor() {
        return campaignColor;
    }

    public void setCampaignColor(int campaignColor) {
        this.campaignColor = campaignColor;
    }

    public String getLimitStr() {
        return limitStr;
    }

    public void setLimitStr(String limitStr) {
        this.limitStr = limitStr;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public long getPriceInCampaign() {
        return priceInCampaign;
    }

    public void setPriceInCampaign(long priceInCampaign) {
        this.priceInCampaign = priceInCampaign;
    }
}
