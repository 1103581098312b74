/*
 * Observable transformer that runs the upstream through
 * SyncNetService.thriftResponseTransformerNamed, using the class and name stored at construction.
 */
package com.sankuai.ng.kmp.common.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

class ClassNameTransformer implements ObservableTransformer {
   private final Class clazz;
   private final String name;

   public ClassNameTransformer(Class clazz, String name) {
      this.clazz = clazz;
      this.name = name;
   }

   @Override
   public ObservableSource apply(Observable upstream) {
      // A new SyncNetService instance is created on every apply call.
      return new SyncNetService().thriftResponseTransformerNamed(this.clazz, this.name).apply(upstream);
   }
}
