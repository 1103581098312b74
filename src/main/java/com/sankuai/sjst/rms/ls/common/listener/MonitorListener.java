/*
 * Sets up code-log reporting, the Leopard reporter and the RMS monitor, and ties monitor batching
 * and Leopard offline mode to master login and logout. doAction runs from act when the state
 * machine owns initialization, and from contextInitialized otherwise. It initializes the log
 * reporter, then the RMS monitor, then schedules a one-off startup-time report, and finally
 * registers the login and logout listeners. The static init flag becomes true only after the code
 * log and Leopard reporter are set up, and isInit exposes it. The report config reads remote
 * settings on each call, logging any failure and using a fallback.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.google.common.base.MoreObjects;
import com.google.gson.JsonArray;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonRmsInfo;
import com.sankuai.ng.business.common.monitor.config.BaseMonitorEnvironment;
import com.sankuai.ng.business.common.monitor.config.BlackModuleRule;
import com.sankuai.ng.business.common.monitor.config.RmsMonitorConfig;
import com.sankuai.ng.business.common.monitor.config.RmsMonitorConfigImpl;
import com.sankuai.ng.business.common.monitor.reporter.LeopardReporter;
import com.sankuai.ng.business.common.monitor.reporter.ReportEnvironment;
import com.sankuai.ng.business.common.monitor.reporter.db.LeopardReportDao;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.monitor.rms.reporter.LeopardDbServiceImpl;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.HttpServer;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLogoutEvent;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.Tracer;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.UniqueIdChangeEvent;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;
import com.sankuai.sjst.rms.storemonitor.client.Reporter;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogConfig;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogDevice;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogDevicePlatformType;
import com.sankuai.sjst.rms.storemonitor.client.entity.ReporterConfig;
import com.sankuai.sjst.rms.storemonitor.client.entity.ReporterType;
import com.sankuai.sjst.rms.storemonitor.client.exception.CodeLogConfigException;
import com.sankuai.sjst.rms.storemonitor.client.exception.LinkConfigException;
import com.sankuai.sjst.rms.storemonitor.client.exception.ReporterConfigException;

import dagger.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@InitListener(priority = 994000)
@Singleton
public class MonitorListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction{

    private static final Logger log = LoggerFactory.getLogger(MonitorListener.class);

    /**
     * Volatile so that threads other than the one running setup see the flag once it is set; it
     * stays false when initLogReporter fails.
     */
    private static volatile boolean init = false;

    /**
     * Resolved on the first get(), in initCodeLog or doAction.
     */
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public MonitorListener() {
    }

    /**
     * The name under which the startup time is timed through CatHelper after the one-minute delay.
     */
    public static final String STARTUP_COMMAND = "offline.rms.ls.startup";

    /**
     * App ids passed to the code log config: 254 when the environment is online, 260 otherwise.
     */
    public static final int ONLINE_APPID = 254;
    public static final int OFFLINE_APPID = 260;

    @Override
    public void act(ServletContextEvent servletContextEvent) {
        // Runs setup only when the state machine owns it; contextInitialized handles the other
        // case.
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]MonitorListener\u521d\u59cb\u5316\u7531\u72b6\u6001\u673a\u5f00\u59cb\u6267\u884c");
            doAction(servletContextEvent);
            log.info("[state machine]MonitorListener\u521d\u59cb\u5316\u7531\u72b6\u6001\u673a\u6267\u884c\u7ed3\u675f");
        }
    }

    private void doAction(ServletContextEvent servletContextEvent) {
        // Runs before the listeners are registered, so the Leopard reporter they toggle has
        // normally been initialized. If it fails, init stays false and the remaining steps still
        // run.
        initLogReporter();
        // Failures inside are caught and logged, so the start-time report and the listener
        // registration go ahead regardless.
        initRmsMonitor();

        delayReportStartTime();

        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                // On login, monitor batching and Leopard offline mode are both switched on; the
                // logout listener below switches both off.
                RmsMonitorManager.getInstance().setBatchEnabled(Boolean.TRUE);
                LeopardReporter.getInstance().setOfflineMode(Boolean.TRUE);
            }
        });

        eventService.get().addEventListener(MasterLogoutEvent.class, new EventListener<MasterLogoutEvent>() {
            @Override
            public void onEvent(MasterLogoutEvent event) {
                RmsMonitorManager.getInstance().setBatchEnabled(Boolean.FALSE);
                LeopardReporter.getInstance().setOfflineMode(Boolean.FALSE);
            }
        });

    }

    /**
     * True only once initLogReporter has finished without error.
     */
    public static boolean isInit() {
        return init;
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // Skipped when the state machine owns setup, so doAction and its listener registrations
        // run once.
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]MonitorListener\u521d\u59cb\u5316\u7531framework\u5f00\u59cb\u6267\u884c");
            doAction(sce);
            log.info("[state machine]MonitorListener\u521d\u59cb\u5316\u7531framework\u6267\u884c\u7ed3\u675f");
        } else {
            log.info("MonitorListener\u521d\u59cb\u5316\u52a8\u4f5c\u5df2\u4ea4\u7531\u72b6\u6001\u673a\u5904\u7406");
        }
    }

    private void delayReportStartTime() {
        // Runs on its own thread named report-start-time, so the one-minute wait does not hold up
        // startup.
        ThreadUtil.getOneTimeThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 60_000 ms is one minute; an interrupt during the wait logs a warning and
                    // skips the report.
                    Thread.sleep(60_000);
                    // A start time of zero or less is not reported.
                    if (HttpServer.startTime > 0) {
                        log.info("report start time is {} ms", HttpServer.startTime);
                        CatHelper.time(HttpServer.startTime, STARTUP_COMMAND);
                    }
                } catch (InterruptedException e) {
                    log.warn("report start time error", e);
                }
            }
        },"report-start-time").start();
    }

    public void initRmsMonitor() {
        try {
            // Initializes the manager with the context-backed parameter provider and
            // MyIRmsMonitorConfig before the report config is set below.
            RmsMonitorManager.getInstance().init(new MyIRmsMonitorParamsProvider(), new MyIRmsMonitorConfig());
            // This instance is used only to log its isReport value; the config installed below is
            // a separate object.
            RmsMonitorConfigImpl c = new RmsMonitorConfigImpl();
            log.info("loading horn config, global is_report is {}",c.isReport());
            RmsMonitorManager.getInstance().setReportConfig(new RmsMonitorConfig() {
                @Override
                public List<BlackModuleRule> getBlackModuleList() {
                    // Rebuilt from settings on every call, so each call reflects the current
                    // setting value.
                    List<BlackModuleRule> blackList = new ArrayList<>();
                    try {
                        JsonArray jsonArray = SettingManager.getInstance().getJsonArray("rms_monitor_module_blackList");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Elements that parse to null are skipped. For example, three
                                // elements where the second parses to null give a list of two.
                                BlackModuleRule b = GsonUtils.fromJson(jsonArray.get(i), BlackModuleRule.class);
                                if (b != null) {
                                    blackList.add(b);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception partway through the loop returns only the rules parsed
                        // before it. For example, if the second element throws, the list holds
                        // only the first.
                        log.error("get BlackModuleList from cloud fail", e);
                    }
                    return blackList;
                }

                @Override
                public boolean isReport() {
                    // Defaults to true both when the setting is absent, through the true default
                    // passed to getBoolean, and when reading throws; isGzip and isMerge follow the
                    // same pattern.
                    boolean isReport = Boolean.TRUE;
                    try {
                        isReport = SettingManager.getInstance().getBoolean("rms_monitor_is_report",true);
                    } catch (Exception e) {
                        log.error("get isReport from cloud fail",e);
                    }
                    return isReport;
                }

                @Override
                public boolean isGzip() {
                    boolean isGzip = Boolean.TRUE;
                    try {
                        isGzip = SettingManager.getInstance().getBoolean("rms_monitor_is_gzip",true);
                    } catch (Exception e) {
                        log.error("get isGzip from cloud fail",e);
                    }
                    return isGzip;
                }

                @Override
                public boolean isMerge() {
                    boolean isMerge = Boolean.TRUE;
                    try {
                        isMerge = SettingManager.getInstance().getBoolean("rms_monitor_is_merge",true);
                    } catch (Exception e) {
                        log.error("get isMerge from cloud fail",e);
                    }
                    return isMerge;
                }
            });
        } catch (Throwable t) {
            // Catching Throwable keeps a monitor setup failure from stopping the rest of doAction.
            log.error("rms monitor init error", t);
        }
    }

    private void initLogReporter() {
        try {
            // Code log records go under the monitor folder of the host file path, which is created
            // if it is missing.
            String monitorPath = HostContext.getFilePath() + "/monitor";
            File monitorPathDir = new File(monitorPath);
            if (!monitorPathDir.exists()) {
                monitorPathDir.mkdirs();
            }
            initCodeLog(monitorPath);
            // Set only after initCodeLog returns normally, so any throw from it leaves the flag
            // false.
            init = true;
        } catch (Throwable e) {
            log.error("monitor reporter init error", e);
        }
    }

    private void initCodeLog(String monitorPath) throws CodeLogConfigException, ReporterConfigException, LinkConfigException {
        // Every platform other than Android is reported as the IOS device type.
        CodeLogDevice logDevice = CodeLogDevice.newBuilder()
                .codeLogDevicePlatformType(HostContext.getPlatformType().equals(PlatformType.ANDROID) ? CodeLogDevicePlatformType.ANDROID : CodeLogDevicePlatformType.IOS)
                .devicePlatformVersion(HostContext.getOs())
                .deviceUnionId(HostContext.getUnionId())
                .deviceBrand(HostContext.getBrand())
                .deviceModel(HostContext.getModel())
                .build();
        // Keeps up to 1000 records in the database at monitorPath, and picks the app id by whether
        // the environment is online.
        CodeLogConfig codeLogConfig = CodeLogConfig.newBuilder()
                .online(true)
                .dbPath(monitorPath)
                .maxRecords(1000)
                .appId(String.valueOf(HostContext.getAppEnv().getEnv().isOnline() ? ONLINE_APPID:OFFLINE_APPID))
                .appVersion(AppProperties.getInstance().getVersionName())
                .device(logDevice)
                .build();
        Reporter.initialize(ReporterConfig.newBuilder()
                .reporterType(ReporterType.CODE_LOG)
                .codeLogConfig(codeLogConfig).build());
        // Forwards each unique id change to Tracer; this is registered only if Reporter.initialize
        // above did not throw.
        eventService.get().addEventListener(UniqueIdChangeEvent.class, new EventListener<UniqueIdChangeEvent>() {
            @Override
            public void onEvent(UniqueIdChangeEvent event) {
                Tracer.onUniqueIdSet(event.getUniqueId());
            }
        });

        // Leopard reports are stored in a separate cache/ls-monitor folder under the host file
        // path; the variable is final so the anonymous environment can capture it.
        final String monitorDbPath = HostContext.getFilePath() + "/cache/ls-monitor";
        File monitorPathDir1 = new File(monitorDbPath);
        if (!monitorPathDir1.exists()) {
            monitorPathDir1.mkdirs();
        }

        LeopardReporter.getInstance().init(new ReportEnvironment() {
            // The DAO is created once, when the environment object is built, and the same one is
            // returned on every call.
            private final LeopardReportDao leopardDBService = new LeopardDbServiceImpl(monitorDbPath);

            @Override
            public boolean isDebug() {
                // Debug mode is on for every environment that is not online.
                return !HostContext.getAppEnv().getEnv().isOnline();
            }

            @Override
            public LeopardReportDao getLeopardDbService() {
                return leopardDBService;
            }

            @Override
            public CommonRmsInfo getCommonRmsInfo() {
                // Delegated to RmsMonitorManager on each call rather than cached here.
                return RmsMonitorManager.getInstance().buildCommonRmsInfo();
            }
        });
    }


    /**
     * Shutdown performs no monitor teardown.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {

    }

    /**
     * Supplies device and store parameters to the RMS monitor. Each getter reads MasterPosContext,
     * HostContext or AppProperties at call time, so the values follow the current login.
     */
    private static class MyIRmsMonitorParamsProvider extends BaseMonitorEnvironment {

        @Override
        public String getMeChartNo() {
            return MasterPosContext.getDelayedMerchantNo();
        }

        @Override
        public int getPoiId() {
            return MasterPosContext.getDelayedPoiId();
        }

        @Override
        public int getTenantId() {
            // Text that NumberUtils.isNumber rejects gives 0; for example, "1024" gives 1024.
            String id = MasterPosContext.getDelayedTenantId();
            if (NumberUtils.isNumber(id)) {
                return Integer.parseInt(id);
            }
            return 0;
        }

        @Override
        public int getAccountId() {
            return MasterPosContext.getAccountId();
        }

        @Override
        public String getDeviceId() {
            return String.valueOf(MasterPosContext.getDeviceId());
        }

        @Override
        public String getUnionId() {
            // Falls back to the host union id when the master context's value is blank.
            return StringUtils.isBlank(MasterPosContext.getUnionId()) ? HostContext.getUnionId() : MasterPosContext.getUnionId();
        }

        @Override
        public String getModel() {
            return HostContext.getModel();
        }

        @Override
        public String getBrand() {
            return HostContext.getBrand();
        }

        @Override
        public String getSn() {
            // Guava's firstNonNull turns a null serial number into an empty string.
            return MoreObjects.firstNonNull(HostContext.getSn(), "");
        }

        @Override
        public String getAppVersion() {
            return AppProperties.getInstance().getVersionName();
        }

        @Override
        public int getAppCode() {
            return AppProperties.getInstance().getAppCode();
        }

        @Override
        public String getSystemName() {
            return HostContext.getPlatformType().getName();
        }

        @Override
        public String getSystemVersion() {
            return HostContext.getOs();
        }

        @Override
        public long getSntpTime() {
            // Uses the same DateUtils time source as the MNS account callback.
            return DateUtils.getTime();
        }

        @Override
        public int getBusinessLine() {
            return AppProperties.getInstance().getBusinessLine();
        }
    }
}
