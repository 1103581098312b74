/*
 * RxJava consumer that casts each emitted item to AccountEvent and hands it to its owner's
 * onAccountEvent.
 */
package com.sankuai.ng.business.common.mrn.init;

import com.sankuai.ng.account.common.event.AccountEvent;

import io.reactivex.functions.Consumer;

class AccountEventConsumer implements Consumer {
    private final MrnBaseInit owner;

    public AccountEventConsumer(MrnBaseInit owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        owner.onAccountEvent((AccountEvent) event);
    }
}
