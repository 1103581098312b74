/*
 * Lets the request log aspect run the queryPickupedList body later: the state array carries the
 * controller, the request and the join point, and run casts each slot back and calls
 * queryPickupedList_aroundBody2.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPickupController$AjcClosure3 extends AroundClosure {
    public OrderPickupController$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderPickupController.queryPickupedList_aroundBody2((OrderPickupController)state[0], (PickupCallListReq)state[1], (JoinPoint)state[2]);
    }
}
