package com.sankuai.ng.kmp.common.net;

import io.reactivex.ae;
import io.reactivex.af;
import io.reactivex.z;

import java.lang.reflect.Type;

/**
 * Takes a Type rather than a Class, so parameterized JSON targets can be described.
 */
class GenericTypeTransformer implements af {
   private final Type type;

   public GenericTypeTransformer(Type type) {
      this.type = type;
   }

   @Override
   public ae apply(z upstream) {
      return SyncNetService.unwrapJsonUpstream(this.type, upstream);
   }
}
