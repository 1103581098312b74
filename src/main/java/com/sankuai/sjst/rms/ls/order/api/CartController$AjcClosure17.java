/*
 * Wraps the body of CartController.dinnerSave for the request log aspect. run reads the
 * controller, the OrderTO and the join point from this.state, ignores its own args, and delegates
 * to dinnerSave_aroundBody16.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class CartController$AjcClosure17 extends AroundClosure {
    public CartController$AjcClosure17(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      OrderTO orderTO = (OrderTO) state[1];
      JoinPoint joinPoint = (JoinPoint) state[2];
      return CartController.dinnerSave_aroundBody16(controller, orderTO, joinPoint);
    }
  }
