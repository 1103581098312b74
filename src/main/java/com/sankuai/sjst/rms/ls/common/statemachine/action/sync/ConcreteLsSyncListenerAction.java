/*
 * Holds a given sync action bean and event service so that the base class's execute can run them
 * without field injection. Both getters return the constructor arguments unchanged. The injected
 * no-argument constructor leaves both fields null, so an instance built that way throws "listener
 * is null" in execute.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;

import javax.inject.Inject;

public class ConcreteLsSyncListenerAction extends AbsLsSyncListenerAction<ILSStateMachineSyncAction> {

    private ILSStateMachineSyncAction bean;

    /**
     * This field shadows the base class's lazy eventService; because getEventService is
     * overridden, the base lookup is never reached.
     */
    private IEventService eventService;

    public ConcreteLsSyncListenerAction(ILSStateMachineSyncAction bean, IEventService eventService) {
        this.bean = bean;
        this.eventService = eventService;
    }

    @Inject
    public ConcreteLsSyncListenerAction() {
    }

    @Override
    public ILSStateMachineSyncAction getContextListener() {
        return bean;
    }

    @Override
    public IEventService getEventService() {
        return eventService;
    }
}
