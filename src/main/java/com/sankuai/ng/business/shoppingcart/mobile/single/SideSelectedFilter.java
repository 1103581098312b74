/*
 * Stream predicate that keeps only side items for which the presenter's static isSideSelected
 * returns true. Elements are cast to SideCartItem, and one INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;

class SideSelectedFilter implements Predicate {

    public static final SideSelectedFilter INSTANCE;

    static {
        INSTANCE = new SideSelectedFilter();
    }

    @Override
    public boolean test(Object p1) {
        return PickGoodsDialogPresenter.isSideSelected((SideCartItem)p1);
    }
}
