/*
 * Wraps a campaign for display with a selection flag, a custom title and a use state; the type and
 * title getters read straight through to the wrapped campaign.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 券活动包装类, 折扣信息
 */
public class CampaignWrapper {

    boolean selected;

    /**
     * 活动
     **/
    ICampaign campaign;
    /**
     * 折扣描述
     */
    String customTitle;
    /**
     * 折扣状态
     */
    DiscountUseStateEnum useState;

    /**
     * The use state is copied once here, so later changes to the campaign's state show only after
     * setUseState.
     */
    public CampaignWrapper(ICampaign campaign) {
        this.campaign = campaign;
        this.useState = campaign.getState();
    }

    /**
     * Leaves campaign null, so getCampaignType, getDiscountTitle and getCampaignShowTitle throw
     * until setCampaign is called.
     */
    public CampaignWrapper() {

    }

    public ICampaign getCampaign() {
        return campaign;
    }

    public void setCampaign(ICampaign campaign) {
        this.campaign = campaign;
    }

    public void setUseState(DiscountUseStateEnum useState) {
        this.useState = useState;
    }

    public DiscountUseStateEnum getUseState() {
        return useState;
    }

    public CampaignType getCampaignType() {
        return campaign.getCampaignType();
    }

    public String getDiscountTitle() {
        return campaign.getDiscountTitle();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCampaignShowTitle() {
        return campaign.getCampaignShowTitle();
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }
}
