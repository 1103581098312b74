/*
 * Calls OrderService.calculateOrderAndUpdateDB_aroundBody28 with an order id and join point from a
 * three-slot state array, boxing the int result for the around advice.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original calculateOrderAndUpdateDB body with the arguments captured in state.
public class OrderService$AjcClosure29 extends AroundClosure {

   /**
    * The array is stored as state; run expects exactly service, String id, join point at indexes 0
    * to 2.
    */
   public OrderService$AjcClosure29(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      String orderId = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The int from the body is wrapped by intObject so run can return it as an Object.
      return Conversions.intObject(OrderService.calculateOrderAndUpdateDB_aroundBody28(thisService, orderId, joinPoint));
   }
}
