/*
 * Carries the request for applying an activity discount to an order. The nested Builder writes
 * fields directly and returns the same instance from build. Discount mode and rule are resolved
 * when read. An explicit discount mode wins. Otherwise the rule decides whether the request counts
 * as a member-only campaign; that rule is the one set directly, or else the one taken from the
 * attached ICampaign. That member test then drives both getDiscountMode and the action
 * description.
 */
package com.sankuai.ng.deal.campaign.bean;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择活动优惠时的请求入参
 */
public class CampaignDiscountReq extends BaseDiscountReq {
    CampaignType campaignType;
    long campaignId;
    boolean isAutoPickGoods;
    /**
     * Starts empty, so getApplyLevels never returns null. Builder appends accumulate across calls,
     * and duplicates are kept.
     */
    List<CampaignUseLevel> applyLevels = new ArrayList<>();
    DiscountMode discountMode;
    AbstractCampaign rule;
    /**
     * Stays NORMAL when the builder never sets a time state.
     */
    CampaignTimeState timeState = CampaignTimeState.NORMAL;
    ICampaign mCampaign;

    public CampaignType getCampaignType() {
        return campaignType;
    }
    @Override
    public DiscountMode getDiscountMode() {
        if (discountMode != null) {
            return discountMode;
        }
        // With no explicit mode, a rule usable only by CRM members gives VIP. A non-member rule,
        // or no rule at all, gives CAMPAIGN.
        return isMemberCampaign() ? DiscountMode.VIP : DiscountMode.CAMPAIGN;
    }
    @Override
    public int getSubDiscountType() {
        return campaignType.getValue();
    }

    public long getCampaignId() {
        return campaignId;
    }

    public boolean isAutoPickGoods() {
        return isAutoPickGoods;
    }

    public List<CampaignUseLevel> getApplyLevels() {
        return applyLevels;
    }

    public AbstractCampaign getRule() {
        // An explicitly set rule takes precedence over the one carried by the attached campaign.
        // When both are null, null is returned.
        if (rule == null && mCampaign != null) {
            return mCampaign.getCampaign();
        }
        return rule;
    }

    public CampaignTimeState getTimeState() {
        return timeState;
    }

    public ICampaign getCampaign() {
        return mCampaign;
    }

    /**
     * 是否是VIP 权益卷
     */
    public boolean isMemberCampaign() {
        // 已设置优惠模式时，以其为准
        if (discountMode != null) {
            return discountMode == DiscountMode.VIP;
        }
        AbstractCampaign rule = getRule();
        // Uses the resolved rule, so a request with neither a rule nor a campaign is not a member
        // campaign.
        return rule != null && rule.ifOnlyCrmMemberUsable();
    }

    @Override
    public String getActionDes() {
        String desc = isAutoPickGoods ? "自动" : "";
        // Example: auto pick, action PICK, member campaign gives "自动" + "选择" + "会员权益-" + type
        // title. The auto prefix comes before the action text.
        String campaignTypeDesc = isMemberCampaign() ?  ("会员权益-" + campaignType.getTitle()) : campaignType.getTitle();
        return desc + super.getActionDes() + campaignTypeDesc;
    }

    @Override
    public String toString() {
        return "CampaignDiscountReq{" +
                "applyLevels=" + applyLevels +
                ", campaignId=" + campaignId +
                ", campaignType=" + campaignType +
                ", isAutoPickGoods=" + isAutoPickGoods +
                ", rule=" + rule +
                ", timeState=" + timeState +
                ", action=" + action +
                ", orderId='" + orderId + '\'' +
                ", isNeedSetPlaceState=" + isNeedSetPlaceState +
                '}';
    }

    /**
     * Every setter writes into one instance created in the constructor. So build returns that same
     * object, and setter calls made after build still change it.
     */
    public static class Builder {
        CampaignDiscountReq req;
        public Builder() {
            req = new CampaignDiscountReq();
        }

        public Builder setCampaignType(CampaignType campaignType) {
            req.campaignType = campaignType;
            return this;
        }

        public Builder setCampaignId(long campaignId) {
            req.campaignId = campaignId;
            return this;
        }

        public Builder appendLevel(CampaignUseLevel level) {
            if (level != null) {
                req.applyLevels.add(level);
            }
            return this;
        }

        public Builder appendLevels(List<CampaignUseLevel> levels) {
            // A null or empty list adds nothing; otherwise all levels are appended after those
            // already present.
            if (!CollectionUtils.isEmpty(levels)) {
                req.applyLevels.addAll(levels);
            }
            return this;
        }

        public Builder setAction(DiscountReqAction action) {
            req.action = action;
            return this;
        }

        public Builder setIsNeedSetPlaceState(boolean isNeedSetPlaceState) {
            req.isNeedSetPlaceState = isNeedSetPlaceState;
            return this;
        }

        public Builder setOrderId(String orderId) {
            req.orderId = orderId;
            return this;
        }

        public Builder setAutoPickGoods(boolean isAutoPickGoods) {
            req.isAutoPickGoods = isAutoPickGoods;
            return this;
        }

        public Builder setCampaignRule(AbstractCampaign rule) {
            req.rule = rule;
            return this;
        }

        public Builder setTimeState(CampaignTimeState timeState) {
            req.timeState = timeState;
            return this;
        }

        public Builder setOrder(Order order) {
            req.order = order;
            return this;
        }

        public Builder setCampaign(ICampaign campaign) {
            req.mCampaign = campaign;
            return this;
        }

        public Builder setDiscountMode(DiscountMode discountMode) {
            req.discountMode = discountMode;
            return this;
        }

        public CampaignDiscountReq build() {
            return req;
        }
    }



}
