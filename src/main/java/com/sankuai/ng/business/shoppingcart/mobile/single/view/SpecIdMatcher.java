/*
 * Filters spec groups in a stream: test casts each item to GoodsSpecGroup and defers to
 * DishDetailMethodView.matchesMethod with the spec id and method adapter fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;

/**
 * Predicate实现 - 按规格ID与做法匹配规格组
 */
class SpecIdMatcher implements Predicate {

    private final Long specId;
    private final DishDetailMethodView.MethodAdapter method;

    public SpecIdMatcher(Long specId, DishDetailMethodView.MethodAdapter method) {
        this.specId = specId;
        this.method = method;
    }

    @Override
    public boolean test(Object item) {
        return DishDetailMethodView.matchesMethod(specId, method, (GoodsSpecGroup) item);
    }
}
