/*
 * Holds the arguments of a cancel request and runs the cancel body when the logging advice
 * proceeds through the linked join point.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClosure extends AroundClosure {

    public CancelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Reads the array given to the constructor and ignores run's own argument; slot order is
        // controller, order id, reason, join point, as packed by cancel.
        Object[] state = this.state;
        return OrderManageController.cancelBody((OrderManageController) state[0], (String) state[1],
                (String) state[2], (JoinPoint) state[3]);
    }
}
