/*
 * An async listener action bound to PollingListener, which it fetches from BeanUtils when
 * requested.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.PollingListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class PollingListenerAction extends AbsLsAsyncListenerAction<PollingListener>{

    @Inject
    public PollingListenerAction() {
    }

    @Override
    public PollingListener getContextListener() {
        // Looked up by class on every call rather than held in a field.
        return BeanUtils.getBean(PollingListener.class);
    }
}
