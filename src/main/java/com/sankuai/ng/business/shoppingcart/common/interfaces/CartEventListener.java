/*
 * Listener interface with show, hide, refresh, clear and destroy notifications for the cart.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

public interface CartEventListener {
    void onShow();

    void onHide();

    void onRefresh();

    void onClear();

    void onDestroy();
}
