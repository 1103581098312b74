/*
 * Calls the strike validation body when the logging advice proceeds and boxes its boolean result.
 * The endpoint unboxes it again after logController returns an Object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StrikeValidClosure extends AroundClosure {

    public StrikeValidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(OrderManageController.strikeValidBody((OrderManageController) state[0],
                (String) state[1], (Integer) state[2], (JoinPoint) state[3]));
    }
}
