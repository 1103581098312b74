/*
 * Keeps only goods items whose isSelected flag is true, so the selection is read from the items
 * rather than from the adapter's bit sets.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

@SuppressWarnings("all")
class SelectedFilter implements Predicate {

    public static final SelectedFilter INSTANCE = new SelectedFilter();

    @Override
    public boolean test(Object value) {
        return ((BatchSelectGoodsItem) value).isSelected();
    }
}
