/*
 * Around-advice closure that uses the same six-entry state layout as the other dinnerCreate
 * closure but calls dinnerCreate_aroundBody2 and returns its result.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure3 extends AroundClosure {
    public OrderTableManager$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object target = this.state[0];
        Object service = this.state[1];
        Object req = this.state[2];
        Object openTableType = this.state[3];
        Object baseParam = this.state[4];
        Object joinPoint = this.state[5];
        // Casts follow state order: target, service, request, open-table type, BaseParam,
        // JoinPoint.
        return OrderTableManager.dinnerCreate_aroundBody2((OrderTableManager) target, (OrderTableService) service, (OpenTableTradeReq) req, (OpenTableType) openTableType, (BaseParam) baseParam, (JoinPoint) joinPoint);
    }
}
