/*
 * RxJava consumer that passes each emitted value, untyped, together with the captured
 * CampaignAutoUseManager, to the static CampaignAutoUseManager.notifyListener; create builds one
 * consumer per manager.
 */
package com.sankuai.ng.business.discount;

import io.reactivex.functions.Consumer;

final class ApplyResultConsumer
        implements Consumer {
    private ApplyResultConsumer(CampaignAutoUseManager receiver0) {
        this.receiver$0 = receiver0;
    }
    public static Consumer create(CampaignAutoUseManager receiver0) {
        return new ApplyResultConsumer(receiver0);
    }
    private final CampaignAutoUseManager receiver$0;

    @Override
    public void accept(Object o) throws Exception {
        CampaignAutoUseManager.notifyListener(receiver$0, o);
    }
}
