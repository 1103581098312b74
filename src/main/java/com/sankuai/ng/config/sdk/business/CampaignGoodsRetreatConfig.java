package com.sankuai.ng.config.sdk.business;

/**
 * 活动商品退菜设置：已下单的活动商品（赠菜、加价购等）能否退菜。
 * The business config carries it as campaignGoodsRetreatConfig; when it is absent the discount
 * module treats ordered campaign goods as not retreatable.
 */
public final class CampaignGoodsRetreatConfig {

    public static class Builder2 {
        private CampaignGoodsRetreatConfig config = new CampaignGoodsRetreatConfig();

        public Builder2 retreatOrderedCampaignGoods(boolean retreatOrderedCampaignGoods) {
            config.retreatOrderedCampaignGoods = retreatOrderedCampaignGoods;
            return this;
        }

        public CampaignGoodsRetreatConfig build() {
            return new CampaignGoodsRetreatConfig(config);
        }
    }

    public CampaignGoodsRetreatConfig() {
    }

    public CampaignGoodsRetreatConfig(CampaignGoodsRetreatConfig other) {
        this.retreatOrderedCampaignGoods = other.retreatOrderedCampaignGoods;
    }

    /**
     * 已下单的活动商品可退
     */
    boolean retreatOrderedCampaignGoods;

    public boolean canRetreatOrderedCampaignGoods() {
        return retreatOrderedCampaignGoods;
    }
}
