package com.sankuai.ng.kmp.common.net;

import io.reactivex.ae;
import io.reactivex.af;
import io.reactivex.z;

/**
 * Like ClassTransformer, but also passes a name alongside the class to unwrapNamedThriftUpstream.
 */
class ClassNameTransformer implements af {
   private final Class clazz;
   private final String name;

   public ClassNameTransformer(Class clazz, String name) {
      this.clazz = clazz;
      this.name = name;
   }

   @Override
   public ae apply(z upstream) {
      return SyncNetService.unwrapNamedThriftUpstream(this.clazz, this.name, upstream);
   }
}
