/*
 * Connects an RxJava stream to one stored Kotlin Function1. An item that is not a PermissionResult
 * throws ClassCastException, and a null callback fails only when the first item arrives.
 */
package com.sankuai.ng.kmp.common.permission;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Consumer;

/**
 * Success path: each PermissionResult goes to the stored callback.
 */
class PermissionGrantConsumer implements Consumer {
   private final kotlin.jvm.functions.Function1 callback;

   public PermissionGrantConsumer(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object result) {
      this.callback.invoke((PermissionResult)result);
   }
}
