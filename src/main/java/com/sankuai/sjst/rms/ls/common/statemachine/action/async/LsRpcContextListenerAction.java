/*
 * An async listener action bound to LsRpcContextListener; the listener instance comes from
 * BeanUtils.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.LsRpcContextListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class LsRpcContextListenerAction extends AbsLsAsyncListenerAction<LsRpcContextListener>{

    /**
     * The empty constructor lets Dagger build the object; eventService arrives later through the
     * members injector.
     */
    @Inject
    public LsRpcContextListenerAction() {
    }

    @Override
    public LsRpcContextListener getContextListener() {
        return BeanUtils.getBean(LsRpcContextListener.class);
    }
}
