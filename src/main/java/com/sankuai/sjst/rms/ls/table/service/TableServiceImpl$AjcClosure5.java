/*
 * AspectJ around-closure for transferTableWithTransactional that holds two service references, a
 * context, a TransferTableReq, a list and the join point, and calls the static body method with
 * them in that order.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure5 extends AroundClosure {
    public TableServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        Context context = (Context)state[2];
        TransferTableReq request = (TransferTableReq)state[3];
        List list = (List)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        return TableServiceImpl.transferTableWithTransactional_aroundBody4(thisService, targetService, context, request, list, joinPoint);
    }
}
