/*
 * Around-advice closure for updateUnionTable. It reads six state entries, target through
 * JoinPoint, and calls updateUnionTable_aroundBody14 with the table id kept as an Integer.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderTableManager$AjcClosure15 extends AroundClosure {

    public OrderTableManager$AjcClosure15(Object[] args) {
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
        OrderTableManager.updateUnionTable_aroundBody14((OrderTableManager) target, (OrderTableService) service, (Integer) tableId, (UpdateUnionTableReq) req, (BaseParam) baseParam, (JoinPoint) joinPoint);
        // No value from the body is forwarded; run returns null.
        return null;
    }
}
