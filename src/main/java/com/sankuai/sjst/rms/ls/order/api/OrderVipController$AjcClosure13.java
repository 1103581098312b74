/*
 * Holds the arguments of OrderVipController.prepay in an object array, and run ignores its own
 * parameter, unpacking the controller, VipPrePayReq and join point from stored state to call
 * prepay_aroundBody12.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure13 extends AroundClosure {

    public OrderVipController$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.prepay_aroundBody12((OrderVipController) state[0], (VipPrePayReq) state[1], (JoinPoint) state[2]);

    }
}
