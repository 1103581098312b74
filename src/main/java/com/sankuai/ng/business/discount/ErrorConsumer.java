/*
 * Shared stateless RxJava consumer that casts each error to Throwable and passes it to
 * CampaignAutoUseManager.logTriggerError.
 */
package com.sankuai.ng.business.discount;

import io.reactivex.functions.Consumer;

final class ErrorConsumer
        implements Consumer {
    private ErrorConsumer() {
    }
    public static Consumer getInstance() {
        return INSTANCE;
    }
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object o) throws Exception {
        CampaignAutoUseManager.logTriggerError((Throwable) o);
    }
}
