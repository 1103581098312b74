/*
 * Lets around advice proceed into OrderService.applyMemberPrice_aroundBody32 with an order id, a
 * boolean flag and the join point, read from state slots 1 to 3, and boxes the body's int result.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original applyMemberPrice body with the arguments captured in state.
public class OrderService$AjcClosure33 extends AroundClosure {

   /**
    * args is stored as state; slot 2 must hold a boxed Boolean for the unboxing in run.
    */
   public OrderService$AjcClosure33(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      String orderId = (String)state[1];
      // Conversions.booleanValue unboxes the stored object back to the primitive the body expects.
      boolean flag = Conversions.booleanValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      return Conversions.intObject(OrderService.applyMemberPrice_aroundBody32(thisService, orderId, flag, joinPoint));
   }
}
