/*
 * Stream predicate that passes goods whose isInnerDish() is true; the refund list uses it with
 * filterNot to drop those goods.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class InnerDishFilter implements Predicate<IGoods> {

    public static final InnerDishFilter INSTANCE = new InnerDishFilter();

    public InnerDishFilter() {
    }

    @Override
    public boolean test(IGoods iGoods) {
        return iGoods.isInnerDish();
    }
}
