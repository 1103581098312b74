/*
 * Decides whether discounts, discount details or campaigns count as member offers. A discount or
 * detail qualifies only when its mode is VIP and its campaign type is goods special price or goods
 * buy-free. A campaign qualifies on its type alone. Every check returns false for null.
 */
package com.sankuai.ng.deal.member;

import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

import java.util.HashSet;
import java.util.Set;

/**
 * 会员优惠工具类
 */
public final class VipDiscountUtils {

    /**
     * Public and mutable, filled once in the static block; all three checks read it, so adding a
     * type here widens every one of them.
     */
    public static final Set<Integer> SUPPORTED_CAMPAIGN_TYPES;

    static {
        SUPPORTED_CAMPAIGN_TYPES = new HashSet<>();
        SUPPORTED_CAMPAIGN_TYPES.add(CampaignType.GOODS_SPECIAL_PRICE.getValue());
        SUPPORTED_CAMPAIGN_TYPES.add(CampaignType.GOODS_BUY_FREE.getValue());
    }

    private VipDiscountUtils() {
    }

    /**
     * 是否是会员优惠
     *
     * @param discount 订单优惠
     * @return true: 是 ;  false: 不是
     */
    public static boolean isVipDiscount(OrderDiscount discount) {
        if (discount == null) {
            return false;
        }
        // Both conditions are needed: a VIP-mode discount of any other campaign type gives false,
        // and so does a supported type in a non-VIP mode.
        return discount.mode == DiscountMode.VIP.getValue() && SUPPORTED_CAMPAIGN_TYPES.contains(discount.type);
    }

    /**
     * 是否是会员优惠
     *
     * @param detail 优惠详情
     * @return true: 是 ;  false: 不是
     */
    public static boolean isVipDiscount(AbstractCampaignDetail detail) {
        if (detail == null) {
            return false;
        }
        return detail.getDiscountMode() == DiscountMode.VIP.getValue() && SUPPORTED_CAMPAIGN_TYPES.contains(detail.getCampaignType());
    }

    /**
     * 是否是会员优惠活动
     *
     * @param detail 优惠活动
     * @return true: 是 ;  false: 不是
     */
    public static boolean isVipCampaign(AbstractCampaign detail) {
        if (detail == null) {
            return false;
        }
        // Unlike the two overloads above, there is no mode check here.
        return SUPPORTED_CAMPAIGN_TYPES.contains(detail.getCampaignType());
    }
}
