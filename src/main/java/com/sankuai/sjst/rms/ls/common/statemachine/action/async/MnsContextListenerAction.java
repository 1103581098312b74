/*
 * An async listener action tied to MnsContextListener, which it obtains from BeanUtils on request.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.MnsContextListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class MnsContextListenerAction extends AbsLsAsyncListenerAction<MnsContextListener>{

    @Inject
    public MnsContextListenerAction() {
    }

    @Override
    public MnsContextListener getContextListener() {
        // Resolved by class on each call; nothing is stored on this action.
        return BeanUtils.getBean(MnsContextListener.class);
    }
}
