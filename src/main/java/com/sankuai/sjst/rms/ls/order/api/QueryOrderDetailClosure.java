/*
 * Unpacks controller, order id and join point from its state array and calls the detail body when
 * the logging advice proceeds; run's own argument is not read.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryOrderDetailClosure extends AroundClosure {

    public QueryOrderDetailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return OrderManageController.queryOrderDetailBody((OrderManageController) state[0], (String) state[1],
                (JoinPoint) state[2]);
    }
}
