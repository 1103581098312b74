/*
 * AspectJ around-closure for handleUnionTables that holds two service references, a string, three
 * maps, a list and the join point, and passes them in the same order to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure13 extends AroundClosure {
    public TableServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are both cast to TableServiceImpl, and the three maps are told apart only
        // by position.
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        String text = (String)state[2];
        Map firstMap = (Map)state[3];
        Map secondMap = (Map)state[4];
        Map thirdMap = (Map)state[5];
        List list = (List)state[6];
        JoinPoint joinPoint = (JoinPoint)state[7];
        return TableServiceImpl.handleUnionTables_aroundBody12(thisService, targetService, text, firstMap, secondMap, thirdMap, list, joinPoint);
    }
}
