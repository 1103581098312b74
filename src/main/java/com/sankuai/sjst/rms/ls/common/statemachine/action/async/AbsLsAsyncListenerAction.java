/*
 * Adapts an ILSStateMachineAction to an asynchronous state machine module. A subclass supplies the
 * action through getContextListener, and execute runs it with the ServletContextEvent carried by
 * the LsFlow component. On success, a StateMachineEvent named after the action's simple class name
 * is posted through the event service. On any Throwable, the main machine receives
 * 'LsBizReadyFail' and the throwable is rethrown.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.ng.common.statemachine.module.AsyncModule;
import com.sankuai.ng.common.statemachine.module.ModuleRef;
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

/**
 * 抽象类
 */
@BeanMap
public abstract class AbsLsAsyncListenerAction<T extends ILSStateMachineAction> extends AsyncModule<LsFlow> {

    private static final Logger log = LoggerFactory.getLogger(AbsLsAsyncListenerAction.class);

    @Override
    public void execute(ModuleRef<LsFlow> moduleRef) {
        // getActionName calls getContextListener again on its own, so the logged and posted name
        // comes from that second call.
        T contextListener = getContextListener();
        if (contextListener == null) {
            log.error(
                    "[state machine] getContextListener error:{},sm id:{}", this.getClass().getName(),
                    LsStateMachine.getInstance().getId());
            // This throw sits outside the try, so a missing action fails the module without
            // sending LsBizReadyFail.
            throw new RuntimeException("listener is null");
        }

        try {
            log.info("[state machine for test] action开始执行, name:{}, id:{}", getActionName(),
                    LsStateMachine.getInstance().getId());
            contextListener.act(moduleRef.getComponent().getServletContextEvent());
            log.info("[state machine for test] action执行结束, name:{}, id:{}", getActionName(),
                    LsStateMachine.getInstance().getId());
            // Posted only after act returns normally, and it carries just the simple class name;
            // for example, an action class FooAction yields 'FooAction'.
            getEventService().post(new StateMachineEvent(getActionName()));
            log.info("[state machine] action finished event published:{}, sm id:{}", getActionName(),
                    LsStateMachine.getInstance().getId());
        } catch (Throwable e) {
            log.error("[state machine] Action execute error, sm id:{}",
                    LsStateMachine.getInstance().getId(), e);
            // Throwable is caught, so Errors such as OutOfMemoryError also send LsBizReadyFail to
            // the main machine before the rethrow.
            LsStateMachine.getInstance().metCondition("LsBizReadyFail");
            throw e;
        }
    }

    /**
     * Set by the members injector; while it is not set the event service is looked up by type.
     */
    @Inject
    Lazy<IEventService> eventService;

    /**
     * 事件服务
     *
     * @return
     */
    public IEventService getEventService() {
        // Looked up by type until injection has set eventService; subclasses may override.
        return eventService != null ? eventService.get() : BeanUtils.getBean(IEventService.class);
    }

    /**
     * 获取name
     *
     * @return
     */
    public String getActionName() {
        // Throws NullPointerException when getContextListener returns null.
        return getContextListener().getClass().getSimpleName();
    }


    /**
     * 获取上下文
     *
     * @return T
     */
    public abstract T getContextListener();
}
