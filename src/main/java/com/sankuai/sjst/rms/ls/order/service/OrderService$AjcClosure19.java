/*
 * Lets around advice proceed into OrderService.doStrikeOrder_aroundBody18 from five captured
 * slots: two OrderService references, the operate parameter, the base parameter and the join
 * point. Whatever the body returns is passed back without any conversion.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original doStrikeOrder body with the arguments captured in state.
public class OrderService$AjcClosure19 extends AroundClosure {

   /**
    * args is kept as the inherited state; slots 0 and 1 must both hold OrderService instances.
    */
   public OrderService$AjcClosure19(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      OrderService targetService = (OrderService)state[1];
      OrderOperateParam operateParam = (OrderOperateParam)state[2];
      BaseParam baseParam = (BaseParam)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      // The result is returned unchanged, with no Conversions call, unlike the int-returning
      // closures.
      return OrderService.doStrikeOrder_aroundBody18(thisService, targetService, operateParam, baseParam, joinPoint);
   }
}
