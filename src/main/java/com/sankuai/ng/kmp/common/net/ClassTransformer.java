/*
 * Observable transformer that runs the upstream through a freshly created SyncNetService's
 * thriftResponseTransformer for the stored response class.
 */
package com.sankuai.ng.kmp.common.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

class ClassTransformer implements ObservableTransformer {
   private final Class clazz;

   public ClassTransformer(Class clazz) {
      this.clazz = clazz;
   }

   @Override
   public ObservableSource apply(Observable upstream) {
      return new SyncNetService().thriftResponseTransformer(this.clazz).apply(upstream);
   }
}
