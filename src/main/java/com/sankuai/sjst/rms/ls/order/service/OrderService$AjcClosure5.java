/*
 * Calls OrderService.doCheckout_aroundBody4 with the service, Order, base parameter and join point
 * taken from four state slots; the body has no result, so run returns null to the around advice.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original doCheckout body with the arguments captured in state.
public class OrderService$AjcClosure5 extends AroundClosure {

   /**
    * The array is kept as state and read positionally; extra elements are ignored.
    */
   public OrderService$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      // The args parameter is not read; only the constructor-supplied state feeds the call.
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      Order order = (Order)state[1];
      BaseParam baseParam = (BaseParam)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      OrderService.doCheckout_aroundBody4(thisService, order, baseParam, joinPoint);
      return null;
   }
}
