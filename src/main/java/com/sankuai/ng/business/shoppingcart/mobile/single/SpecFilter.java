/*
 * Stream predicate that keeps only spec groups for which the presenter's static hasAttrs returns
 * true. Elements are cast to GoodsSpecGroup, and the stateless INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;

/**
 * 筛选规格分组
 *
 */
class SpecFilter implements Predicate {

    public static final SpecFilter INSTANCE;

    static {
        INSTANCE = new SpecFilter();
    }

    @Override
    public boolean test(Object p1) {
        return PickGoodsDialogPresenter.hasAttrs((GoodsSpecGroup)p1);
    }
}
