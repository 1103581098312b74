/*
 * Lets around advice proceed into OrderService.saveOrderAndBatch_aroundBody14 using four captured
 * slots: service, order, batch list and join point. The int the body returns is boxed before run
 * hands it back.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original saveOrderAndBatch body with the arguments captured in state.
public class OrderService$AjcClosure15 extends AroundClosure {

   /**
    * Slot order in args must be service, Order, List, JoinPoint, matching the casts in run.
    */
   public OrderService$AjcClosure15(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      Order order = (Order)state[1];
      List batch = (List)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // The batch list is passed through as a raw List; intObject turns the body's int into an
      // Integer.
      return Conversions.intObject(OrderService.saveOrderAndBatch_aroundBody14(thisService, order, batch, joinPoint));
   }
}
