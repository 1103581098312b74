/*
 * Keeps the LS connection to the master in step with master state and network status. doAction
 * subscribes to events on the lazily resolved IEventService: master login and the network coming
 * back online start the connect check task with a fresh retry count, while master unbind and
 * logout stop ConnectManager, and contextDestroyed stops it as well. start and stop are static and
 * synchronized on the class, so a start and a stop from different callbacks never overlap.
 * doAction runs from act or from contextInitialized, depending on the state machine switch.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.ls.rpc.connect.ConnectManager;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.cloud.OnlineStatusChangeListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLogoutEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterUnbindEvent;
import com.sankuai.sjst.rms.ls.common.rpc.LsRpcCheckTask;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description LS 与master建立连接
 */
@InitListener(priority = 985000)
@Singleton
public class LsRpcContextListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction {

    private static final Logger log = LoggerFactory.getLogger(LsRpcContextListener.class);

    @Inject
    public LsRpcContextListener() {
    }

    /**
     * Set by the members injector; the service is resolved on the first get, which happens only
     * inside doAction.
     */
    @Inject
    public Lazy<IEventService> eventService;

    @Override
    public void act(ServletContextEvent servletContextEvent) {
        // 状态机是否接受这个action任务
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]LsRpcContextListener初始化由状态机开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]LsRpcContextListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent servletContextEvent) {
        // Only listeners are registered here; nothing connects until a login event or an online
        // change arrives.
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                log.info("[pike connect] master login");
                start();
            }
        });

        eventService.get().addEventListener(MasterUnbindEvent.class, new EventListener<MasterUnbindEvent>() {
            @Override
            public void onEvent(MasterUnbindEvent event) {
                log.info("[pike connect] master unbind");
                stop();
            }
        });

        eventService.get().addEventListener(MasterLogoutEvent.class, new EventListener<MasterLogoutEvent>() {
            @Override
            public void onEvent(MasterLogoutEvent event) {
                log.info("[pike connect] master logout");
                stop();
            }
        });

        NetUtil.addListener(new OnlineStatusChangeListener() {
            @Override
            public void onChange(boolean onLine) {
                // Going offline is ignored; the connection is only started again when the network
                // comes back.
                if (!onLine) {
                    return;
                }
                log.info("[pike connect] reconnect");
                start();
            }
        });
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // 状态机是否接受这个action任务
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]LsRpcContextListener初始化由framework开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]LsRpcContextListener初始化由framework执行结束");
        } else {
            // 状态机已起作用
            log.info("[state machine]LsRpcContextListener初始化已交由状态机处理");
        }
    }

    /**
     * Stops the connection whether or not doAction ever ran.
     */
    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        log.info("[pike connect] contextDestroyed");
        stop();
    }


    /**
     * Shares the class lock with start.
     */
    private static synchronized void stop() {
        ConnectManager.stop();
    }

    private static synchronized void start() {
        // The retry count is reset before each start, so every login or reconnect begins counting
        // retries from the beginning.
        LsRpcCheckTask.resetCurrentRetry();
        LsRpcCheckTask.start();
    }

}
