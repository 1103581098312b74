/*
 * AspectJ around-closure for cancelUnionWithTransactional that holds two service references, an
 * int id, a list and the join point, and forwards them to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableServiceImpl$AjcClosure19 extends AroundClosure {
    public TableServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        // The id is stored boxed, and Conversions.intValue unboxes it.
        int id = Conversions.intValue(state[2]);
        List list = (List)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return TableServiceImpl.cancelUnionWithTransactional_aroundBody18(thisService, targetService, id, list, joinPoint);
    }
}
