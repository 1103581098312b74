/*
 * A stream predicate that keeps a Switch only when the owning ShoppingCartPresenter's
 * isSwitchApplicable accepts it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.Switch;

class SwitchVisiblePredicate implements Predicate {
    private final ShoppingCartPresenter owner;

    public SwitchVisiblePredicate(ShoppingCartPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object value) {
        // Each element must be a Switch, or the cast throws ClassCastException.
        return owner.isSwitchApplicable((Switch) value);
    }
}
