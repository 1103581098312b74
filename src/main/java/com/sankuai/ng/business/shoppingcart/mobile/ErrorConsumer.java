/*
 * Shared consumer for error callbacks. It casts each item to Throwable and passes it to
 * showErrorToast.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object throwable) throws Exception {
        AbstractOrderCommonService.showErrorToast((Throwable) throwable);
    }
}
