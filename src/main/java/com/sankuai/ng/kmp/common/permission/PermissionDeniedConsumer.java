package com.sankuai.ng.kmp.common.permission;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Consumer;

/**
 * Hands each PermissionResult to the stored callback (the business success path of
 * PermissionJudgment). Other types fail the cast.
 */
class PermissionDeniedConsumer implements Consumer {
   private final kotlin.jvm.functions.Function1 callback;

   public PermissionDeniedConsumer(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object result) {
      this.callback.invoke((PermissionResult)result);
   }
}
