/*
 * Unpacks the state array built in CartController.snackSave_aroundBody2 and forwards it to
 * snackSave_aroundBody0 when run is called, returning the saved Order. The args parameter is
 * ignored, and slots 0 to 6 of this.state must keep the order in which that array is filled.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.service.CartService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class CartController$AjcClosure1 extends AroundClosure {
    public CartController$AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      CartController controller = (CartController) state[0];
      CartService cartService = (CartService) state[1];
      Order order = (Order) state[2];
      Integer poiId = (Integer) state[3];
      Integer accountId = (Integer) state[4];
      Integer deviceId = (Integer) state[5];
      JoinPoint joinPoint = (JoinPoint) state[6];
      return CartController.snackSave_aroundBody0(controller, cartService, order, poiId, accountId, deviceId,
          joinPoint);
    }
  }
