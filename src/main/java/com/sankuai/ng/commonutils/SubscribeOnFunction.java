/*
 * Wraps any value in a one-item Observable so it can be used as an RxJava mapping Function. On the
 * main thread the item is emitted synchronously; on any other thread it is subscribed on the
 * scheduler that ThreadUtils supplies. INSTANCE is a single shared object that holds no state.
 */
package com.sankuai.ng.commonutils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

 class SubscribeOnFunction implements Function {
     public static final SubscribeOnFunction INSTANCE = new SubscribeOnFunction();

     public SubscribeOnFunction() {
     }

     @SuppressWarnings("unchecked")
     @Override
     public Object apply(Object o) {
         return switchIfNeeded(o);
     }

     // 在主线程上直接发射，否则在全局线程池上订阅
     public static ObservableSource switchIfNeeded(Object o) {
         if (ThreadUtils.isMainThread(Thread.currentThread().getId())) {
             return Observable.just(o);
         }
         return Observable.just(o).subscribeOn(ThreadUtils.getScheduler());
     }

 }
