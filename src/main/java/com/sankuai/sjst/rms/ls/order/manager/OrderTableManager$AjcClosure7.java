/*
 * Around-advice closure for mergeTable. It casts six state entries, with a MergeTableReq at index
 * 3, and calls mergeTable_aroundBody6.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure7 extends AroundClosure {
    public OrderTableManager$AjcClosure7(Object[] args) {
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
        // Returns whatever the body returns; run's own args are not used.
        return OrderTableManager.mergeTable_aroundBody6((OrderTableManager) target, (OrderTableService) service, (Integer) tableId, (MergeTableReq) req, (BaseParam) baseParam, (JoinPoint) joinPoint);
    }
}
