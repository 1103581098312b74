/*
 * AspectJ around-closure that holds the arguments of a clearTableWithTransactional call in its
 * state array; run unpacks them by position and calls the static body method on TableServiceImpl.
 */
package com.sankuai.sjst.rms.ls.table.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableServiceImpl$AjcClosure1 extends AroundClosure {
    public TableServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args parameter and reads only the stored state.
        Object[] state = this.state;
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        // The int is stored boxed, and Conversions.intValue turns it back into a primitive.
        int id = Conversions.intValue(state[2]);
        List list = (List)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return TableServiceImpl.clearTableWithTransactional_aroundBody0(thisService, targetService, id, list, joinPoint);
    }
}
