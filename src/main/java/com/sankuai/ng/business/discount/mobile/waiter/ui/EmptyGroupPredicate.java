/*
 * Predicate for annimon Stream that casts each element to CartItemGoods and is true for groups
 * with no items; getItemCount filters those out through INSTANCE.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

class EmptyGroupPredicate implements Predicate {
    public static final EmptyGroupPredicate INSTANCE = new EmptyGroupPredicate();

    public EmptyGroupPredicate() {
    }

    @Override
    public boolean test(Object goodsGroup) {
        return CampaignGoodsAdapter.isGroupEmpty((CartItemGoods) goodsGroup);
    }
}
