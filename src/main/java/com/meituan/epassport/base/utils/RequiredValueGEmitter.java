/*
 * Stateless OnSubscribe that hands each subscriber to RxHelper2.emitRequiredValueG; the shared
 * INSTANCE serves every subscription.
 */
package com.meituan.epassport.base.utils;

class RequiredValueGEmitter implements rx.Observable.OnSubscribe {

    public static final RequiredValueGEmitter INSTANCE = new RequiredValueGEmitter();

    public RequiredValueGEmitter() {}

    @Override
    public void call(Object subscriber) {
        RxHelper2.emitRequiredValueG((rx.Subscriber) subscriber);
    }
}
