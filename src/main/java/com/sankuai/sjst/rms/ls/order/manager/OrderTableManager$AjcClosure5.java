/*
 * Around-advice closure for transferTable. It reads target, OrderTableService, Integer table id,
 * TransferTableReq, BaseParam and JoinPoint from state indexes 0 to 5.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure5 extends AroundClosure {
    public OrderTableManager$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object target = this.state[0];
        Object service = this.state[1];
        Object tableId = this.state[2];
        Object req = this.state[3];
        Object baseParam = this.state[4];
        Object joinPoint = this.state[5];
        // Returns the body's result unchanged.
        return OrderTableManager.transferTable_aroundBody4((OrderTableManager) target, (OrderTableService) service, (Integer) tableId, (TransferTableReq) req, (BaseParam) baseParam, (JoinPoint) joinPoint);
    }
}
