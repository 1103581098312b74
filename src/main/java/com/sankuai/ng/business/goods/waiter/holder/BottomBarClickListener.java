/*
 * Shared click listener that forwards bottom-bar clicks to ShoppingCartBar.onBottomBarClick;
 * ShoppingCartBar binds it when it is constructed.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.view.View;

class BottomBarClickListener
        implements View.OnClickListener {
    public static final BottomBarClickListener INSTANCE = new BottomBarClickListener();

    public BottomBarClickListener() {
    }

    public void onClick(View view) {
        ShoppingCartBar.onBottomBarClick(view);
    }
}
