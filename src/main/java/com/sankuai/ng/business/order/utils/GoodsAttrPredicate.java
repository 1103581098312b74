/*
 * Shared stateless stream Predicate that keeps an attribute when
 * OrderUtils.filterAttrByNameAndClass returns true; getInstance hands it out as the raw Predicate
 * type.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;

/**
 * 过滤属性值
 */
final class GoodsAttrPredicate implements Predicate<IGoodsAttr> {

    private static final GoodsAttrPredicate INSTANCE = new GoodsAttrPredicate();

    private GoodsAttrPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoodsAttr attr) {
        return OrderUtils.filterAttrByNameAndClass(attr);
    }
}
