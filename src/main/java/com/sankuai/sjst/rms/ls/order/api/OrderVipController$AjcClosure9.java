/*
 * Holds the arguments of OrderVipController.discount in an object array, and run ignores its
 * parameter, unpacking the controller, VipDiscountReq and join point from stored state to call
 * discount_aroundBody8.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure9 extends AroundClosure {

    public OrderVipController$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.discount_aroundBody8((OrderVipController) state[0], (VipDiscountReq) state[1], (JoinPoint) state[2]);

    }
}
