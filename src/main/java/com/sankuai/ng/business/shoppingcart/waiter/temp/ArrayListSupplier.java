/*
 * Supplier that returns a new, empty ArrayList on each get call; INSTANCE is a shared stateless
 * instance.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

class ArrayListSupplier implements com.annimon.stream.function.Supplier {
     public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();

     public ArrayListSupplier() {
     }

     @Override
     public Object get() {
         return new java.util.ArrayList();
     }
}
