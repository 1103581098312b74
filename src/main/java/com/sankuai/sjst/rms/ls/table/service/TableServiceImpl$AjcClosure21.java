/*
 * AspectJ around-closure for cancelUnionWithTransactional with one service reference, an int id, a
 * list and the join point, forwarded to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableServiceImpl$AjcClosure21 extends AroundClosure {
    public TableServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TableServiceImpl service = (TableServiceImpl)state[0];
        // Unboxes the stored id, which sits in slot 1 because there is only one service slot.
        int id = Conversions.intValue(state[1]);
        List list = (List)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        return TableServiceImpl.cancelUnionWithTransactional_aroundBody20(service, id, list, joinPoint);
    }
}
