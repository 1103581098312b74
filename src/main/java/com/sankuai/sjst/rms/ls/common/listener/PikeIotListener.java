/*
 * Ties the pike iot long connection to the master device's lifecycle through the event service. A
 * master login connects it on a pool thread, a master unbind stops it, and servlet shutdown also
 * stops it. Registration happens either in contextInitialized or in the state machine's act,
 * whichever the stateMachineOnResponsibility flag selects. doAction must run only once, since each
 * call adds another pair of listeners.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterUnbindEvent;
import com.sankuai.sjst.rms.ls.common.pikeiot.PikeIotBrokerHelper;
import com.sankuai.sjst.rms.ls.common.pikeiot.PikeIotRequestHandlerImpl;
import com.sankuai.sjst.rms.ls.common.pikeiot.PikeIotTunnel;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * pike iot 长链接
 */
@Singleton
@InitListener(value = 1, priority = 2)
public class PikeIotListener extends AbstractLSContextListener implements ILSStateMachineSyncAction {
    private static final Logger log = LoggerFactory.getLogger(PikeIotListener.class);

    /**
     * Public so the injector can assign it. It is resolved on the first get() in doAction, so
     * building the listener does not fetch the event service.
     */
    @Inject
    public Lazy<IEventService> eventService;

    @Inject
    public PikeIotListener() {
    }

    @Override
    public void act(ServletContextEvent sce) {
        if (LsStateMachineInitListener.stateMachineOnResponsibility()){
            log.info("[state machine]PikeIotListener初始化由状态机开始执行");
            doAction(sce);
            log.info("[state machine]PikeIotListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent sce) {
        //添加主机登录事件
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent masterLoginEvent) {
                // Login handling moves off the event-delivery thread. The byte consumer is
                // registered before init, so it is in place before the tunnel starts.
                ThreadUtil.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        PikeIotRequestHandlerImpl.registerByteConsumer();
                        log.info("[pike iot] master login");
                        // init and connect sit in separate try blocks that catch Throwable. A
                        // failed init is logged and connect is still attempted, and no error
                        // escapes the pool task.
                        try {
                            //初始化pike iot
                            PikeIotTunnel.init(new PikeIotRequestHandlerImpl());
                        } catch (Throwable e) {
                            log.error("[pike iot] init fail", e);
                        }
                        // Credentials come from MasterPosContext's delayed getters. The platform
                        // argument is 41 on Android and 42 otherwise, and the broker is picked
                        // from the host environment.
                        try {
                            //主机登录后连接pike iot
                            PikeIotTunnel.connect(
                                    MasterPosContext.getDelayedMerchantNo(),
                                    MasterPosContext.getDelayedToken(),
                                    MasterPosContext.getDelayedDeviceId(),
                                    HostContext.getPlatformType().equals(PlatformType.ANDROID) ? 41 : 42,
                                    PikeIotBrokerHelper.getBrokerByEnv(HostContext.getAppEnv().getEnv()));
                        } catch (Throwable e) {
                            log.error("[pike iot] connect fail", e);
                        }
                    }
                });
            }
        });
        //添加主机已解绑事件
        eventService.get().addEventListener(MasterUnbindEvent.class, new EventListener<MasterUnbindEvent>() {
            @Override
            public void onEvent(MasterUnbindEvent masterUnbindEvent) {
                // Unbind stops the tunnel synchronously on the thread that delivers the event, and
                // any Throwable is logged.
                log.info("[pike iot] master unbind");
                try {
                    //主机解绑后主动关闭pike iot
                    PikeIotTunnel.stop();
                } catch (Throwable e) {
                    log.error("[pike iot] stop fail", e);
                }
            }
        });
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()){
            log.info("[state machine]PikeIotListener初始化由framework开始执行");
            doAction(sce);
            log.info("[state machine]PikeIotListener初始化由framework执行结束");
        }else{
            log.info("[state machine]PikeIotListener初始化已交由状态机处理");
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        // Stop is called whether or not a connection was ever made; failures are logged.
        log.info("[pike connect] contextDestroyed");
        try {
            PikeIotTunnel.stop();
        } catch (Throwable e) {
            log.error("[pike iot] stop fail", e);
        }
    }
}
