/*
 * Stream-library mapping function that treats each element as a goods UUID string and returns the
 * cart operation's findGoods result for it.
 */
package com.sankuai.ng.checkout.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;

class ShoppingCartLookup implements Function {
    private final IShoppingCartOperation cartOperation;

    public ShoppingCartLookup(IShoppingCartOperation cartOperation) {
        this.cartOperation = cartOperation;
    }

    @Override
    public Object apply(Object goodsUuid) {
        return cartOperation.findGoods((String) goodsUuid);
    }
}
