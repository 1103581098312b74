/*
 * Keeps only goods items whose isEnable is true, so the adapter's UUID list never includes
 * disabled items.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

@SuppressWarnings("all")
class EnableFilter implements Predicate {

    public static final EnableFilter INSTANCE = new EnableFilter();

    @Override
    public boolean test(Object value) {
        return ((BatchSelectGoodsItem) value).isEnable();
    }
}
