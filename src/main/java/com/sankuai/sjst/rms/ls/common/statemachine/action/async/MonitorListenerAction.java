/*
 * An async listener action specialised to MonitorListener, which it looks up through BeanUtils.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.MonitorListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class MonitorListenerAction extends AbsLsAsyncListenerAction<MonitorListener>{

    @Inject
    public MonitorListenerAction() {
    }

    @Override
    public MonitorListener getContextListener() {
        // Each call asks BeanUtils for the MonitorListener bean by class; no result is kept here.
        return BeanUtils.getBean(MonitorListener.class);
    }
}
