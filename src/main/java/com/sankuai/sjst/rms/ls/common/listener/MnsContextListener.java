/*
 * Starts, suspends and stops the MNS messaging client in step with master login, logout and unbind
 * events. Setup runs through doAction, which is reached from act when the state machine owns
 * initialization and from contextInitialized when it does not. doAction registers the three event
 * listeners and, in the test environment on Windows, reconciles the stored swim lane. The static
 * start, suspend and stop methods share the class lock, so they never run at the same time, and
 * contextDestroyed stops the client on shutdown.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.config.AccountInfo2;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.mns.MnsManager;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.common.LocalCacheUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLogoutEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterUnbindEvent;
import com.sankuai.sjst.rms.ls.common.monitor.StatisticsManager;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;
import com.sankuai.sjst.rms.ls.common.storage.StorageHelper;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@InitListener(priority = 987000)
@Singleton
public class MnsContextListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction{

    private static final Logger log = LoggerFactory.getLogger(MnsContextListener.class);

    /**
     * Resolved on the first get() in doAction, so the event service is not needed when the
     * listener is built.
     */
    @Inject
    public Lazy<IEventService> eventService;

    @Inject
    public MnsContextListener() {
    }

    @Override
    public void act(ServletContextEvent servletContextEvent) {
        // Only the state machine path runs setup here, and contextInitialized covers the opposite
        // case, so with an unchanging flag setup runs once.
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]MnsContextListener\u521d\u59cb\u5316\u7531\u72b6\u6001\u673a\u5f00\u59cb\u6267\u884c");
            doAction(servletContextEvent);
            log.info("[state machine]MnsContextListener\u521d\u59cb\u5316\u7531\u72b6\u6001\u673a\u6267\u884c\u7ed3\u675f");
        }
    }

    private void doAction(ServletContextEvent sce) {
        // On each master login the client is started first, and then offline messages for any
        // earlier union id are pulled.
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                startMns();
                handleUnionConflict();
            }
        });

        eventService.get().addEventListener(MasterLogoutEvent.class, new EventListener<MasterLogoutEvent>() {
            @Override
            public void onEvent(MasterLogoutEvent event) {
                suspendMns();
            }
        });
        eventService.get().addEventListener(MasterUnbindEvent.class, new EventListener<MasterUnbindEvent>() {
            @Override
            public void onEvent(MasterUnbindEvent event) {
                stopMns();
            }
        });
        // Swim lane reconciliation is limited to the test environment on the Windows platform.
        if (HostContext.getAppEnv().getEnv() == Env.TEST && HostContext.getPlatformType().equals(PlatformType.WINDOWS)) {
            checkoutSwimlane();
        }
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // Skips setup when the state machine owns it, since act then runs doAction; running both
        // paths would register every listener twice.
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]MnsContextListener\u521d\u59cb\u5316\u7531framework\u5f00\u59cb\u6267\u884c");
            doAction(sce);
            log.info("[state machine]MnsContextListener\u521d\u59cb\u5316\u7531framework\u6267\u884c\u7ed3\u675f");
        } else {
            log.info("[state machine]MnsContextListener\u521d\u59cb\u5316\u5df2\u4ea4\u7531\u72b6\u6001\u673a\u5904\u7406");
        }
    }

    /**
     * Synchronized on the class, like suspendMns and startMns, so a stop cannot interleave with a
     * start in progress.
     */
    public synchronized static void stopMns() {
        MnsManager.stop();
    }

    public synchronized static void suspendMns() {
        log.info("mns suspend");
        MnsManager.suspend();
    }

    /**
     * The union id, login flag and poi id are set on MnsManager before init and start, so they are
     * already in place when the client begins.
     */
    public synchronized static void startMns() {
        StatisticsManager.init();

        MnsManager.setUnionId(MasterPosContext.getUnionId());
        MnsManager.setLogin(true);
        MnsManager.setPoiId(MasterPosContext.getPoiId());

        // The account callbacks read MasterPosContext on every call instead of capturing values,
        // so later context changes reach the client. Handlers run on a custom thread pool named
        // mns-handler, created with the argument 5.
        MnsManager.init(new AccountInfo2() {
            public long getPoiId() {
                return MasterPosContext.getPoiId();
            }

            @Override
            public int getTenantId() {
                // The context keeps the tenant id as text; a blank or non-numeric value gives 0.
                return NumberUtils.toInt(MasterPosContext.getTenantId());
            }

            @Override
            public String getUniounId() {
                return MasterPosContext.getUnionId();
            }

            @Override
            public long getSntpTime() {
                return DateUtils.getTime();
            }

            @Override
            public int getAcctId() {
                return MasterPosContext.getAccountId();
            }
        },ThreadUtil.getCustomThreadPool("mns-handler",5));
        MnsManager.start();
    }

    /**
     * Pulls the offline messages of the previously cached union id, if any, and always clears that cache entry.
     */
    public static void handleUnionConflict(){
        // Catching Throwable keeps a failed pull from propagating into the login listener after
        // the client has already started.
        try {
            String beforeUnionId = LocalCacheUtil.get("beforeUnionId");
            if (!StringUtils.isEmpty(beforeUnionId)) {
                PushManager.getInstance().pullOfflineMsgWithUnionId(beforeUnionId);
            }
        } catch (Throwable e) {
            log.error("union\u51b2\u7a81\uff0c\u62c9\u53d6\u539funionId\u79bb\u7ebf\u6d88\u606f\u5931\u8d25. \u5ffd\u7565\u672c\u6b21\u6d88\u606f\u62c9\u53d6", e);
        } finally {
            // Deleting in finally means a failed pull is not retried on the next login.
            LocalCacheUtil.delete("beforeUnionId");
        }
    }

    /**
     * Clears the tunnel token when the stored swim lane differs from the environment's, then stores the new one.
     */
    private void checkoutSwimlane(){
        String swimLane = StorageHelper.getSwimLane();
        String env = HostContext.getAppEnv().getSwimLane();
        // When the lanes are equal, both the tunnel token and the stored lane are left untouched.
        if (ObjectsUtil.safeEquals(swimLane, env)) {
            return;
        }
        MnsManager.clearTunnelToken();
        // An empty environment lane clears the token but keeps the old stored lane, so the next
        // startup finds them different and clears the token again. For example, stored "a" and env
        // "b" clears the token and stores "b", and the following startup returns early.
        if (StringUtils.isNotEmpty(env)) {
            StorageHelper.updateSwimLane(env);
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        // Stops the client through the same locked method that the unbind listener uses.
        stopMns();
    }

}
