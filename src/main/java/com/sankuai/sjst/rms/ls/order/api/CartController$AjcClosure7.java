package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  /**
   * Runs the snackList endpoint body for the log aspect.
   */
  public class CartController$AjcClosure7 extends AroundClosure {
    public CartController$AjcClosure7(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      // The order controller, orderId, joinPoint must match the array built in snackList.
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      String orderId = (String) state[1];
      JoinPoint joinPoint = (JoinPoint) state[2];
      return CartController.snackList_aroundBody6(controller, orderId, joinPoint);
    }
  }
