/*
 * Clears one cart row for resetItems: in campaign mode its goods are first handed back to stock,
 * then its count and weight are zeroed and its goods dropped.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class ResetCartItemConsumer implements Consumer {

    private final BaseCampaignDelegate cartItemDelegate;

    private ResetCartItemConsumer(BaseCampaignDelegate cartItemDelegate) {
        this.cartItemDelegate = cartItemDelegate;
    }

    public static Consumer of(BaseCampaignDelegate cartItemDelegate) {
        return new ResetCartItemConsumer(cartItemDelegate);
    }

    @Override
    public void accept(Object o) {
        CartItem item = (CartItem)o;
        if (cartItemDelegate.isCampaignMode()) {
            // This must run before setGoods(null) because it needs the row's goods; plus is false,
            // the same value recordStockChange passes for removals.
            cartItemDelegate.stockManager.updateGoodsStock(item.getGoods(), false);
        }
        item.setCount(0);
        item.setWeight(0);
        item.setGoods(null);
    }

}
