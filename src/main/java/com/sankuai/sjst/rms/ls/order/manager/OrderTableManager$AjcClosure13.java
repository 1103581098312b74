/*
 * Around-advice closure for cancelUnionTable. Its state has five entries: target,
 * OrderTableService, Integer table id, a String and the JoinPoint. run casts them and returns what
 * cancelUnionTable_aroundBody12 returns.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure13 extends AroundClosure {

    public OrderTableManager$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object target = this.state[0];
        Object service = this.state[1];
        Object tableId = this.state[2];
        Object text = this.state[3];
        Object joinPoint = this.state[4];
        return OrderTableManager.cancelUnionTable_aroundBody12((OrderTableManager) target, (OrderTableService) service, (Integer) tableId, (String) text, (JoinPoint) joinPoint);
    }
}
