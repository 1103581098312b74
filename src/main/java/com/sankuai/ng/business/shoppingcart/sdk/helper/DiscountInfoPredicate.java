/*
 * Singleton filter that keeps discount info that is not a conditional discount and has a non-empty
 * description. OrderDiscountHelper2.getDiscountedGoodsUuids uses it to decide which goods keys
 * count as discounted.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.commonutils.StringUtils;

final class DiscountInfoPredicate implements Predicate<GoodsDiscountInfo> {

    private static final DiscountInfoPredicate INSTANCE = new DiscountInfoPredicate();

    private DiscountInfoPredicate() {
    }

    public static Predicate<GoodsDiscountInfo> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(GoodsDiscountInfo info) {
        // Both tests must pass, so an unconditional info with an empty description is dropped.
        return info.isNotConditionDiscountInfo() &&
                !StringUtils.isEmpty(info.getDes());
    }
}
