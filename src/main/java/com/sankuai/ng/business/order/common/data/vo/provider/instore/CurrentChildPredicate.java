/*
 * Guava predicate, shared as one stateless instance, that casts each element to SubOrder and keeps
 * it when isCurrentChild is true; an element of any other type throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

/**
 * 是否为当前加菜批次判断
 */
final class CurrentChildPredicate implements Predicate {
    private static final CurrentChildPredicate INSTANCE = new CurrentChildPredicate();

    private CurrentChildPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object child) {
        return ((SubOrder) child).isCurrentChild();
    }
}
