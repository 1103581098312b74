/*
 * Holds the arguments of one doSaveModel call so that an aspect can run that call later through
 * run().
 */
package com.sankuai.sjst.rms.ls.config.thrift;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.service.impl.BaseConfigService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * aspectj将执行的上下文保存在闭包DoSaveModelClosure中
 */
public  class DoSaveModelClosure extends AroundClosure {
    public DoSaveModelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored; the call always uses the state captured at
        // construction, unboxing poiId and updateTime by index.
        Object[] state = this.state;
        //执行被保存的方法
        ConfigServiceFacadeImplClosure.doSaveModelAroundBody((ConfigServiceFacadeImplClosure)state[0],
                (BaseConfigService)state[1], (IEventService)state[2], (CashierConfigDao)state[3], Conversions.intValue(state[4]), (byte[])state[5], Conversions.longValue(state[6]), (JoinPoint)state[7]);
        return null;
    }
}
