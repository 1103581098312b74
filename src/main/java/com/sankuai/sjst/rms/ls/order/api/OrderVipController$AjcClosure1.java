/*
 * Holds the arguments of OrderVipController.login in an object array, and run ignores its own
 * parameter, unpacking the controller, VipLoginReq and join point from that stored state to call
 * login_aroundBody0.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipController$AjcClosure1 extends AroundClosure {
    
    public OrderVipController$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.login_aroundBody0((OrderVipController) state[0], (VipLoginReq) state[1], (JoinPoint) state[2]);

    }
}
