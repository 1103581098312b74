/*
 * AspectJ around-closure for clearUnionWithTransactional that holds two service references, an int
 * id and the join point, and calls the static body method with them.
 */
package com.sankuai.sjst.rms.ls.table.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableServiceImpl$AjcClosure23 extends AroundClosure {
    public TableServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        // Slot 2 holds the boxed id, and Conversions.intValue unboxes it.
        int id = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        return TableServiceImpl.clearUnionWithTransactional_aroundBody22(thisService, targetService, id, joinPoint);
    }
}
