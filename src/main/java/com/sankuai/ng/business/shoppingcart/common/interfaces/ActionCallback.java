/*
 * Callback with three notifications for an action: its start, its success and its failure.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

public interface ActionCallback {
    void onStart();

    void onSuccess();

    void onFailure();
}
