/*
 * Picks out the campaign-mode discounts from all discounts of an order. The filter is
 * CampaignDiscountPredicate, which calls isCampaignDiscount here, so that method alone defines the
 * rule.
 */
package com.sankuai.ng.business.discount.mobile;

import com.annimon.stream.Stream;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public final class CampaignDiscountHelper {
    private CampaignDiscountHelper() {
    }

    /**
     * 获取订单中的活动类优惠
     */
    public static List<IDiscount> getCampaignDiscounts(final Order order) {
        return Stream.of(CampaignHelper.getAllDiscounts(order))
                .filter(CampaignDiscountPredicate.INSTANCE)
                .toList();
    }

    /**
     * Package-private so the predicate can call it; a null element in the order's discount list
     * would throw here.
     */
    static boolean isCampaignDiscount(final IDiscount discount) {
        return discount.getDiscountMode() == DiscountMode.CAMPAIGN;
    }
}
