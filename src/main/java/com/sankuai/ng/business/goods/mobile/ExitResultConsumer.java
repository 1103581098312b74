/*
 * Casts each value emitted to this Consumer to Boolean and reports it to the exit service's
 * onExitSaved; a non-Boolean value fails with ClassCastException.
 */
package com.sankuai.ng.business.goods.mobile;

import io.reactivex.functions.Consumer;

class ExitResultConsumer implements Consumer {

    private final GoodExitServiceImpl exitService;

    public ExitResultConsumer(GoodExitServiceImpl exitService) {
        this.exitService = exitService;
    }

    @Override
    public void accept(Object aBoolean) throws Exception {
        exitService.onExitSaved((Boolean) aBoolean);
    }
}
