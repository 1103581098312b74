/*
 * Lets around advice proceed into OrderService.updateDinner_aroundBody22 using four state slots:
 * service, update request, base parameter and join point. The body returns nothing, so run returns
 * null to the advice.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original updateDinner body with the arguments captured in state.
public class OrderService$AjcClosure23 extends AroundClosure {

   /**
    * Slot order in args must match the casts in run: service, request, base parameter, join point.
    */
   public OrderService$AjcClosure23(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      UpdateDinnerOrderReq request = (UpdateDinnerOrderReq)state[1];
      BaseParam baseParam = (BaseParam)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      OrderService.updateDinner_aroundBody22(thisService, request, baseParam, joinPoint);
      // null stands in for the missing result, because run must return an Object.
      return null;
   }
}
