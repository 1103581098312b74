/*
 * Lets the request log aspect run the body of CartController.snackCount. run casts state slots 0
 * to 2 back to controller, orderId and join point, then returns the count from
 * snackCount_aroundBody4.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class CartController$AjcClosure5 extends AroundClosure {
    public CartController$AjcClosure5(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      String orderId = (String) state[1];
      JoinPoint joinPoint = (JoinPoint) state[2];
      return CartController.snackCount_aroundBody4(controller, orderId, joinPoint);
    }
  }
