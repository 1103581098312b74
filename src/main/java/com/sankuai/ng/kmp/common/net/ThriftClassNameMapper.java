/*
 * Mapping function that wraps one KmpThriftResponseBodyWrapper in Observable.just and applies
 * thriftResponseTransformerNamed for the stored class and name. It returns an ObservableSource,
 * not an unwrapped value.
 */
package com.sankuai.ng.kmp.common.net;

import com.sankuai.ng.common.network.KmpThriftResponseBodyWrapper;

import io.reactivex.functions.Function;

class ThriftClassNameMapper implements Function {
   private final Class clazz;
   private final String name;

   public ThriftClassNameMapper(Class clazz, String name) {
      this.clazz = clazz;
      this.name = name;
   }

   @Override
   public Object apply(Object response) {
      return new SyncNetService().thriftResponseTransformerNamed(this.clazz, this.name).apply(io.reactivex.Observable.just((KmpThriftResponseBodyWrapper)response));
   }
}
