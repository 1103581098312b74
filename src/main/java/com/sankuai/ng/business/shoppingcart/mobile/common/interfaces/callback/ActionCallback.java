/*
 * Single no-argument callback that the caller runs when an action happens.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.callback;

public interface ActionCallback {

    void onAction();
}
