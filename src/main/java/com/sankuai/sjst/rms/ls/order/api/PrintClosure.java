/*
 * Runs the print body when the logging advice proceeds, and boxes its boolean because run must
 * return an Object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintClosure extends AroundClosure {

    public PrintClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slot order is controller, order id, print type, join point, as packed by print; run's
        // own argument is not read.
        Object[] state = this.state;
        return Conversions.booleanObject(OrderManageController.printBody((OrderManageController) state[0],
                (String) state[1], (Integer) state[2], (JoinPoint) state[3]));
    }
}
