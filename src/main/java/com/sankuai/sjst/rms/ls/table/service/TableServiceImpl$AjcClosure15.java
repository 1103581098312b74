/*
 * AspectJ around-closure for handleUpdateUnion that holds two service references, a TableActivity,
 * three maps and the join point, and forwards them unchanged to the static body method.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.table.domain.TableActivity;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TableServiceImpl$AjcClosure15 extends AroundClosure {
    public TableServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run reads only this.state, never its args parameter, so the state array must hold
        // exactly seven slots in this order.
        TableServiceImpl thisService = (TableServiceImpl)state[0];
        TableServiceImpl targetService = (TableServiceImpl)state[1];
        TableActivity activity = (TableActivity)state[2];
        Map firstMap = (Map)state[3];
        Map secondMap = (Map)state[4];
        Map thirdMap = (Map)state[5];
        JoinPoint joinPoint = (JoinPoint)state[6];
        return TableServiceImpl.handleUpdateUnion_aroundBody14(thisService, targetService, activity, firstMap, secondMap, thirdMap, joinPoint);
    }
}
