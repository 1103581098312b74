/*
 * RxJava error consumer that sends each Throwable to BusEventSubscriber.logError; the singleton
 * holds no fields.
 */
package com.sankuai.ng.kmp.common.eventbus;

import io.reactivex.functions.Consumer;

class RxBusErrorLogger implements Consumer {
   public static final RxBusErrorLogger INSTANCE = new RxBusErrorLogger();

   public RxBusErrorLogger() {
   }

   @Override
   public void accept(Object error) {
      BusEventSubscriber.logError((Throwable)error);
   }
}
