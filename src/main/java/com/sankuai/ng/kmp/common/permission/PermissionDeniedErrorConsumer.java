package com.sankuai.ng.kmp.common.permission;

import io.reactivex.functions.Consumer;

/**
 * Passes any Throwable to the stored callback (the business error path).
 */
class PermissionDeniedErrorConsumer implements Consumer {
   private final kotlin.jvm.functions.Function1 callback;

   public PermissionDeniedErrorConsumer(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object error) {
      this.callback.invoke((Throwable)error);
   }
}
