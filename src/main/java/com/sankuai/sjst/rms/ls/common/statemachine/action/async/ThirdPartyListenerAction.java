/*
 * An async listener action specialised to ThirdPartyListener, which it looks up through BeanUtils.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.ThirdPartyListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class ThirdPartyListenerAction extends AbsLsAsyncListenerAction<ThirdPartyListener>{

    @Inject
    public ThirdPartyListenerAction() {
    }

    @Override
    public ThirdPartyListener getContextListener() {
        // Resolved by class from BeanUtils on every call; nothing is cached on the action.
        return BeanUtils.getBean(ThirdPartyListener.class);
    }
}
