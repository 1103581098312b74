/*
 * Holds the arguments of OrderVipController.pay in an object array, and run ignores its own
 * parameter, unpacking the controller, VipPayReq and join point from stored state to call
 * pay_aroundBody6.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipPayReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure7 extends AroundClosure {

    public OrderVipController$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.pay_aroundBody6((OrderVipController) state[0], (VipPayReq) state[1], (JoinPoint) state[2]);

    }
}
