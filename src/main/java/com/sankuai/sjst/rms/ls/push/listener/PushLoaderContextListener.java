/*
 * Sets up push loading at startup: the servlet framework or the state machine calls in, and it
 * registers a listener that loads the push server on each master login event. Only one entry point
 * does the work, chosen by LsStateMachineInitListener.stateMachineOnResponsibility().
 * contextInitialized runs doAction when the state machine is not responsible, and act runs it when
 * it is. Its dependencies are Lazy, so none of them is built until first used.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description Push服务启动监听器
 */
@Singleton
@InitListener(priority = 965000, value = 1)
public class PushLoaderContextListener extends AbstractLSContextListener implements ILSStateMachineSyncAction {

    private static final Logger log = LoggerFactory.getLogger(PushLoaderContextListener.class);

    @Inject
    public PushLoaderContextListener() {
    }

    /**
     * Resolved only inside the event callback, so the push server is not built until the first
     * master login event arrives.
     */
    @Inject
    Lazy<PushServer> pushServer;

    @Inject
    public Lazy<LmqPushServer> lmqPushServer;

    /**
     * Resolved once in doAction to register the listener.
     */
    @Inject
    Lazy<IEventService> eventService;


    @Override
    public void contextInitialized(final ServletContextEvent servletContextEvent) {
        // act checks the same flag with the opposite result, so while the flag holds steady only
        // one of the two paths registers the listener.
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]PushLoaderContextListener初始化由framework开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]PushLoaderContextListener初始化由framework执行结束");
        } else {
            log.info("[state machine]PushLoaderContextListener初始化已交由状态机处理");
        }
    }

    @Override
    public void act(ServletContextEvent servletContextEvent) {
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]PushLoaderContextListener初始化由状态机开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]PushLoaderContextListener初始化由状态机执行结束");
        }
    }

    /**
     * Adds a listener and does not load anything itself; PushServer.load() runs each time a
     * MasterLoginEvent is delivered, not at startup.
     */
    private void doAction(final ServletContextEvent servletContextEvent) {
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(final MasterLoginEvent event) {
                pushServer.get().load();
            }
        });
    }

    @Override
    public void contextDestroyed(final ServletContextEvent servletContextEvent) {
    }


}
