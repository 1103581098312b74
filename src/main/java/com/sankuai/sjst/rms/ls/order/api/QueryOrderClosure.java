/*
 * Unpacks the single-order query state and calls queryOrderBody when the advice proceeds. The
 * queryAll flag arrives boxed in slot 2 and is unboxed with Conversions.booleanValue.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryOrderClosure extends AroundClosure {

    public QueryOrderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Uses the constructor's array; the indices match the array packed by queryOrder.
        Object[] state = this.state;
        return OrderManageController.queryOrderBody((OrderManageController) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
