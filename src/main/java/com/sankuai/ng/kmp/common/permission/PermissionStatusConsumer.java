package com.sankuai.ng.kmp.common.permission;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Consumer;

/**
 * Sends results to the stored callback (the compat success path of PermissionJudgment). Each
 * result must be a PermissionResult.
 */
class PermissionStatusConsumer implements Consumer {
   private final kotlin.jvm.functions.Function1 callback;

   public PermissionStatusConsumer(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object result) {
      this.callback.invoke((PermissionResult)result);
   }
}
