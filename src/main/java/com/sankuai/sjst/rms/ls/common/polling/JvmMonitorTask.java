/*
 * Sets up JVM and runtime resource monitoring once, when this singleton polling task is built, and
 * does nothing on each poll. init prepares JvmTool, registers a GC log listener, and registers one
 * quick and two regular sampling providers with MonitorRuntimeManager, along with alarm
 * thresholds. If the monitor library cannot be linked, it falls back to JvmTool's own periodic JVM
 * log task.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import com.sankuai.ng.business.common.monitor.runtime.MonitorRuntimeManager;
import com.sankuai.ng.business.common.monitor.runtime.alarm.OnAlarmListener;
import com.sankuai.ng.business.common.monitor.runtime.impl.ICommonSamplingProvider;
import com.sankuai.ng.business.common.monitor.runtime.impl.IQuickSamplingProvider;
import com.sankuai.ng.business.common.monitor.runtime.impl.ISamplingProvider;
import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.monitor.DBSamplingProvider;
import com.sankuai.sjst.local.server.jvm.JvmInfo;
import com.sankuai.sjst.local.server.jvm.JvmTool;
import com.sankuai.sjst.local.server.jvm.JvmToolFactory;
import com.sankuai.sjst.local.server.jvm.LogGcListener;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.monitor.MonitorRuntimeProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description JVM 故障监控
 */
@Singleton
@PollingTask(dataSync = false, priority = 99, module = "Common")
public class JvmMonitorTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(JvmMonitorTask.class);

    @Inject
    public JvmMonitorTask() {
        // All setup runs here, once per instance, and init's true/false result is discarded.
        init();
    }

    /**
     * 初始化JVM
     *
     * @return true 成功
     */
    boolean init() {
        try {
            // Must run before the getJvmInfo and addGcListener calls below.
            JvmToolFactory.initJvmTool();
            JvmInfo jvmInfo = JvmTool.getJvmInfo();
            log.info("start jvmInfo={}", jvmInfo);
            // 垃圾回收监听器
            JvmTool.addGcListener(new LogGcListener(true));
            // A platform value of 2 sets the android flag, which picks LsAlarmConfig's lower disk
            // and fd thresholds. A null snapshot counts as false.
            ISamplingProvider provider = initMonitor(jvmInfo != null && jvmInfo.getPlatform() == 2);
            // Null means initMonitor caught a linkage error, so the fallback log task takes over.
            if (null == provider) {
                JvmTool.startLogJvmInfoTask(20000);
            }
            // 打印内存情况
            log.info("JvmPoolList={}", JvmTool.getJvmPoolInfo());
            log.info("初始化运行时资源监控完成");
            return true;
        } catch (Exception e) {
            // Any other exception, including one thrown inside initMonitor, ends up here and skips
            // the fallback log task.
            log.error("初始化运行时资源监控失败", e);
            return false;
        }
    }

    /**
     * Each poll does nothing; all the work happened in init.
     */
    @Override
    public void doAction() {
    }

    /**
     * Builds the provider lists and passes them, with the host file path, to
     * MonitorRuntimeProvider.getProviders. It then wraps them in an ISamplingProvider whose
     * getters return these same list objects. Returns null only on NoClassDefFoundError or
     * NoSuchMethodError.
     */
    ISamplingProvider initMonitor(boolean android) {
        try {
            final List<IQuickSamplingProvider> quickSamplingProviders = new ArrayList<>();
            final List<ICommonSamplingProvider> commonSamplingProviders = new ArrayList<>();
            quickSamplingProviders.add(new JvmQuickSamplingProvider());    // 快速采样：jvm监控
            commonSamplingProviders.add(new JvmCommonSamplingProvider());  // 常规采样：jvm监控
            commonSamplingProviders.add(new DBSamplingProvider());         // 常规采样：数据库监控
            MonitorRuntimeProvider.getProviders(
                    new File[]{
                            new File(HostContext.getFilePath()),
                    },
                    quickSamplingProviders,
                    commonSamplingProviders);

            ISamplingProvider samplingProvider = new ISamplingProvider() {
                @Override
                public List<IQuickSamplingProvider> getQuickSamplingProvider() {
                    return quickSamplingProviders;
                }

                @Override
                public List<ICommonSamplingProvider> getCommonSamplingProvider() {
                    return commonSamplingProviders;
                }
            };
            // Each alarm callback writes a warning only when isAlarm is true.
            MonitorRuntimeManager.getInstance().init(samplingProvider, new OnAlarmListener() {
                @Override
                public void onCpuAlarm(boolean isAlarm) {
                    if (isAlarm) {
                        log.warn("onCpuAlarm");
                    }
                }

                @Override
                public void onDiskAlarm(boolean isAlarm) {
                    if (isAlarm) {
                        log.warn("onDiskAlarm");
                    }
                }

                @Override
                public void onMemAlarm(boolean isAlarm) {
                    if (isAlarm) {
                        log.warn("onMemAlarm");
                    }
                }

                @Override
                public void onFdAlarm(boolean isAlarm) {
                    if (isAlarm) {
                        log.warn("onFdAlarm");
                    }
                }
            }, new LsAlarmConfig(android));
            return samplingProvider;
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            log.error("MonitorRuntimeManager init fail", e);
        }

        return null;
    }
}
