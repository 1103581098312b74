/*
 * Stores each accepted item into the AtomicReference passed in, so any other code holding that
 * same reference sees the most recently accepted item.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;

class AtomicReferenceSetConsumer implements Consumer<Object> {
    private final AtomicReference holder;

    public AtomicReferenceSetConsumer(AtomicReference holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        holder.set(o);
    }
}
