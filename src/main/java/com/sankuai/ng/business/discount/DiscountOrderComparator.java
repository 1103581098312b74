/*
 * Comparator for IDiscount elements that returns DiscountBaseModuleService.compareDiscountOrder
 * unchanged, giving the ordering that method defines. One shared instance holds no state.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

import java.util.Comparator;

/**
 * 优惠活动比较器
 *
 * @see DiscountBaseModuleService#compareDiscountOrder
 */
final class DiscountOrderComparator implements Comparator {

    private static final DiscountOrderComparator instance = new DiscountOrderComparator();

    private DiscountOrderComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object t, Object t2) {
        IDiscount discount = (IDiscount) t;
        IDiscount discount2 = (IDiscount) t2;
        // Unlike DiscountComparator, which orders by campaign creation time through
        // compareCampaignCreatedTime, this comparator uses compareDiscountOrder.
        return DiscountBaseModuleService.compareDiscountOrder(discount, discount2);
    }
}
