/*
 * Holds the arguments of OrderVipController.payCancel in an object array, and run ignores its own
 * parameter, unpacking the controller, VipPayBackReq and join point from stored state to call
 * payCancel_aroundBody16.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure17 extends AroundClosure {

    public OrderVipController$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.payCancel_aroundBody16((OrderVipController) state[0], (VipPayBackReq) state[1], (JoinPoint) state[2]);

    }
}
