/*
 * Parameter for choosing a member-exclusive campaign: an Order, an OrderTO kept as lsOrder, and
 * the campaign. The constructor is private, so only the nested Builder can create an instance.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * Description: 选择计算会员互斥活动参数
 **/

public final class MemberCampaignChooseParam {
    /**
     * 需要操作的订单
     */
    Order order;
    OrderTO lsOrder;
    /**
     * 需要操作的活动
     */
    ICampaign campaign;


    private MemberCampaignChooseParam() {
    }

    public Order getOrder() {
        return order;
    }

    public OrderTO getLsOrder() {
        return lsOrder;
    }

    public ICampaign getCampaign() {
        return campaign;
    }

    public static class Builder {
        MemberCampaignChooseParam p = new MemberCampaignChooseParam();

        public Builder setOrder(Order order) {
            p.order = order;
            return this;
        }

        /**
         * Overloads setOrder by parameter type: an OrderTO fills lsOrder, not order. A bare null
         * argument won't compile without a cast, since both overloads match it.
         */
        public Builder setOrder(OrderTO lsOrder){
            p.lsOrder = lsOrder;
            return this;
        }

        public Builder setCampaign(ICampaign campaign) {
            p.campaign = campaign;
            return this;
        }

        public MemberCampaignChooseParam build() {
            return p;
        }
    }
}
