/*
 * Raw-typed RxBus callback bound to one handler: it casts each emitted item to BusEvent and passes
 * both to ForceOffManager.handleEvent.
 */
package com.sankuai.ng.account.waiter.forceoff;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.functions.Consumer;

class EventConsumer implements Consumer {

    private final ForceOffHandler handler;

    public EventConsumer(ForceOffHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object t) throws Exception {
        ForceOffManager.handleEvent(this.handler, (BusEvent) t);
    }
}
