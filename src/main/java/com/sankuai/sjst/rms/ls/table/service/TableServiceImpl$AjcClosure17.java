/*
 * AspectJ around-closure for handleUpdateUnion with a single service reference in slot 0, then a
 * TableActivity, three maps and the join point, all passed through to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.table.domain.TableActivity;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure17 extends AroundClosure {
    public TableServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the two-service variant, the activity sits in slot 1 here.
        TableServiceImpl service = (TableServiceImpl)state[0];
        TableActivity activity = (TableActivity)state[1];
        Map firstMap = (Map)state[2];
        Map secondMap = (Map)state[3];
        Map thirdMap = (Map)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        return TableServiceImpl.handleUpdateUnion_aroundBody16(service, activity, firstMap, secondMap, thirdMap, joinPoint);
    }
}
