/*
 * RxJava consumer that forwards each Boolean success result to the host service's
 * showSaveProgress, so a save stream's outcome reaches the host's display.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class BooleanResultConsumer implements Consumer<Boolean> {

    private final AbstractOrderCommonService host;

    public BooleanResultConsumer(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        host.showSaveProgress(isSuccess);
    }
}
