/*
 * Describes one goods item for a lookup of which campaigns apply to it: spu and sku ids, weight,
 * combo and time-price flags, the candidate campaign list, a unit price and campaign types to
 * filter. The Builder is the full way to create one. Price and filterType have no setter on the
 * class itself, so only the Builder can set them.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.List;

public class ConfigGoodsCampaignInfoParam {

    /**
     * 菜品spuId
     */
    long spuId;

    /**
     * 菜品skuId
     */
    long skuId;

    /*
        是否是称重菜品
     */
    boolean isWeight;

    /*
       是否是套餐菜品
     */
    boolean isCombo;

    /**
     * 是否是时价菜品
     */
    boolean isTimePrice;

    /**
     * 活动列表
     */
    List<AbstractCampaign> campaignList;

    /**
     * 单价
     */
    long price = Long.MAX_VALUE;

    /**
     * 活动过滤条件
     */
    List<CampaignType> filterType;

    /**
     * Private, so instances come only from the Builder, whose field initializer calls this, or
     * from the deprecated constructor.
     */
    private ConfigGoodsCampaignInfoParam() {

    }

    /**
     * Leaves price at Long.MAX_VALUE and filterType null, since this constructor has no parameters
     * for them.
     */
    @Deprecated
    public ConfigGoodsCampaignInfoParam(long spuId, long skuId, boolean isWeight, boolean isCombo, boolean isTimePrice,
                                        List<AbstractCampaign> campaigns) {
        this.spuId = spuId;
        this.skuId = skuId;
        this.isWeight = isWeight;
        this.isCombo = isCombo;
        this.isTimePrice = isTimePrice;
        this.campaignList = campaigns;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    public List<AbstractCampaign> getCampaignList() {
        return campaignList;
    }

    public void setCampaignList(List<AbstractCampaign> campaignList) {
        this.campaignList = campaignList;
    }

    public boolean isTimePrice() {
        return isTimePrice;
    }

    public void setTimePrice(boolean timePrice) {
        isTimePrice = timePrice;
    }

    /**
     * Returns Long.MAX_VALUE unless the Builder's setPrice was called, so a zero or real price can
     * be told apart from an unset one.
     */
    public long getPrice() {
        return price;
    }

    public List<CampaignType> getFilterType() {
        return filterType;
    }

    public static class Builder {
        /**
         * A single param is created when the builder is made. Every setter writes into it, and
         * build() hands out that same object.
         */
        ConfigGoodsCampaignInfoParam param = new ConfigGoodsCampaignInfoParam();

        public Builder setSpuId(long spuId) {
            param.spuId = spuId;
            return this;
        }

        public Builder setSkuId(long skuId) {
            param.skuId = skuId;
            return this;
        }

        public Builder setWeight(boolean weight) {
            param.isWeight = weight;
            return this;
        }

        public Builder setCombo(boolean combo) {
            param.isCombo = combo;
            return this;
        }

        public Builder setTimePrice(boolean timePrice) {
            param.isTimePrice = timePrice;
            return this;
        }

        public Builder setCampaigns(List<AbstractCampaign> campaignList) {
            param.campaignList = campaignList;
            return this;
        }

        public Builder setPrice(long price) {
            param.price = price;
            return this;
        }

        /**
         * 设置需要过滤的活动类型
         *
         * @param filterType 需要过滤的活动类型列表
         */
        public Builder setFilterCampaigns(List<CampaignType> filterType) {
            // Stores the list as given; null leaves no filter list at all.
            param.filterType = filterType;
            return this;
        }

        /**
         * Returns the shared instance, so setters called on this builder after build() still
         * change the param already returned.
         */
        public ConfigGoodsCampaignInfoParam build() {
            return param;
        }
    }


}
