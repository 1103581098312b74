/*
 * Observable transformer that runs the upstream through SyncNetService.jsonResponseTransformerFor.
 * It is keyed by a reflect Type, which, unlike Class, can describe a parameterized type.
 */
package com.sankuai.ng.kmp.common.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

import java.lang.reflect.Type;

class GenericTypeTransformer implements ObservableTransformer {
   private final Type type;

   public GenericTypeTransformer(Type type) {
      this.type = type;
   }

   @Override
   public ObservableSource apply(Observable upstream) {
      return new SyncNetService().jsonResponseTransformerFor(this.type).apply(upstream);
   }
}
