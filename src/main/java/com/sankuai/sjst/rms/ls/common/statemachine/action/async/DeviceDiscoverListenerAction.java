/*
 * Binds the async listener-action base to DeviceDiscoverListener, supplying that listener on
 * demand.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.DeviceDiscoverListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class DeviceDiscoverListenerAction extends AbsLsAsyncListenerAction<DeviceDiscoverListener>{

    @Inject
    public DeviceDiscoverListenerAction() {
    }

    @Override
    public DeviceDiscoverListener getContextListener() {
        // Looked up from BeanUtils by class on every call; nothing is cached here.
        return BeanUtils.getBean(DeviceDiscoverListener.class);
    }
}
