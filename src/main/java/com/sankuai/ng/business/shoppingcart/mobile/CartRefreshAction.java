/*
 * RxJava action that, when run, hides the host service's loading indicator through hideLoading.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Action;

class CartRefreshAction implements Action {

    private final AbstractOrderCommonService host;

    public CartRefreshAction(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.hideLoading();
    }
}
