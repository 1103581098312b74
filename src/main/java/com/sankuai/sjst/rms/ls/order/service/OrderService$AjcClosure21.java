/*
 * Calls OrderService.doStrikeOrder_aroundBody20 with the service, operate parameter, base
 * parameter and join point taken from four state slots, returning the body's result unchanged to
 * the around advice.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original doStrikeOrder body with the arguments captured in state.
public class OrderService$AjcClosure21 extends AroundClosure {

   /**
    * The array passed here is stored as state and read back by index in run.
    */
   public OrderService$AjcClosure21(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      // args is ignored; a missing slot throws ArrayIndexOutOfBoundsException and a mistyped one
      // ClassCastException.
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      OrderOperateParam operateParam = (OrderOperateParam)state[1];
      BaseParam baseParam = (BaseParam)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return OrderService.doStrikeOrder_aroundBody20(thisService, operateParam, baseParam, joinPoint);
   }
}
