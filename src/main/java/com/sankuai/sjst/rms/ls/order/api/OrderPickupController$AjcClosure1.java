/*
 * Lets the request log aspect run the queryCallList body later: the state array carries the
 * controller, the request and the join point, and run casts each slot back and calls
 * queryCallList_aroundBody0.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPickupController$AjcClosure1 extends AroundClosure {
    public OrderPickupController$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderPickupController.queryCallList_aroundBody0((OrderPickupController)state[0], (PickupCallListReq)state[1], (JoinPoint)state[2]);
    }
}
