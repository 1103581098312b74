/*
 * Mapping function that wraps one KmpThriftResponseBodyWrapper in Observable.just, applies
 * thriftResponseTransformer for the stored class, and returns the resulting ObservableSource.
 */
package com.sankuai.ng.kmp.common.net;

import com.sankuai.ng.common.network.KmpThriftResponseBodyWrapper;

import io.reactivex.functions.Function;

class ThriftClassMapper implements Function {
   private final Class clazz;

   public ThriftClassMapper(Class clazz) {
      this.clazz = clazz;
   }

   @Override
   public Object apply(Object response) {
      return new SyncNetService().thriftResponseTransformer(this.clazz).apply(io.reactivex.Observable.just((KmpThriftResponseBodyWrapper)response));
   }
}
