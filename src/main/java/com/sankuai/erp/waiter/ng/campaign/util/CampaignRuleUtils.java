package com.sankuai.erp.waiter.ng.campaign.util;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

/**
 * 需要选菜的活动：赠菜（买赠、满赠）、加价购（菜品加价购、满额加价购）、第 N 份折扣，以及它们可选的份数。
 */
public final class CampaignRuleUtils {

    private CampaignRuleUtils() {
    }

    public static boolean isGiftCampaign(int campaignType) {
        return campaignType == CampaignType.GOODS_BUY_FREE.getValue()
                || campaignType == CampaignType.ORDER_FULL_FREE.getValue();
    }

    public static boolean isAdditionCampaign(int campaignType) {
        return campaignType == CampaignType.GOODS_FULL_ADDITION.getValue()
                || campaignType == CampaignType.ORDER_FULL_ADDITION.getValue();
    }

    public static boolean isNthDiscountCampaign(int campaignType) {
        return campaignType == CampaignType.GOODS_NTH_DISCOUNT.getValue();
    }

    /**
     * 可选的赠菜份数
     */
    public static int getGiftCount(AbstractCampaignDetail detail) {
        return discountCount(detail);
    }

    /**
     * 可选的加价购份数
     */
    public static int getAdditionCount(AbstractCampaignDetail detail) {
        return discountCount(detail);
    }

    /**
     * 可享第 N 份折扣的份数
     */
    public static int getNthDiscountCount(AbstractCampaignDetail detail) {
        return discountCount(detail);
    }

    private static int discountCount(AbstractCampaignDetail detail) {
        if (detail == null || detail.getDiscountCount() == null) {
            return 0;
        }
        return detail.getDiscountCount();
    }

    /**
     * 订单上与该优惠对应的原始优惠：先按优惠号找，再按所属活动找；都没有时为 null
     */
    public static OrderDiscount getOriginalDiscount(OrderDiscount discount, Order order) {
        if (discount == null || order == null || order.discounts == null) {
            return null;
        }
        for (OrderDiscount original : order.discounts) {
            if (original != null && discount.discountNo != null && discount.discountNo.equals(original.discountNo)) {
                return original;
            }
        }
        long campaignId = CampaignUtils2.parseDetailId(discount.detail);
        if (campaignId < 0) {
            return null;
        }
        for (OrderDiscount original : order.discounts) {
            if (original != null && original.mode == discount.mode && CampaignUtils2.parseDetailId(original.detail) == campaignId) {
                return original;
            }
        }
        return null;
    }
}
