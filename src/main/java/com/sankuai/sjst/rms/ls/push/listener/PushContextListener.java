/*
 * Starts the push servers when the servlet context starts and stops them at shutdown. Startup runs
 * through doAction from one of two entries: contextInitialized when the state machine is not
 * responsible, and act when it is. In each configuration one entry does the work and the other
 * only logs. Every dependency is a Dagger Lazy, resolved on its first get().
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterFirstLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.PikeIotConnectEvent;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;
import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer;
import com.sankuai.sjst.rms.ls.push.LsXmSocketServer;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@InitListener(priority = 991000)
public class PushContextListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction{

    private static final Logger log = LoggerFactory.getLogger(PushContextListener.class);

    @Inject
    public PushContextListener(){

    }

    /**
     * The Lazy wrappers defer building each dependency until get() is called, so creating this
     * listener does not create the servers.
     */
    @Inject
    public Lazy<PushServer> pushServer;
    @Inject
    public Lazy<LmqPushServer> lmqPushServer;
    @Inject
    public Lazy<IEventService> eventService;
    @Inject
    public Lazy<LsXmSocketServer> lsXmSocketServer;
    @Inject
    public Lazy<LsPikeIotSocketServer> lsPikeIotSocketServerLazy;

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]PushContextListener初始化由framework开始执行");
            doAction(sce);
            log.info("[state machine]PushContextListener初始化由framework执行结束");
        } else {
            log.info("[state machine]PushContextListener初始化已交由状态机处理");
        }
    }

    /**
     * Stops pushServer before lmqPushServer, the reverse of the start order in doAction, whichever
     * startup path was taken.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        log.info("push server begin to stop");
        pushServer.get().stop();
        log.info("push server stop success");
        log.info("lmqPush server begin to stop");
        lmqPushServer.get().stop();
        log.info("lmqPush server stop success");
    }

    @Override
    public void act(ServletContextEvent sce) {
        // The state machine's entry does nothing unless the state machine is responsible, the
        // opposite of the check in contextInitialized.
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]PushContextListener初始化由状态机开始执行");
            doAction(sce);
            log.info("[state machine]PushContextListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent sce) {
        // 初始化lmq
        log.info("lmqPush server init");
        // Init and start run back to back without checks. PushCheckTask later repeats either step
        // for a server that reports it is not initialized or not started.
        lmqPushServer.get().init();
        lmqPushServer.get().start();
        log.info("lmqPush server start success");

        log.info("push server init");
        pushServer.get().init();
        pushServer.get().start();
        log.info("push server start success");
        // After the master's first login, the XM socket server is reset.
        eventService.get().addEventListener(MasterFirstLoginEvent.class, new EventListener<MasterFirstLoginEvent>() {
            @Override
            public void onEvent(MasterFirstLoginEvent event) {
                lsXmSocketServer.get().reset();
            }
        });
        // Each PikeIotConnectEvent calls syncPipe; the lazy server is resolved at the first such
        // event, not here.
        eventService.get().addEventListener(PikeIotConnectEvent.class, new EventListener<PikeIotConnectEvent>() {
            @Override
            public void onEvent(PikeIotConnectEvent event) {
                lsPikeIotSocketServerLazy.get().syncPipe();
            }
        });
    }
}
