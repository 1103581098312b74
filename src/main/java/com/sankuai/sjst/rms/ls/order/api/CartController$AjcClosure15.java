/*
 * Holds the CartService.dinnerSave call prepared in dinnerSave_aroundBody16. On run it casts five
 * state slots back to controller, service, order, accountId and join point, so that array must
 * keep this order. It returns the Boolean from dinnerSave_aroundBody14.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.service.CartService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class CartController$AjcClosure15 extends AroundClosure {
    public CartController$AjcClosure15(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      CartService cartService = (CartService) state[1];
      Order order = (Order) state[2];
      Integer accountId = (Integer) state[3];
      JoinPoint joinPoint = (JoinPoint) state[4];
      return CartController.dinnerSave_aroundBody14(controller, cartService, order, accountId, joinPoint);
    }
  }
