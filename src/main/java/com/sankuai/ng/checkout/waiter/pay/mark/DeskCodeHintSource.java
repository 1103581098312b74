/*
 * Source for the desk code hint stream: on each subscription it passes the emitter to the
 * handler's showCommonMarkInput, which decides when true is emitted.
 */
package com.sankuai.ng.checkout.waiter.pay.mark;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DeskCodeHintSource implements ObservableOnSubscribe<Boolean> {

    private final DeskCodePayHandler owner;

    public DeskCodeHintSource(DeskCodePayHandler owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
        owner.showCommonMarkInput(subscriber);
    }
}
