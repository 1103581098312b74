/*
 * Contract for a dialog describing order changes with a warning; its Single emits once
 * acknowledged.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader;

import com.sankuai.ng.deal.common.sdk.order.OrderBundle;

import io.reactivex.Single;

public interface OrderDiffLoader extends Loader2 {
    Single<Boolean> showOrderDiffDialog(OrderBundle diff, String warningMsg);
}
