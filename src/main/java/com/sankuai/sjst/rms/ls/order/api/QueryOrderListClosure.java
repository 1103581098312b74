/*
 * Holds the list-query state and calls queryOrderListBody when the advice proceeds, casting slot 1
 * to OrderQueryReq. If the array order changes in the endpoint alone, this cast fails with
 * ClassCastException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryOrderListClosure extends AroundClosure {

    public QueryOrderListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return OrderManageController.queryOrderListBody((OrderManageController) state[0],
                (OrderQueryReq) state[1], (JoinPoint) state[2]);
    }
}
