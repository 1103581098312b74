/*
 * AspectJ around-closure for mergeTableWithTransactional that holds two service references, a
 * context, two strings, a list and the join point, and calls the static body method with them.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure9 extends AroundClosure {
    public TableServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        Context context = (Context)state[2];
        // The two strings are told apart only by slot position, so the order must match how the
        // state array was filled.
        String text = (String)state[3];
        String otherText = (String)state[4];
        List list = (List)state[5];
        JoinPoint joinPoint = (JoinPoint)state[6];
        return TableServiceImpl.mergeTableWithTransactional_aroundBody8(thisService, targetService, context, text, otherText, list, joinPoint);
    }
}
