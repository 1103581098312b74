/*
 * ToIntFunction that maps an object to its first index in the list given at construction, or -1
 * when List.indexOf finds no match.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

class IndexOfFunction implements com.annimon.stream.function.ToIntFunction {
     private final java.util.List list;

     public IndexOfFunction(java.util.List list) {
          this.list = list;
     }

     @Override
     public int applyAsInt(Object obj) {
          return this.list.indexOf(obj);
     }
}
