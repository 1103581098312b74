/*
 * Starts and controls the LsCat monitoring client at service startup. doAction configures and
 * initialises the injected VirtualMonitorReporterManager and registers it with LsCat, starts LsCat
 * only if the running switch in SettingManager is true, then installs two setting listeners that
 * later stop or restart LsCat and replace the reporter config at runtime. Outside production it
 * also emits test transactions, events and errors and schedules more every two seconds. doAction
 * runs from act or from contextInitialized depending on the state machine switch.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.dianping.cat.message.Transaction;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.common.setting.SettingUpdateListener;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.common.monitor.VirtualMonitorReporterManager;
import com.sankuai.sjst.rms.ls.common.monitor.VirtualMonitorReporterManagerConfig;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LS 服务启动时初始化LsCat ls_cat_running_horn开关，默认为开关打开
 *
 */
@InitListener(priority = 984000)
@Singleton
public class LsCatListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction {

    private static final Logger log = LoggerFactory.getLogger(LsCatListener.class);

    /**
     * ls catlog 运行horn配置
     */
    private final String LS_CAT_RUNNING_HORN_NAME = "ls_cat_running_horn_name";

    /**
     * Setting key whose JSON value replaces the reporter config at runtime; the startup config is
     * read instead from ls_monitor_report_manager_config through HornSettingManager.
     */
    private final String LS_CAT_REPORT_CONFIG = "ls_cat_report_config";

    /**
     * Set by LsCatListener_MembersInjector after construction, so it is usable in the lifecycle
     * callbacks but not in the constructor.
     */
    @Inject
    VirtualMonitorReporterManager virtualMonitorReporterManager;

    @Inject
    public LsCatListener() {
    }

    /**
     * Called by the state machine; does nothing when the switch leaves startup to the framework.
     */
    @Override
    public void act(ServletContextEvent servletContextEvent) {
        // 状态机是否接受这个action任务
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]LsCatListener初始化由状态机开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]LsCatListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent servletContextEvent) {
        // The reporter gets its config, is initialised and is registered with LsCat before
        // LsCat.init is called below.
        virtualMonitorReporterManager.setConfig(getMonitorReporterManagerConfig());
        virtualMonitorReporterManager.init();
        LsCat.register(virtualMonitorReporterManager);

        // A missing setting counts as true, so LsCat starts unless the switch is explicitly false.
        boolean expectRunning = SettingManager.getInstance().getBoolean(LS_CAT_RUNNING_HORN_NAME, true);
        log.info("初始化LsCat,expectRunning:{}", expectRunning);
        if (expectRunning) {
            LsCat.init();
        }

        // Listeners are added after the initial start, so every later switch change goes through
        // the first listener in initHornListener.
        initHornListener();
        if (!HostContext.getAppEnv().getEnv().isProd()) {
            lsCatTest();
        }
    }

    /**
     * Returns the startup reporter config; an empty value, a parse exception or a null parse
     * result all fall back to defaultConfig. Example: an empty string skips parsing and returns
     * defaultConfig, while malformed JSON is logged with its raw text and also returns
     * defaultConfig.
     */
    private VirtualMonitorReporterManagerConfig getMonitorReporterManagerConfig() {
        // Declared outside the try so the catch can log whatever text was read.
        String configStr = "";
        try {
            configStr = HornSettingManager.getInstance()
                    .getString("ls_monitor_report_manager_config", "");
            if (StringUtils.isNotEmpty(configStr)) {
                VirtualMonitorReporterManagerConfig config =
                        GsonUtil.json2T(configStr, VirtualMonitorReporterManagerConfig.class);
                if (config != null) {
                    log.info("从horn获取VirtualMonitorReporterManagerConfig成功, config:{}", GsonUtil.t2LogJson(config));
                    return config;
                }
            }
        } catch (Exception e) {
            log.error("从horn获取VirtualMonitorReporterManagerConfig失败, configStr:{}", configStr);
        }
        return VirtualMonitorReporterManagerConfig.defaultConfig;
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // 状态机是否接受这个action任务
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]LsCatListener初始化由framework开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]LsCatListener初始化由framework执行结束");
        } else {
            // 状态机已起作用
            log.info("[state machine]LsCatListener初始化已交由状态机处理");
        }
    }

    /**
     * Runs once: two transactions, events and errors, then a repeating job first run after 1
     * second and then every 2 seconds on the shared scheduled pool; nothing in this class cancels
     * the job.
     */
    private void lsCatTest() {
        final String versionName = HostContext.getVersionName();
        Transaction t = LsCat.newTransaction("lsCatTest" + versionName, "t1Start");
        LsCat.logEvent("lsCatTest" + versionName, "event");
        LsCat.logError(new RuntimeException("lsCatTest error"));

        Transaction t2 = LsCat.newTransaction("lsCatTest" + versionName, "t2Start");
        // t2 is opened and completed, with an exception as its status, while t is still open.
        t2.setStatus(new RuntimeException("lsCatTest error"));
        t2.complete();

        t.complete();
        LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "test for bytes compress");

        ThreadUtil.getScheduledThreadPool().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                LsCat.logError("lsCatTest" + versionName, "test-single-error", new RuntimeException("lsCatTest error"));
                LsCat.logEvent("lsCatTest" + versionName, "test-success");
                Map<String, String> tags = new HashMap<>();
                // Millisecond timestamp as a tag so each repeated event carries a different value.
                tags.put("time", System.currentTimeMillis() + "");
                LsCat.logEvent("lsCatTest" + versionName, "test-fail", "Error", tags);
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * Registers two independent listeners; each fires on any setting update and re-reads only its
     * own key.
     */
    private void initHornListener() {
        SettingManager.getInstance().addUpdateListener(new SettingUpdateListener() {
            @Override
            public void onSettingUpdate() {
                boolean expectRunning = SettingManager.getInstance().getBoolean(LS_CAT_RUNNING_HORN_NAME, true);
                log.info("LsCatListener horn setting changed: expectRunning:{}", expectRunning);
                // Switch false calls shutdown on every update while it stays false; switch true
                // restarts LsCat only when it is not enabled, and does nothing when it already
                // runs.
                if (!expectRunning) {
                    log.info("LsCatListener LsCat shutdown");
                    LsCat.shutdown();
                }
                if (expectRunning && !LsCat.isEnabled()) {
                    log.info("LsCatListener restart");
                    LsCat.init();
                }
            }
        });
        SettingManager.getInstance().addUpdateListener(new SettingUpdateListener() {
            @Override
            public void onSettingUpdate() {
                String configStr = SettingManager.getInstance().getString(LS_CAT_REPORT_CONFIG, "");
                // An empty or missing value keeps the current config instead of resetting it.
                if (StringUtils.isEmpty(configStr)) {
                    return;
                }
                log.info("ls_cat_report_config horn setting changed, new:{}", configStr);
                try {
                    // A parse exception is logged with the raw text and leaves the current config
                    // in place.
                    VirtualMonitorReporterManagerConfig config =
                            GsonUtil.json2T(configStr, VirtualMonitorReporterManagerConfig.class);
                    virtualMonitorReporterManager.setConfig(config);
                    log.info("VirtualMonitorReporterManagerConfig更新成功, configStr:{}", configStr);
                } catch (Exception e) {
                    log.error("VirtualMonitorReporterManagerConfig更新失败, configStr:{}", configStr, e);
                }
            }
        });
    }

    /**
     * No teardown: LsCat and the reporter stay as they are when the context is destroyed.
     */
    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }
}
