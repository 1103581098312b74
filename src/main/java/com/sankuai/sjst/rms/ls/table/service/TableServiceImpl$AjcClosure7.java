/*
 * AspectJ around-closure for transferTableWithTransactional with one service reference, a context,
 * the request, a list and the join point, forwarded to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure7 extends AroundClosure {
    public TableServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TableServiceImpl service = (TableServiceImpl)state[0];
        Context context = (Context)state[1];
        TransferTableReq request = (TransferTableReq)state[2];
        List list = (List)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return TableServiceImpl.transferTableWithTransactional_aroundBody6(service, context, request, list, joinPoint);
    }
}
