/*
 * Calls OrderService.doOrdering_aroundBody8 with the service, Order, base parameter and join point
 * read from four state slots, and returns whatever it produces directly to the around advice.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original doOrdering body with the arguments captured in state.
public class OrderService$AjcClosure9 extends AroundClosure {

   /**
    * The stored array's order must be service, Order, BaseParam, JoinPoint to match run.
    */
   public OrderService$AjcClosure9(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      Order order = (Order)state[1];
      BaseParam baseParam = (BaseParam)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // The result is passed back without boxing or other conversion.
      return OrderService.doOrdering_aroundBody8(thisService, order, baseParam, joinPoint);
   }
}
