/*
 * Function that casts its argument to String and returns NumberUtils.parseLongSafe of it; a
 * non-String argument throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.annimon.stream.function.Function;

class StringToNumberFunction implements Function {
     public static final StringToNumberFunction INSTANCE = new StringToNumberFunction();

     public StringToNumberFunction() {
     }

     @Override
     public Object apply(Object obj) {
          return com.sankuai.ng.commonutils.NumberUtils.parseLongSafe((String) obj);
     }
}
