/*
 * Carries a markAsPickedUp call to the request log aspect: run unpacks the controller, request and
 * join point from state, calls markAsPickedUp_aroundBody4, and boxes its boolean with
 * Conversions.booleanObject because run must return an Object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.MarkAsPickedUpReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderPickupController$AjcClosure5 extends AroundClosure {
    public OrderPickupController$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(OrderPickupController.markAsPickedUp_aroundBody4((OrderPickupController)state[0], (MarkAsPickedUpReq)state[1], (JoinPoint)state[2]));
    }
}
