/*
 * Lets around advice proceed into OrderService.doCheckout_aroundBody2 from five captured slots:
 * two OrderService references, the Order, the base parameter and the join point. The body returns
 * nothing, so run returns null.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original doCheckout body with the arguments captured in state.
public class OrderService$AjcClosure3 extends AroundClosure {

   /**
    * args becomes the inherited state; slots 0 and 1 must both be OrderService instances.
    */
   public OrderService$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      OrderService targetService = (OrderService)state[1];
      Order order = (Order)state[2];
      BaseParam baseParam = (BaseParam)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      OrderService.doCheckout_aroundBody2(thisService, targetService, order, baseParam, joinPoint);
      // Returning null satisfies run's Object return type, since the body produces no value.
      return null;
   }
}
