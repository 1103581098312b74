/*
 * A singleton synchronous listener action whose context listener is the NetworkListener bean
 * obtained from BeanUtils.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.NetworkListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkListenerAction extends AbsLsSyncListenerAction<NetworkListener> {

    @Inject
    public NetworkListenerAction() {
    }

    /**
     * 返回该action执行业务所在的listener
     */
    @Override
    public NetworkListener getContextListener() {
        // The lookup happens on each call rather than once at construction.
        return BeanUtils.getBean(NetworkListener.class);
    }

}
