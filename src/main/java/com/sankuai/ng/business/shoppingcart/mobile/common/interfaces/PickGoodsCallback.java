/*
 * Outcome callback for a pick: success delivers an ItemState, failure an error code and message,
 * or cancellation.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;

public interface PickGoodsCallback {

    void onSuccess(final ItemState pickResult);

    void onError(final int errorCode, final String errorMsg);

    void onCancel();

}
