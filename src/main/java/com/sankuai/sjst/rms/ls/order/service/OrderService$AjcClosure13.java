/*
 * Unpacks four captured values (service, DAO, domain object, join point) and passes them in that
 * order to OrderService.save_aroundBody12, so around advice can proceed into the save body; run
 * then returns null.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original save body with the arguments captured in state.
public class OrderService$AjcClosure13 extends AroundClosure {

   /**
    * The array handed in here is what run later reads as this.state, slot by slot.
    */
   public OrderService$AjcClosure13(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      // Only state is used; the args passed to run are ignored, so changing them has no effect on
      // the call.
      Object[] state = this.state;
      OrderService thisService = (OrderService)state[0];
      OrderDao orderDao = (OrderDao)state[1];
      OrderDO orderDO = (OrderDO)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      OrderService.save_aroundBody12(thisService, orderDao, orderDO, joinPoint);
      return null;
   }
}
