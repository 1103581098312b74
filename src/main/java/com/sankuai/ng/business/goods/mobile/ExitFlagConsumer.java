/*
 * Bridges an RxJava Consumer to the exit service, casting each emitted value to Boolean and
 * passing it to handleExitDecision.
 */
package com.sankuai.ng.business.goods.mobile;

import io.reactivex.functions.Consumer;

class ExitFlagConsumer implements Consumer {

    private final GoodExitServiceImpl exitService;

    public ExitFlagConsumer(GoodExitServiceImpl exitService) {
        this.exitService = exitService;
    }

    @Override
    public void accept(Object aBoolean) {
        exitService.handleExitDecision((Boolean) aBoolean);
    }
}
