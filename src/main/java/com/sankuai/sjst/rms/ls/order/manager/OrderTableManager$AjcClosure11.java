/*
 * Around-advice closure for createUnionTable. It reads the target, service, table id,
 * CreateUnionTableReq, BaseParam and JoinPoint from state indexes 0 to 5 and calls
 * createUnionTable_aroundBody10.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderTableManager$AjcClosure11 extends AroundClosure {

    public OrderTableManager$AjcClosure11(Object[] args) {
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
        // The table id is unboxed to int by Conversions.intValue, because the body takes a
        // primitive.
        OrderTableManager.createUnionTable_aroundBody10((OrderTableManager) target, (OrderTableService) service, Conversions.intValue(tableId), (CreateUnionTableReq) req, (BaseParam) baseParam, (JoinPoint) joinPoint);
        // The body's outcome is not passed back, so run always yields null.
        return null;
    }
}
