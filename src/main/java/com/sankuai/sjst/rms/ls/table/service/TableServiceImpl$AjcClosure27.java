/*
 * AspectJ around-closure for handleUnionTables with one service reference, a string, three maps, a
 * list and the join point, passed in order to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure27 extends AroundClosure {
    public TableServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // With a single service slot, every later argument sits one position lower than in the
        // two-service variant.
        TableServiceImpl service = (TableServiceImpl)state[0];
        String text = (String)state[1];
        Map firstMap = (Map)state[2];
        Map secondMap = (Map)state[3];
        Map thirdMap = (Map)state[4];
        List list = (List)state[5];
        JoinPoint joinPoint = (JoinPoint)state[6];
        return TableServiceImpl.handleUnionTables_aroundBody26(service, text, firstMap, secondMap, thirdMap, list, joinPoint);
    }
}
