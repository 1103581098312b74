/*
 * The request log aspect receives this closure from CartController.snackSave. run pulls the
 * controller, the OrderTO and the join point out of this.state by position and returns the OrderTO
 * produced by snackSave_aroundBody2.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class CartController$AjcClosure3 extends AroundClosure {
    public CartController$AjcClosure3(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      OrderTO orderTO = (OrderTO) state[1];
      JoinPoint joinPoint = (JoinPoint) state[2];
      return CartController.snackSave_aroundBody2(controller, orderTO, joinPoint);
    }
  }
