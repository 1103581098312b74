/*
 * Passes each SingleIdEvent to the static TableMainFragment.handleDealEvent; being stateless, the
 * shared INSTANCE can be reused by every subscriber.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.deal.common.events.SingleIdEvent;

import io.reactivex.functions.Consumer;

class DealEventConsumer implements Consumer<SingleIdEvent> {
    public static final DealEventConsumer INSTANCE = new DealEventConsumer();

    public DealEventConsumer() {}

    @Override
    public void accept(SingleIdEvent singleIdEvent) throws Exception {
        TableMainFragment.handleDealEvent(singleIdEvent);
    }
}
