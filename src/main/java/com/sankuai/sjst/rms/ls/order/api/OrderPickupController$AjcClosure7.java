/*
 * Carries a markAllAsPickedUp call to the request log aspect; its state has four slots
 * (controller, startTime, endTime, join point), and run boxes the boolean result from
 * markAllAsPickedUp_aroundBody6.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderPickupController$AjcClosure7 extends AroundClosure {
    public OrderPickupController$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(OrderPickupController.markAllAsPickedUp_aroundBody6((OrderPickupController)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));
    }
}
