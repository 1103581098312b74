/*
 * Holds a controller, a String, a boxed int and a join point in that order, and run unboxes the
 * int with Conversions.intValue before calling OrderVipController.logout_aroundBody4 with those
 * values.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderVipController$AjcClosure5 extends AroundClosure {

    public OrderVipController$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderVipController.logout_aroundBody4((OrderVipController) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);

    }
}
