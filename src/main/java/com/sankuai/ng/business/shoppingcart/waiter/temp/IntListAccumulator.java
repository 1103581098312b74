/*
 * ObjIntConsumer that casts its first argument to List and appends the int, boxed as an Integer; a
 * non-List argument throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.annimon.stream.function.ObjIntConsumer;

class IntListAccumulator implements ObjIntConsumer {
     public static final IntListAccumulator INSTANCE = new IntListAccumulator();

     public IntListAccumulator() {
     }

     @Override
     public void accept(Object obj, int i) {
         java.util.List list = (java.util.List) obj;
         Boolean.valueOf(list.add(java.lang.Integer.valueOf(i)));
     }
}
