/*
 * Carries the inputs for a member query: the order in two forms, a member id, an enabled flag and
 * an optional campaign list. The constructor is private, so instances come only from Builder2, and
 * the getters return the fields as stored.
 */
package com.sankuai.ng.deal.common.sdk.member;

import android.support.annotation.Nullable;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

/**
 * @Description: 会员上下文
 */

public final class MemberContext {
    /**
     * 订单对象NG
     */
    private com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder;
    /**
     * 订单对象
     */
    private Order order;
    /**
     * 会员Id
     */
    private long memberId;
    /**
     * 是否启用
     */
    private boolean enabled;
    /**
     * 当前促销活动
     */
    @Nullable
    private List<AbstractCampaign> campaigns;

    private MemberContext() {
    }

    public com.sankuai.ng.deal.data.sdk.bean.order.Order getDealOrder() {
        return dealOrder;
    }

    public Order getOrder() {
        return order;
    }

    public long getMemberId() {
        return memberId;
    }

    @Nullable
    public List<AbstractCampaign> getCampaigns() {
        return campaigns;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder2 {
        /**
         * The builder writes straight into this one instance; unset fields stay 0, false or null.
         */
        MemberContext target = new MemberContext();

        public Builder2 setOrder(Order order) {
            target.order = order;
            return this;
        }

        public Builder2 setDealOrder(com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder) {
            target.dealOrder = dealOrder;
            return this;
        }

        public Builder2 setMemberId(long memberId) {
            target.memberId = memberId;
            return this;
        }

        public Builder2 setCampaigns(List<AbstractCampaign> campaigns) {
            target.campaigns = campaigns;
            return this;
        }

        public Builder2 setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        /**
         * Returns the same object on every call, so setters used after build still change a
         * context that was already handed out.
         */
        public MemberContext build() {
            return target;
        }
    }
}
