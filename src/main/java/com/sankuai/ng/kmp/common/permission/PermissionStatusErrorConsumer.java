package com.sankuai.ng.kmp.common.permission;

import io.reactivex.functions.Consumer;

/**
 * Sends errors to the stored callback (the compat error path of PermissionJudgment).
 */
class PermissionStatusErrorConsumer implements Consumer {
   private final kotlin.jvm.functions.Function1 callback;

   public PermissionStatusErrorConsumer(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object error) {
      this.callback.invoke((Throwable)error);
   }
}
