/*
 * Runs the strike body from five slots: controller, order id, order version, reason and join
 * point, in the order the strike endpoint packs them.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StrikeClosure extends AroundClosure {

    public StrikeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return OrderManageController.strikeBody((OrderManageController) state[0], (String) state[1],
                (Integer) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
