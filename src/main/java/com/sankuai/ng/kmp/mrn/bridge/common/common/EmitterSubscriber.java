/*
 * SingleOnSubscribe that, on each subscription, hands the stored callback and that subscription's
 * emitter to NetworkTypeProvider.resolveNetworkType.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class EmitterSubscriber implements SingleOnSubscribe {
   private final kotlin.jvm.functions.Function1 callback;

   public EmitterSubscriber(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void subscribe(SingleEmitter emitter) {
      NetworkTypeProvider.resolveNetworkType(this.callback, emitter);
   }
}
