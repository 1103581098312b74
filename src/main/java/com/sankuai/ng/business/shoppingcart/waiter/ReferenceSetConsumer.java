/*
 * RxJava Consumer that stores each received value in the captured AtomicReference, replacing the
 * previous one, so the reference holds the latest emission.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Consumer that sets reference of AtomicReference
 */
class ReferenceSetConsumer implements Consumer {
    private final AtomicReference reference;

    public ReferenceSetConsumer(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void accept(Object data) {
        reference.set(data);
    }
}
