/*
 * A singleton synchronous listener action whose context listener is the PikeIotListener bean,
 * looked up through BeanUtils.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.PikeIotListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PikeIotListenerAction extends AbsLsSyncListenerAction<PikeIotListener> {

    @Inject
    public PikeIotListenerAction() {
    }

    /**
     * 返回该action执行业务所在的listener
     */
    @Override
    public PikeIotListener getContextListener() {
        // The lookup is repeated on every call and not cached in a field.
        return BeanUtils.getBean(PikeIotListener.class);
    }

}
