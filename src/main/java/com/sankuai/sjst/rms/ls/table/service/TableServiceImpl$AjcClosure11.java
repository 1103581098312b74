/*
 * AspectJ around-closure for mergeTableWithTransactional that holds one service, a context, two
 * strings, a list and the join point; run unpacks them by position and calls the static body
 * method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure11 extends AroundClosure {
    public TableServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slot order must match the order used when the state array was filled, or a cast fails.
        Object[] state = this.state;
        TableServiceImpl service = (TableServiceImpl)state[0];
        Context context = (Context)state[1];
        String text = (String)state[2];
        String otherText = (String)state[3];
        List list = (List)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        return TableServiceImpl.mergeTableWithTransactional_aroundBody10(service, context, text, otherText, list, joinPoint);
    }
}
