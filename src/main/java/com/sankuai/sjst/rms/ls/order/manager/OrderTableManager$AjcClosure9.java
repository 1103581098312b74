/*
 * Around-advice closure for updateDinner. Its state has five entries, and index 1 is an
 * OrderService rather than an OrderTableService.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure9 extends AroundClosure {

    public OrderTableManager$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object target = this.state[0];
        Object service = this.state[1];
        Object req = this.state[2];
        Object baseParam = this.state[3];
        Object joinPoint = this.state[4];
        // The order of the casts must match the order in which state was filled.
        OrderTableManager.updateDinner_aroundBody8((OrderTableManager) target, (OrderService) service, (UpdateDinnerOrderReq) req, (BaseParam) baseParam, (JoinPoint) joinPoint);
        // run always returns null because the body's outcome is discarded.
        return null;
    }
}
