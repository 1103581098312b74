/*
 * Subclass whose action and event service come from its two-argument constructor; the overridden
 * getters return those fields unchanged.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;

import javax.inject.Inject;

public class ConcreteLsAsyncListenerAction extends AbsLsAsyncListenerAction<ILSStateMachineAsyncAction> {

    /**
     * Leaves both fields null, so execute on an instance built this way throws 'listener is null'.
     */
    @Inject
    public ConcreteLsAsyncListenerAction() {
    }

    public ConcreteLsAsyncListenerAction(
            ILSStateMachineAsyncAction bean, IEventService eventService) {
        this.bean = bean;
        this.eventService = eventService;
    }

    private ILSStateMachineAsyncAction bean;

    private IEventService eventService;

    @Override
    public ILSStateMachineAsyncAction getContextListener() {
        return bean;
    }

    @Override
    public IEventService getEventService() {
        return eventService;
    }
}
