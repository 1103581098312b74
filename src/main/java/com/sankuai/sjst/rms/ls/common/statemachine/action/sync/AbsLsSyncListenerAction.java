/*
 * Runs one synchronous state-machine step by handing the flow's servlet context event to a
 * listener that the subclass supplies through getContextListener. If the listener returns
 * normally, a StateMachineEvent named after the listener's simple class name is posted through
 * getEventService. If it throws anything, the "LsBizReadyFail" condition is raised on the
 * singleton LsStateMachine and the throwable is rethrown. The event service comes from the
 * injected lazy provider, or from a lookup by type when nothing was injected.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SyncModule;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.StateMachineEvent;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAction;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.LsStateMachine;

import javax.inject.Inject;

import dagger.Lazy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BeanMap
public abstract class AbsLsSyncListenerAction<T extends ILSStateMachineAction> extends SyncModule<LsFlow> {

    private static final Logger log = LoggerFactory.getLogger(AbsLsSyncListenerAction.class);

    @Override
    public void execute(ModuleRef<LsFlow> moduleRef) {
        T contextListener = getContextListener();
        // The null check sits outside the try block, so a missing listener throws without raising
        // "LsBizReadyFail" and without posting any event.
        if (contextListener == null) {
            log.error("[state machine] getContextListener error:{}, sm id:{}", this.getClass().getName(),
                    LsStateMachine.getInstance().getId());
            throw new RuntimeException("listener is null");
        }

        try {
            log.info("[state machine for test] action开始执行, name:{}, id:{}", getActionName(), LsStateMachine.getInstance().getId());
            contextListener.act(moduleRef.getComponent().getServletContextEvent());
            log.info("[state machine for test] action执行结束, name:{}, id:{}", getActionName(), LsStateMachine.getInstance().getId());
            // The event is posted only after act returns, so a listener that throws never
            // publishes its completion event.
            getEventService().post(new StateMachineEvent(getActionName()));
            log.info("[state machine] action finished event published:{},sm id:{}", getActionName(),
                    LsStateMachine.getInstance().getId());
        } catch (Throwable e) {
            log.error("[state machine] Action execute error,sm id:{}", LsStateMachine.getInstance().getId(), e);
            // The condition is raised before the rethrow, so the state machine records the failure
            // even though the exception still reaches the caller.
            LsStateMachine.getInstance().metCondition("LsBizReadyFail");

            throw e;
        }
    }

    /**
     * Set by the members injector; while it is not set the event service is looked up by type.
     */
    @Inject
    Lazy<IEventService> eventService;

    public IEventService getEventService() {
        // Subclasses that override this method bypass both the lazy field and the bean lookup.
        return eventService != null ? eventService.get() : BeanUtils.getBean(IEventService.class);
    }

    public String getActionName() {
        // Calls getContextListener again on each use; for example, a listener of class FooAction
        // gives the name "FooAction", which becomes both the log name and the event payload.
        return getContextListener().getClass().getSimpleName();
    }

    /**
     * Returning null makes execute throw before the listener would run.
     */
    public abstract T getContextListener();
}
