/*
 * Unpacks the service, DAO, OrderDO and join point from state and calls
 * OrderService.ordering_aroundBody24, boxing its int result so the around advice gets back an
 * Object.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original ordering body with the arguments captured in state.
public class OrderService$AjcClosure25 extends AroundClosure {

   /**
    * The stored array supplies every argument; run reads none of its own parameter.
    */
   public OrderService$AjcClosure25(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      OrderDao orderDao = (OrderDao)state[1];
      OrderDO orderDO = (OrderDO)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // intObject converts the body's int into an Integer before it leaves run.
      return Conversions.intObject(OrderService.ordering_aroundBody24(thisService, orderDao, orderDO, joinPoint));
   }
}
