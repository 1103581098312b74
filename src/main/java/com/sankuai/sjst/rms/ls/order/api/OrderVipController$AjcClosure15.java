/*
 * Holds the arguments of OrderVipController.payV2 in an object array, and run ignores its own
 * parameter, unpacking the controller, VipPayReqV2 and join point from stored state to call
 * payV2_aroundBody14.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure15 extends AroundClosure {

    public OrderVipController$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.payV2_aroundBody14((OrderVipController) state[0], (VipPayReqV2) state[1], (JoinPoint) state[2]);

    }
}
