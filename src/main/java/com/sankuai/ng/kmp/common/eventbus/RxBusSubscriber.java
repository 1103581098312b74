/*
 * Consumer that holds an event class, a subscriber and a Kotlin handler. For each event it casts
 * the event to RxEvent and passes all four values to BusEventSubscriber.invokeHandler.
 */
package com.sankuai.ng.kmp.common.eventbus;

import io.reactivex.functions.Consumer;

class RxBusSubscriber implements Consumer {
   private final Class eventType;
   private final BusEvent subscriber;
   private final kotlin.jvm.functions.Function1 handler;

   public RxBusSubscriber(Class eventType, BusEvent subscriber, kotlin.jvm.functions.Function1 handler) {
      this.eventType = eventType;
      this.subscriber = subscriber;
      this.handler = handler;
   }

   @Override
   public void accept(Object event) {
      // An item that is not an RxEvent throws ClassCastException here, before invokeHandler runs.
      BusEventSubscriber.invokeHandler(this.eventType, this.subscriber, this.handler, (com.sankuai.ng.rxbus.RxEvent)event);
   }
}
