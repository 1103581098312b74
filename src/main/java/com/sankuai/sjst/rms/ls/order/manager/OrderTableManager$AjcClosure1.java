/*
 * Around-advice closure for dinnerCreate. Its state array holds, at indexes 0 to 5, the target
 * manager, the OrderTableService, the OpenTableTradeReq, the OpenTableType, the BaseParam and the
 * JoinPoint. run casts each entry and calls dinnerCreate_aroundBody0, returning its result.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure1 extends AroundClosure {

    public OrderTableManager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; only the state captured at construction is read.
        Object target = this.state[0];
        Object service = this.state[1];
        Object req = this.state[2];
        Object openTableType = this.state[3];
        Object baseParam = this.state[4];
        Object joinPoint = this.state[5];
        // A state array in a different order fails here with a ClassCastException.
        return OrderTableManager.dinnerCreate_aroundBody0((OrderTableManager) target, (OrderTableService) service, (OpenTableTradeReq) req, (OpenTableType) openTableType, (BaseParam) baseParam, (JoinPoint) joinPoint);
    }
}
