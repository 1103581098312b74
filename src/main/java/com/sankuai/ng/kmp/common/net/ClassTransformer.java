package com.sankuai.ng.kmp.common.net;

import io.reactivex.ae;
import io.reactivex.af;
import io.reactivex.z;

/**
 * Thrift counterpart of GenericTypeTransformer, keyed by a concrete Class.
 */
class ClassTransformer implements af {
   private final Class clazz;

   public ClassTransformer(Class clazz) {
      this.clazz = clazz;
   }

   @Override
   public ae apply(z upstream) {
      return SyncNetService.unwrapThriftUpstream(this.clazz, upstream);
   }
}
