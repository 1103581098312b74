/*
 * Comparator for IDiscount elements that defers entirely to
 * DiscountBaseModuleService.compareCampaignCreatedTime, so sort order follows that method. One
 * stateless instance is shared.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

import java.util.Comparator;

/**
 * 优惠活动的比较器
 *
 * @see DiscountBaseModuleService#compareCampaignCreatedTime
 */
final class DiscountComparator implements Comparator {

    private static final DiscountComparator instance = new DiscountComparator();

    private DiscountComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object t, Object t1) {
        IDiscount discount = (IDiscount) t;
        IDiscount discount1 = (IDiscount) t1;
        // Argument order is kept, so the sign matches compareCampaignCreatedTime(t, t1) exactly.
        return DiscountBaseModuleService.compareCampaignCreatedTime(discount, discount1);
    }
}
