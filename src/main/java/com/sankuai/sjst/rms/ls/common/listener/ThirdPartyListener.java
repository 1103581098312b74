/*
 * Initializes `ThirdPartyManager` with a property source built from `HostContext` and
 * `MasterPosContext`. As in `SystemListener`, `act` runs the setup when the state machine owns
 * initialization and `contextInitialized` runs it otherwise, so for a given flag value one path
 * does the work. Shutdown only writes a log line.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.thirdparty.ThirdPartyManager;
import com.sankuai.sjst.local.server.thirdparty.properties.Env;
import com.sankuai.sjst.local.server.thirdparty.properties.PropertiesBuilder;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@InitListener(priority = 984000)
public class ThirdPartyListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction {

    private static final Logger log = LoggerFactory.getLogger(ThirdPartyListener.class);

    @Inject
    public ThirdPartyListener() {
    }

    /**
     * State-machine entry point. It is a no-op unless the state machine owns initialization.
     */
    @Override
    public void act(ServletContextEvent sce) {
        // 如果当前初始化动作由状态机负责执行
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]ThirdPartyListener初始化由状态机开始执行");
            this.doAction(sce);
            log.info("[state machine]ThirdPartyListener初始化由状态机执行结束");
        }
    }

    /**
     * Every getter queries the host or POS context each time it is called, so it reports whatever
     * that context holds at the moment `ThirdPartyManager` asks, not a snapshot taken at init. The
     * event argument is not read.
     */
    private void doAction(final ServletContextEvent sce) {
        ThirdPartyManager.init(new PropertiesBuilder() {
            @Override
            public String getCacheFile() {
                return HostContext.getFilePath();
            }

            @Override
            public Env getEnv() {
                // DEV, TEST and BETA all map to TEST. STAGE maps to STAGE, and PROD or any other
                // value maps to PROD.
                switch (HostContext.getAppEnv().getEnv()) {
                    case DEV:
                    case TEST:
                    case BETA:
                        return Env.TEST;
                    case STAGE:
                        return Env.STAGE;
                    case PROD:
                        return Env.PROD;
                    default:
                        return Env.PROD;
                }
            }

            @Override
            public String getSwimlane() {
                return HostContext.getAppEnv().getSwimLane();
            }

            @Override
            public Integer getAppCode() {
                // Android is reported as 41 and every other platform as 42.
                if (HostContext.getPlatformType().equals(PlatformType.ANDROID)) {
                    return 41;
                } else {
                    return 42;
                }
            }

            @Override
            public int getVersionCode() {
                return HostContext.getVersionCode();
            }

            @Override
            public String getVersionName() {
                return HostContext.getVersionName();
            }

            @Override
            public int getDeviceId() {
                // A device id not yet set is reported as 0 rather than unboxing a null.
                return MasterPosContext.getDeviceId() == null ? 0 : MasterPosContext.getDeviceId();
            }

            @Override
            public int getMasterDeviceId() {
                // Reads the same context value as `getDeviceId`, with the same 0 fallback for a
                // missing id.
                return MasterPosContext.getDeviceId() == null ? 0 : MasterPosContext.getDeviceId();
            }

            @Override
            public String getUnionId() {
                return MasterPosContext.getUnionId();
            }

            @Override
            public String getBrand() {
                return HostContext.getBrand();
            }

            @Override
            public String getModel() {
                return HostContext.getModel();
            }

            @Override
            public String getMerchantNo() {
                return MasterPosContext.getMerchantNo();
            }

            @Override
            public String getLoginToken() {
                return MasterPosContext.getToken();
            }
        });
    }

    /**
     * Framework entry point. It runs the setup only when the state machine does not own
     * initialization, and otherwise only logs that it was handed off.
     */
    @Override
    public void contextInitialized(final ServletContextEvent sce) {
        // 如果当前初始化动作不由状态机负责执行
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]ThirdPartyListener初始化由framework开始执行");
            this.doAction(sce);
            log.info("[state machine]ThirdPartyListener初始化由framework执行结束");
        } else {
            log.info("[state machine]ThirdPartyListener初始化已交由状态机处理");
        }
    }

    @Override
    public void contextDestroyed(final ServletContextEvent sce) {
        log.info("[third party] contextDestroyed");
    }
}
