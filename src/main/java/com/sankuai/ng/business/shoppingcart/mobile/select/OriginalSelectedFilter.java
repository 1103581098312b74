/*
 * Keeps only goods items whose isOriginalSelected is true; the screen uses it to record which
 * goods were selected when it opened.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

@SuppressWarnings("all")
class OriginalSelectedFilter implements Predicate {

    public static final OriginalSelectedFilter INSTANCE = new OriginalSelectedFilter();

    @Override
    public boolean test(Object value) {
        return ((BatchSelectGoodsItem) value).isOriginalSelected();
    }
}
