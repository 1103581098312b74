/*
 * Lets around advice proceed into OrderService.saveOrderAndBatch_aroundBody0: the constructor
 * keeps the argument array as state, and run unpacks five slots by position, calls the body and
 * boxes its int result.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original saveOrderAndBatch body with the arguments captured in state.
public class OrderService$AjcClosure1 extends AroundClosure {

   /**
    * args becomes the inherited state array, so its slot order must match the casts in run.
    */
   public OrderService$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      OrderService targetService = (OrderService)state[1];
      Order order = (Order)state[2];
      List batch = (List)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      // Conversions.intObject boxes the int so that run can return an Object.
      return Conversions.intObject(OrderService.saveOrderAndBatch_aroundBody0(thisService, targetService, order, batch, joinPoint));
   }
}
