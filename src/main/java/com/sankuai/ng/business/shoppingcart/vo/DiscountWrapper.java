/*
 * Adapts a discount to the campaign wrapper, letting a set discount title and custom name override
 * what the discount or its campaign reports. The campaign is derived from the discount itself. A
 * discount that is not a campaign still wraps, with a null campaign and a null campaign type.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

/**
 * 优惠包装类
 */
public class DiscountWrapper extends CampaignWrapper {

    /**
     * 折扣描述
     */
    String discountTitle;

    String customName;

    /**
     * 活动执行时间类型（按下单时间、按结账时间……），空串为不显示
     */
    String executionType;

    IDiscount discount;

    /**
     * discount must be non-null because its state is read at once; the campaign field is filled
     * only when the discount is also a campaign.
     */
    public DiscountWrapper(IDiscount discount) {
        this.discount = discount;
        this.useState = discount.getState();
        setCampaign(discount instanceof ICampaign ? (ICampaign) discount : null);
    }

    public IDiscount getDiscount() {
        return discount;
    }

    public void setDiscount(IDiscount discount) {
        this.discount = discount;
    }

    @Override
    public ICampaign getCampaign() {
        // Reads from the current discount rather than the field set through setCampaign, so
        // setDiscount changes this result.
        return discount instanceof ICampaign ? (ICampaign) discount : null;
    }

    @Override
    public CampaignType getCampaignType() {
        ICampaign campaign = getCampaign();
        return campaign != null ? campaign.getCampaignType() : null;
    }

    @Override
    public String getDiscountTitle() {
        if (!StringUtils.isEmpty(discountTitle)) {
            return discountTitle;
        }
        return discount.getDiscountTitle();
    }

    @Override
    public String getCampaignShowTitle() {
        // customName wins when it is non-empty; otherwise the campaign's show title is used, and
        // without a campaign the empty or null customName is returned as is.
        if (!StringUtils.isEmpty(customName)) {
            return customName;
        }
        if (getCampaign() != null) {
            return super.getCampaignShowTitle();
        }
        return customName;
    }

    public CustomDiscount asCustomDiscount() {
        return this.discount instanceof CustomDiscount ? (CustomDiscount) discount : null;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getExecutionType() {
        return executionType;
    }

    public void setExecutionType(String executionType) {
        this.executionType = executionType;
    }
}
