package com.sankuai.ng.kmp.mrn.bridge.common.common;

import io.reactivex.ak;
import io.reactivex.am;

/**
 * Hands the emitter it receives, with the stored callback, to
 * NetworkTypeProvider.resolveNetworkType.
 */
class EmitterSubscriber implements am {
   private final kotlin.jvm.functions.b callback;

   public EmitterSubscriber(kotlin.jvm.functions.b callback) {
      this.callback = callback;
   }

   @Override
   public void a(ak emitter) {
      NetworkTypeProvider.resolveNetworkType(this.callback, emitter);
   }
}
