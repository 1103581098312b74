/*
 * Stateless OnSubscribe that hands each subscriber to RxHelper2.emitRequiredValueH; the shared
 * INSTANCE serves every subscription.
 */
package com.meituan.epassport.base.utils;

class RequiredValueHEmitter implements rx.Observable.OnSubscribe {

    public static final RequiredValueHEmitter INSTANCE = new RequiredValueHEmitter();

    public RequiredValueHEmitter() {}

    @Override
    public void call(Object subscriber) {
        RxHelper2.emitRequiredValueH((rx.Subscriber) subscriber);
    }
}
