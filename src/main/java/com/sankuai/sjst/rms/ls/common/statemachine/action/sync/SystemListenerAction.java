/*
 * A singleton synchronous listener action whose context listener is the SystemListener bean from
 * BeanUtils. Among these actions it is the only one that also takes an injected LsBeanProvier
 * field.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.SystemListener;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvier;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class SystemListenerAction extends AbsLsSyncListenerAction<SystemListener> {

    private static final Logger log = LoggerFactory.getLogger(SystemListenerAction.class);

    /**
     * The members injector sets this field to an already resolved instance, while eventService is
     * wrapped lazily.
     */
    @Inject
    public LsBeanProvier lsBeanProvier;

    @Inject
    public SystemListenerAction() {
    }

    /**
     * 返回该action执行业务所在的listener
     */
    @Override
    public SystemListener getContextListener() {
        // Fetched anew on each call.
        return BeanUtils.getBean(SystemListener.class);
    }

}
