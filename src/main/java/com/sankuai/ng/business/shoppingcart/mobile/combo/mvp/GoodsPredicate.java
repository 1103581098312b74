/*
 * Stateless filter that keeps goods for which the presenter's static hasPositiveCount returns
 * true. The shared INSTANCE can be reused.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsPredicate implements Predicate<IGoods> {
    public static final GoodsPredicate INSTANCE = new GoodsPredicate();

    public GoodsPredicate() {
    }

    @Override
    public boolean test(IGoods value) {
        return AbstractComboDialogPresenter.hasPositiveCount(value);
    }
}
