/*
 * Shared click listener that forwards cart button clicks to ShoppingCartBar.onShoppingCartClick,
 * bound in bindClickListeners.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.view.View;

class CartClickListener
        implements View.OnClickListener {
    public static final CartClickListener INSTANCE = new CartClickListener();

    public CartClickListener() {
    }

    public void onClick(View view) {
        ShoppingCartBar.onShoppingCartClick(view);
    }
}
