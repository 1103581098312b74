package com.sankuai.ng.kmp.common.permission;

import io.reactivex.functions.Consumer;

/**
 * Error path: any Throwable is reported to the stored callback.
 */
class PermissionRequestErrorConsumer implements Consumer {
   private final kotlin.jvm.functions.Function1 callback;

   public PermissionRequestErrorConsumer(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object error) {
      this.callback.invoke((Throwable)error);
   }
}
