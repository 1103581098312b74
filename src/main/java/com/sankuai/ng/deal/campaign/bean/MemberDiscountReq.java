/*
 * Carries a member (VIP) discount request. It is always reported as VIP mode, with the member
 * discount type's value as its subtype. The nested Builder fills one instance and refuses to build
 * without a member discount type, because getSubDiscountType, isCampaignType and getActionDes all
 * read it.
 */
package com.sankuai.ng.deal.campaign.bean;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public class MemberDiscountReq extends BaseDiscountReq {
    long campaignId;
    MemberDiscountType memberDiscountType;

    @Override
    public DiscountMode getDiscountMode() {
        return DiscountMode.VIP;
    }

    @Override
    public int getSubDiscountType() {
        return memberDiscountType.getValue();
    }

    public long getCampaignId() {
        return campaignId;
    }

    public boolean isCampaignType() {
        // True only for types whose value is greater than that of DISCOUNT. DISCOUNT itself, and
        // any type with a lower value, counts as non-campaign.
        return memberDiscountType.getValue() > MemberDiscountType.DISCOUNT.getValue();
    }

    public MemberDiscountType getMemberDiscountType() {
        return memberDiscountType;
    }

    @Override
    public String getActionDes() {
        // Example: action PICK gives "选择" followed by the member discount type title; a null
        // action gives the title alone.
        return super.getActionDes() + memberDiscountType.getTitle();
    }

    public static class Builder {
        MemberDiscountReq req;

        public Builder() {
            req = new MemberDiscountReq();
        }

        public Builder setMemberDiscountType(MemberDiscountType type) {
            req.memberDiscountType = type;
            return this;
        }

        public Builder setAction(DiscountReqAction action) {
            req.action = action;
            return this;
        }

        public Builder setOrderId(String orderId) {
            req.orderId = orderId;
            return this;
        }

        public Builder setCampaignId(long campaignId) {
            req.campaignId = campaignId;
            return this;
        }

        public Builder setOrder(Order order) {
            req.order = order;
            return this;
        }

        public MemberDiscountReq build() {
            // Checked here so that a request missing its type fails at build time, not later
            // inside the getters.
            if (req.memberDiscountType == null) {
                throw new IllegalStateException("memberDiscountType 必须填值");
            }
            return req;
        }
    }
}
