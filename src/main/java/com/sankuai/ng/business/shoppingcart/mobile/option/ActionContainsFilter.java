/*
 * Stream predicate that keeps a menu action only when the owning shopping-cart chain lists it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

class ActionContainsFilter implements Predicate {
    private final ShoppingCartOptionChain owner;

    public ActionContainsFilter(ShoppingCartOptionChain owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object value) {
        // The cast is unchecked, so a value that is not a MoreActionItem throws
        // ClassCastException.
        return owner.contains((MoreActionItem) value);
    }
}
