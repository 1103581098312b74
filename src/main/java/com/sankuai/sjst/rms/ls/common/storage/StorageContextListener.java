/*
 * Runs the storage setup at startup from one of two entry points: the servlet context callback or
 * the state machine's act callback. Both test
 * LsStateMachineInitListener.stateMachineOnResponsibility with opposite senses, so for a given
 * flag value only one of them calls doAction, which calls MultiPlatformStorageInit.init. Shutdown
 * does nothing.
 */
package com.sankuai.sjst.rms.ls.common.storage;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@InitListener(priority = 997000, value = 1)
@Singleton
public class StorageContextListener extends AbstractLSContextListener implements ILSStateMachineSyncAction {
    private static final Logger log = LoggerFactory.getLogger(StorageContextListener.class);

    @Inject
    public StorageContextListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // When the state machine is not responsible, this framework callback does the setup
        // itself; otherwise it only logs and leaves the work to act.
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]StorageContextListener初始化由framework开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]StorageContextListener初始化由framework执行结束");
        } else {
            log.info("[state machine]StorageContextListener初始化已交由状态机处理");
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }

    /**
     * The event is not used; init reads everything it needs from HostContext and PlatformUtils.
     */
    public void doAction(ServletContextEvent servletContextEvent) {
        MultiPlatformStorageInit.init();
    }

    @Override
    public void act(ServletContextEvent servletContextEvent) {
        // This is the reverse of the check in contextInitialized, so when the state machine is in
        // charge the setup happens here instead.
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]SystemListener初始化由状态机开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]SystemListener初始化由状态机执行结束");
        }
    }
}
