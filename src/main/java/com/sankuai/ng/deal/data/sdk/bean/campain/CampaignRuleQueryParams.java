/*
 * Holds the inputs for one campaign-rule query: the order to calculate, the calculation time, a
 * bit mask choosing normal and/or member campaigns, and a code saying whether filtering follows
 * the original or the newest order conditions. An instance is filled either through setters after
 * the no-arg constructor or through the nested Builder and its private constructor. isParamsValid
 * rejects a zero mask or a missing order or date. The include methods test single bits of the
 * mask, and the two isCampaignRuleDependsOn methods compare the code with
 * CampaignRuleDependsRuleEnum values.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Date;

public class CampaignRuleQueryParams {
    /**
     * 要计算的订单
     */
    private Order order;

    /**
     * 订单计算时间
     */
    private Date date;

    /**
     * 活动的筛选条件，普通活动/会员活动
     */
    private int campaignRuleSource;

    /**
     * 活动条件是否依赖原订单条件进行筛选
     */
    private int campaignRuleDependsRule;

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setCampaignRuleSource(int campaignRuleSource) {
        this.campaignRuleSource = campaignRuleSource;
    }

    public void setCampaignRuleDependsRule(int campaignRuleDependsRule) {
        this.campaignRuleDependsRule = campaignRuleDependsRule;
    }

    /**
     * Routes the four current values through the Builder into a new instance; the Order and Date
     * references are passed on as they are, so the copy and the original point at the same
     * objects.
     */
    public CampaignRuleQueryParams copy() {
        return new Builder()
                //活动的筛选条件，普通活动/会员活动
                .campaignRuleSource(getCampaignRuleSource())
                //活动条件是否依赖原订单条件进行筛选
                .campaignRuleDependsRule(getCampaignRuleDependsRule())
                //订单计算时间
                .date(getDate())
                //要计算的订单
                .order(getOrder()).build();
    }

    public Order getOrder() {
        return order;
    }

    public Date getDate() {
        return date;
    }

    public int getCampaignRuleSource() {
        return campaignRuleSource;
    }

    public int getCampaignRuleDependsRule() {
        return campaignRuleDependsRule;
    }

    public CampaignRuleQueryParams() {
    }

    private CampaignRuleQueryParams(Builder builder) {
        order = builder.order;
        date = builder.date;
        campaignRuleSource = builder.campaignRuleSource;
        campaignRuleDependsRule = builder.campaignRuleDependsRule;
    }

    /**
     * 判断是否是合法参数
     *
     * @return true–合法，false–不合法
     */
    public boolean isParamsValid() {
        // A zero mask selects no campaign kind, so nothing could be queried;
        // campaignRuleDependsRule is not checked because 0 is itself the valid DEPENDS_ON_ORDER
        // value.
        if (campaignRuleSource == 0) {
            return false;
        }
        if (order == null) {
            return false;
        }
        if (date == null) {
            return false;
        }
        return true;
    }

    /**
     * 是否要查询普通活动 比如:满减 满折 商品优惠 会员价
     * @return
     */
    public boolean includeNormalCampaign() {
        // Bitwise test of the low bit: a mask of 3 (ALL) gives 3 & 1 = 1, so true; a mask of 2
        // gives 2 & 1 = 0, so false.
        return (campaignRuleSource & CampaignRuleSourceEnum.NORMAL_CAMPAIGN.getSource()) != 0 ;
    }

    /**
     * 是否要查询会员营销活动 比如：等级价
     * @return
     */
    public boolean includeMemberCampaign() {
        // Tests the second bit: a mask of 3 gives 3 & 2 = 2, so true; a mask of 1 gives 1 & 2 = 0,
        // so false.
        return (campaignRuleSource & CampaignRuleSourceEnum.MEMBER_CAMPAIGN.getSource()) != 0 ;
    }

    public boolean isCampaignRuleDependsOnOrder() {
        // The int field defaults to 0, which equals DEPENDS_ON_ORDER, so params whose code was
        // never set are treated as depending on the original order.
        return  campaignRuleDependsRule == CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule();
    }

    /**
     * Any code other than 0 or 1 makes both this method and isCampaignRuleDependsOnOrder return
     * false.
     */
    public boolean isCampaignRuleDependsOnNewest() {
        return  campaignRuleDependsRule == CampaignRuleDependsRuleEnum.DEPENDS_ON_NEWEST.getDependsRule();
    }

    /**
     * Unset builder fields stay at 0 or null. Each build call creates a new params object from the
     * builder's current values.
     */
    public static final class Builder {
        private Order order;
        private Date date;
        private int campaignRuleSource;
        private int campaignRuleDependsRule;

        public Builder() {
        }

        public Builder order(Order val) {
            order = val;
            return this;
        }

        public Builder date(Date val) {
            date = val;
            return this;
        }

        public Builder campaignRuleSource(int val) {
            campaignRuleSource = val;
            return this;
        }

        public Builder campaignRuleDependsRule(int val) {
            campaignRuleDependsRule = val;
            return this;
        }

        public CampaignRuleQueryParams build() {
            return new CampaignRuleQueryParams(this);
        }
    }

    /**
     * 活动条件是否依赖原订单条件进行筛选
     */
    public static enum CampaignRuleDependsRuleEnum {
        // 筛选出的活动条件，依赖原订单条件进行筛选
        DEPENDS_ON_ORDER(0),
        // 筛选出的活动条件，依赖最新订单条件进行筛选
        DEPENDS_ON_NEWEST(1),
        ;

        /**
         * The int that isCampaignRuleDependsOnOrder and isCampaignRuleDependsOnNewest compare
         * against campaignRuleDependsRule.
         */
        private int dependsRule;

        CampaignRuleDependsRuleEnum(int dependsRule) {
            this.dependsRule = dependsRule;
        }

        public int getDependsRule() {
            return dependsRule;
        }
    }
    /**
     * 过滤筛选活动类型
     */
    public static enum CampaignRuleSourceEnum {
        // 可用普通活动，值为二进制，第一位表示普通活动，第二位表示会员活动
        NORMAL_CAMPAIGN(1),
        // 可用会员活动
        MEMBER_CAMPAIGN(2),
        // 可用会员活动+普通活动
        ALL(3)
        ;

        /**
         * A single-bit mask combined with campaignRuleSource by bitwise AND. ALL is 1 | 2, so both
         * include methods return true for it.
         */
        private int source;

        CampaignRuleSourceEnum(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }
    }
}
