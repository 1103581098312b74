/*
 * Resolves objects for the state-machine library by name through BeanUtils, and wraps any object
 * that implements one of the LS action interfaces in a listener action that also holds the event
 * service.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;
import com.sankuai.sjst.rms.ls.common.statemachine.action.async.ConcreteLsAsyncListenerAction;
import com.sankuai.sjst.rms.ls.common.statemachine.action.sync.ConcreteLsSyncListenerAction;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dagger.Lazy;

/**
 * 功能描述：Ls对statemachine的bean提供
 */
@Singleton
public class LsBeanProvider implements BeanProvider {


    private static final Logger log = LoggerFactory.getLogger(LsBeanProvider.class);

    /**
     * This field is Lazy, so IEventService is only fetched when the first action is wrapped. It is
     * set by the members injector, not by the constructor.
     */
    @Inject
    Lazy<IEventService> eventService;


    @Inject
    public LsBeanProvider() {

    }

    @Override
    public Object getInstance(String s, Object o) {
        Object object = BeanUtils.getBean(s);
        // A missing bean is only logged. Null fails both instanceof checks, so null is returned.
        if (object == null) {
            log.error("LsBeanProvider get null instance, beanName:{}", s);
        }
        // The async check runs first, so an object implementing both interfaces is wrapped as
        // async.
        if (object instanceof ILSStateMachineAsyncAction) {
            return new ConcreteLsAsyncListenerAction((ILSStateMachineAsyncAction) object, eventService.get());
        }
        if (object instanceof ILSStateMachineSyncAction) {
            return new ConcreteLsSyncListenerAction((ILSStateMachineSyncAction) object, eventService.get());
        }
        return object;
    }
}
