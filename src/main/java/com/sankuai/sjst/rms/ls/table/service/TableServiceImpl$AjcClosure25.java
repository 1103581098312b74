/*
 * AspectJ around-closure for clearUnionWithTransactional with one service reference, an int id and
 * the join point, forwarded to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableServiceImpl$AjcClosure25 extends AroundClosure {
    public TableServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TableServiceImpl service = (TableServiceImpl)state[0];
        // The id sits in slot 1 here and is unboxed before the call.
        int id = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];
        return TableServiceImpl.clearUnionWithTransactional_aroundBody24(service, id, joinPoint);
    }
}
