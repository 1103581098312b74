/*
 * Holds the arguments of OrderVipController.payCancelV2 in an object array, and run ignores its
 * parameter, unpacking the controller, VipPayBackReq and join point from stored state to call
 * payCancelV2_aroundBody18.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure19 extends AroundClosure {

    public OrderVipController$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.payCancelV2_aroundBody18((OrderVipController) state[0], (VipPayBackReq) state[1], (JoinPoint) state[2]);

    }
}
