/*
 * Mapping function that casts each response to ConfigHolder, wraps it in Observable.just and
 * applies jsonResponseTransformerFor with the stored Type.
 */
package com.sankuai.ng.kmp.common.net;

import com.sankuai.ng.common.network.ConfigHolder;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

class TypeResponseMapper implements Function {
   private final Type type;

   public TypeResponseMapper(Type type) {
      this.type = type;
   }

   @Override
   public Object apply(Object response) {
      return new SyncNetService().jsonResponseTransformerFor(this.type).apply(io.reactivex.Observable.just((ConfigHolder)response));
   }
}
