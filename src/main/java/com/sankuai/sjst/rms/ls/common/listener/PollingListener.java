/*
 * Starts local-server polling and forwards each SyncEvent from the event service to
 * LocalServerPollingManager for immediate handling; servlet shutdown stops polling. The
 * stateMachineOnResponsibility flag picks whether contextInitialized or the state machine's act
 * performs the setup.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.ls.sync.LocalServerPollingManager;
import com.sankuai.sjst.ls.sync.event.SyncEvent;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述: 轮询监听器
 **/
@Singleton
@InitListener(priority = 980000)
public class PollingListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction {

    private static final Logger log = LoggerFactory.getLogger(PollingListener.class);

    /**
     * Package-visible so the injector in this package can assign it; resolved on the first get().
     */
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public PollingListener() {
    }

    @Override
    public void act(ServletContextEvent sce) {
        if (LsStateMachineInitListener.stateMachineOnResponsibility()){
            log.info("[state machine]PollingListener初始化由状态机开始执行");
            doAction(sce);
            log.info("[state machine]PollingListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent sce) {
        // The SyncEvent listener is added before init and start. Each call to doAction adds
        // another listener, so setup must run only once.
        eventService.get().addEventListener(SyncEvent.class, new EventListener<SyncEvent>() {
            @Override
            public void onEvent(SyncEvent syncEvent) {
                LocalServerPollingManager.doTaskImmediately(syncEvent);
            }
        });
        LocalServerPollingManager.init();
        LocalServerPollingManager.start();
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()){
            log.info("[state machine]PollingListener初始化由framework开始执行");
            doAction(sce);
            log.info("[state machine]PollingListener初始化由framework执行结束");
        }else{
            log.info("[state machine]PollingListener初始化已交由状态机处理");
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        // Stops polling whichever path started it, and even if setup never ran.
        LocalServerPollingManager.stop();
    }
}
