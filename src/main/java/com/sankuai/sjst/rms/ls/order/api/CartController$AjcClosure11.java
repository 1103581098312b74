/*
 * Carries the CartService.snackDelete call set up in snackDelete_aroundBody12. run reads the
 * controller, service, orderId and join point from this.state, ignores its args parameter, and
 * returns the Boolean from snackDelete_aroundBody10.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.CartService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class CartController$AjcClosure11 extends AroundClosure {
    public CartController$AjcClosure11(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      CartService cartService = (CartService) state[1];
      String orderId = (String) state[2];
      JoinPoint joinPoint = (JoinPoint) state[3];
      return CartController.snackDelete_aroundBody10(controller, cartService, orderId, joinPoint);
    }
  }
